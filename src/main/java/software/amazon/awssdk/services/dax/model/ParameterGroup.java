package software.amazon.awssdk.services.dax.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class ParameterGroup implements ToCopyableBuilder<ParameterGroup.Builder, ParameterGroup> {
    private ParameterGroup(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl();
    }

    public interface Builder extends CopyableBuilder<Builder, ParameterGroup> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public ParameterGroup build() {
            return new ParameterGroup(this);
        }
    }
}
