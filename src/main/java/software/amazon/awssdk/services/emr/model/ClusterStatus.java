/*
 * Wraps a single state string; the builder stores it, and build() copies it into the final field.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ClusterStatus {
    private final String state;

    private ClusterStatus(BuilderImpl builder) {
        // Any string, or null, is accepted, because the constructor does no validation.
        this.state = builder.state;
    }

    public String state() {
        return state;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, ClusterStatus> {
        Builder state(String state);
    }

    static final class BuilderImpl implements Builder {
        private String state;

        @Override
        public Builder state(String state) {
            this.state = state;
            return this;
        }

        @Override
        public ClusterStatus build() {
            return new ClusterStatus(this);
        }
    }
}
