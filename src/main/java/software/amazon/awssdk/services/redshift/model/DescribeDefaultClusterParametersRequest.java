/*
 * Immutable input for the default-cluster-parameters call: a parameter group family, a paging
 * marker and a page size. It is made through BuilderImpl. toBuilder() turns it back into a builder
 * seeded with its own values, so a caller can change one field, such as the marker for the next
 * page, and build a new request while the original stays as it was.
 * DescribeDefaultClusterParametersRequestMarshaller reads the accessors and sends only the fields
 * that are not null.
 */
package software.amazon.awssdk.services.redshift.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class DescribeDefaultClusterParametersRequest extends RedshiftRequest
        implements ToCopyableBuilder<DescribeDefaultClusterParametersRequest.Builder,
                DescribeDefaultClusterParametersRequest> {
    private final String parameterGroupFamily;
    private final String marker;
    /**
     * Boxed so that null can mean unset; the marshaller then leaves MaxRecords out of the request.
     */
    private final Integer maxRecords;

    private DescribeDefaultClusterParametersRequest(BuilderImpl builder) {
        super(builder);
        this.parameterGroupFamily = builder.parameterGroupFamily;
        this.marker = builder.marker;
        this.maxRecords = builder.maxRecords;
    }

    public String parameterGroupFamily() {
        return parameterGroupFamily;
    }

    public String marker() {
        return marker;
    }

    public Integer maxRecords() {
        return maxRecords;
    }

    /**
     * Returns a new builder holding this request's values; the request itself is not changed,
     * since its fields are final.
     */
    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends RedshiftRequest.Builder,
            CopyableBuilder<Builder, DescribeDefaultClusterParametersRequest> {
        Builder parameterGroupFamily(String parameterGroupFamily);

        Builder marker(String marker);

        Builder maxRecords(Integer maxRecords);
    }

    static final class BuilderImpl extends RedshiftRequest.BuilderImpl implements Builder {
        private String parameterGroupFamily;
        private String marker;
        private Integer maxRecords;

        private BuilderImpl() {
        }

        /**
         * Seeds the builder from an existing request: the parent builder copies the shared request
         * state first, then each field is copied through its setter.
         */
        private BuilderImpl(DescribeDefaultClusterParametersRequest model) {
            super(model);
            parameterGroupFamily(model.parameterGroupFamily);
            marker(model.marker);
            maxRecords(model.maxRecords);
        }

        @Override
        public Builder parameterGroupFamily(String parameterGroupFamily) {
            this.parameterGroupFamily = parameterGroupFamily;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public Builder maxRecords(Integer maxRecords) {
            this.maxRecords = maxRecords;
            return this;
        }

        @Override
        public DescribeDefaultClusterParametersRequest build() {
            return new DescribeDefaultClusterParametersRequest(this);
        }
    }
}
