// Replaces part of the core runtime: the kind of value a field binding writes.
package software.amazon.awssdk.core.protocol;

import java.util.List;

public final class MarshallingType<T> {
    public static final MarshallingType<String> STRING = new MarshallingType<>();
    public static final MarshallingType<Integer> INTEGER = new MarshallingType<>();
    public static final MarshallingType<Boolean> BOOLEAN = new MarshallingType<>();
    @SuppressWarnings("rawtypes")
    public static final MarshallingType<List> LIST = new MarshallingType<>();
    public static final MarshallingType<StructuredPojo> STRUCTURED = new MarshallingType<>();

    private MarshallingType() {
    }
}
