package software.amazon.awssdk.services.dax.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class SubnetGroup implements ToCopyableBuilder<SubnetGroup.Builder, SubnetGroup> {
    private SubnetGroup(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl();
    }

    public interface Builder extends CopyableBuilder<Builder, SubnetGroup> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public SubnetGroup build() {
            return new SubnetGroup(this);
        }
    }
}
