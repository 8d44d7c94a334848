/*
 * Immutable holder for a single state string, created by setting the state on a builder and
 * calling build(); it sits nested inside JobFlowDetail.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class JobFlowExecutionStatusDetail {
    /**
     * Kept as a plain String, so any value, including null, is accepted without checks.
     */
    private final String state;

    private JobFlowExecutionStatusDetail(BuilderImpl builder) {
        this.state = builder.state;
    }

    public String state() {
        return state;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, JobFlowExecutionStatusDetail> {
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
        public JobFlowExecutionStatusDetail build() {
            return new JobFlowExecutionStatusDetail(this);
        }
    }
}
