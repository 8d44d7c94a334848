/*
 * Immutable result of the default-cluster-parameters call, holding a single
 * DefaultClusterParameters value that carries the family, paging marker and parameter list.
 * DescribeDefaultClusterParametersResponseUnmarshaller fills it through the builder, and build()
 * takes the builder's current value. The field stays null when the reply had no
 * DefaultClusterParameters element.
 */
package software.amazon.awssdk.services.redshift.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeDefaultClusterParametersResponse extends RedshiftResponse {
    /**
     * The paging marker for this call lives inside this nested value, not on the response itself.
     */
    private final DefaultClusterParameters defaultClusterParameters;

    private DescribeDefaultClusterParametersResponse(BuilderImpl builder) {
        super(builder);
        this.defaultClusterParameters = builder.defaultClusterParameters;
    }

    public DefaultClusterParameters defaultClusterParameters() {
        return defaultClusterParameters;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends RedshiftResponse.Builder,
            SdkBuilder<Builder, DescribeDefaultClusterParametersResponse> {
        Builder defaultClusterParameters(DefaultClusterParameters defaultClusterParameters);
    }

    static final class BuilderImpl extends RedshiftResponse.BuilderImpl implements Builder {
        private DefaultClusterParameters defaultClusterParameters;

        @Override
        public Builder defaultClusterParameters(DefaultClusterParameters defaultClusterParameters) {
            this.defaultClusterParameters = defaultClusterParameters;
            return this;
        }

        @Override
        public DescribeDefaultClusterParametersResponse build() {
            return new DescribeDefaultClusterParametersResponse(this);
        }
    }
}
