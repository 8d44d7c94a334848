/*
 * An empty model type: builder() gives a BuilderImpl whose build() passes itself to the private
 * constructor, which reads nothing, so instances carry no data.
 */
package software.amazon.awssdk.services.codestar.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ProjectSummary {
    private ProjectSummary(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, ProjectSummary> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public ProjectSummary build() {
            return new ProjectSummary(this);
        }
    }
}
