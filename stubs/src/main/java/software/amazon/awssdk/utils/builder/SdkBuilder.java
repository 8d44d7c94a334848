// Replaces part of the core runtime: the base of every model builder.
package software.amazon.awssdk.utils.builder;

import java.util.function.Consumer;

public interface SdkBuilder<B extends SdkBuilder<B, T>, T> {
    T build();

    /**
     * Hands this builder to the consumer and returns it, so a caller can fill it in one call.
     */
    @SuppressWarnings("unchecked")
    default B apply(Consumer<B> mutator) {
        mutator.accept((B) this);
        return (B) this;
    }
}
