/*
 * Model type without fields. Its builder offers nothing but build(), which constructs a new
 * AssociationVersionInfo each time, holding no data.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AssociationVersionInfo {
    private AssociationVersionInfo(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, AssociationVersionInfo> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public AssociationVersionInfo build() {
            return new AssociationVersionInfo(this);
        }
    }
}
