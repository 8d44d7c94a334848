/*
 * An empty model class: builder() yields a BuilderImpl whose build() passes that builder to the
 * private constructor, which keeps none of it, so instances carry nothing.
 */
package software.amazon.awssdk.services.dax.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class SecurityGroupMembership {
    private SecurityGroupMembership(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, SecurityGroupMembership> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public SecurityGroupMembership build() {
            return new SecurityGroupMembership(this);
        }
    }
}
