/*
 * A response carrying one status number alongside the data held by the LambdaResponse base; it is
 * built only through its builder.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class InvokeAsyncResponse extends LambdaResponse {
    /**
     * Boxed, so null means no status was set.
     */
    private final Integer status;

    private InvokeAsyncResponse(BuilderImpl builder) {
        super(builder);
        this.status = builder.status;
    }

    public Integer status() {
        return status;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaResponse.Builder, SdkBuilder<Builder, InvokeAsyncResponse> {
        Builder status(Integer status);
    }

    /**
     * Extends the base builder so the shared response data and the status are filled on one
     * object; build passes it to both constructors.
     */
    static final class BuilderImpl extends LambdaResponse.BuilderImpl implements Builder {
        private Integer status;

        @Override
        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        @Override
        public InvokeAsyncResponse build() {
            return new InvokeAsyncResponse(this);
        }
    }
}
