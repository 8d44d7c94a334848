/*
 * Holds no state: builder() creates a BuilderImpl, whose build() passes that builder to the
 * private constructor, which reads nothing from it.
 */
package software.amazon.awssdk.services.codestar.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class TeamMember {
    private TeamMember(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, TeamMember> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public TeamMember build() {
            return new TeamMember(this);
        }
    }
}
