/*
 * Field-less model type. Its builder exposes only build(), which creates a new
 * AssociationDescription on each call, so every instance is empty.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AssociationDescription {
    private AssociationDescription(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, AssociationDescription> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public AssociationDescription build() {
            return new AssociationDescription(this);
        }
    }
}
