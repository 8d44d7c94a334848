/*
 * Immutable response model wrapping a single Step, created by setting it on the builder and
 * calling build(), which runs the EMRResponse base constructor before copying the field.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeStepResponse extends EMRResponse {
    private final Step step;

    private DescribeStepResponse(BuilderImpl builder) {
        super(builder);
        this.step = builder.step;
    }

    public Step step() {
        return step;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, DescribeStepResponse> {
        Builder step(Step step);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private Step step;

        @Override
        public Builder step(Step step) {
            // The Step reference is stored as given, so the response holds that same object; null
            // is accepted.
            this.step = step;
            return this;
        }

        @Override
        public DescribeStepResponse build() {
            return new DescribeStepResponse(this);
        }
    }
}
