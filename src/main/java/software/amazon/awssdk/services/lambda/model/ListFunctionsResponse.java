/*
 * Result of listing functions, holding a paging marker and a list of function configurations. The
 * nested builder collects both values, and build() passes the builder to the private constructor,
 * which copies them into final fields. ListFunctionsResponseUnmarshaller fills it from the
 * NextMarker and Functions keys of a reply.
 */
package software.amazon.awssdk.services.lambda.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListFunctionsResponse extends LambdaResponse {
    private final String nextMarker;
    private final List<FunctionConfiguration> functions;

    /**
     * Instances can only be made from a builder. super(builder) lets the LambdaResponse base take
     * its own fields from the same builder before this class reads its two fields.
     */
    private ListFunctionsResponse(BuilderImpl builder) {
        super(builder);
        this.nextMarker = builder.nextMarker;
        this.functions = builder.functions;
    }

    public String nextMarker() {
        return nextMarker;
    }

    public List<FunctionConfiguration> functions() {
        return functions;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaResponse.Builder, SdkBuilder<Builder, ListFunctionsResponse> {
        Builder nextMarker(String nextMarker);

        Builder functions(List<FunctionConfiguration> functions);
    }

    static final class BuilderImpl extends LambdaResponse.BuilderImpl implements Builder {
        private String nextMarker;
        private List<FunctionConfiguration> functions;

        @Override
        public Builder nextMarker(String nextMarker) {
            this.nextMarker = nextMarker;
            return this;
        }

        @Override
        public Builder functions(List<FunctionConfiguration> functions) {
            this.functions = functions;
            return this;
        }

        @Override
        public ListFunctionsResponse build() {
            return new ListFunctionsResponse(this);
        }
    }
}
