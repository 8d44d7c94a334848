/*
 * Carries no values. builder() gives a BuilderImpl with no setters, and build() returns a fresh,
 * empty AssociationFilter on each call.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AssociationFilter {
    private AssociationFilter(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, AssociationFilter> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public AssociationFilter build() {
            return new AssociationFilter(this);
        }
    }
}
