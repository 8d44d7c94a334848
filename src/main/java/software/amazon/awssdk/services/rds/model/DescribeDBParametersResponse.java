/*
 * One page of parameters from a DB parameter group, plus the marker for the next page. It is
 * filled through its Builder, and both the list and the marker are kept exactly as set, with no
 * copy and no default, so either may be null.
 */
package software.amazon.awssdk.services.rds.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeDBParametersResponse extends RDSResponse {
    private final List<Parameter> parameters;
    private final String marker;

    private DescribeDBParametersResponse(BuilderImpl builder) {
        super(builder);
        this.parameters = builder.parameters;
        this.marker = builder.marker;
    }

    /**
     * Returns the same list the builder received; edits to it change this response.
     */
    public List<Parameter> parameters() {
        return parameters;
    }

    /** Null on the last page. */
    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends RDSResponse.Builder, SdkBuilder<Builder, DescribeDBParametersResponse> {
        Builder parameters(List<Parameter> parameters);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends RDSResponse.BuilderImpl implements Builder {
        private List<Parameter> parameters;
        private String marker;

        @Override
        public Builder parameters(List<Parameter> parameters) {
            // Stores the reference only; passing null leaves parameters() returning null.
            this.parameters = parameters;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public DescribeDBParametersResponse build() {
            return new DescribeDBParametersResponse(this);
        }
    }
}
