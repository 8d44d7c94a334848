/*
 * Request for one page of DB parameter groups, carrying an optional marker and page size. It is
 * built through Builder and can be turned back into a builder with toBuilder() to derive the
 * next-page request. DescribeDBParameterGroupsRequestMarshaller writes it as query parameters and
 * skips fields that are null.
 */
package software.amazon.awssdk.services.rds.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Lists the DB parameter groups, a page at a time.
 */
public class DescribeDBParameterGroupsRequest extends RDSRequest
        implements ToCopyableBuilder<DescribeDBParameterGroupsRequest.Builder, DescribeDBParameterGroupsRequest> {
    /**
     * Set from a previous response's marker to continue from there; null leaves it out of the sent
     * request.
     */
    private final String marker;
    /**
     * Boxed so that null can mean not sent; the marshaller writes a value such as 20 as "20".
     */
    private final Integer maxRecords;

    private DescribeDBParameterGroupsRequest(BuilderImpl builder) {
        super(builder);
        this.marker = builder.marker;
        this.maxRecords = builder.maxRecords;
    }

    public String marker() {
        return marker;
    }

    public Integer maxRecords() {
        return maxRecords;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends RDSRequest.Builder, CopyableBuilder<Builder, DescribeDBParameterGroupsRequest> {
        Builder marker(String marker);

        Builder maxRecords(Integer maxRecords);
    }

    static final class BuilderImpl extends RDSRequest.BuilderImpl implements Builder {
        private String marker;
        private Integer maxRecords;

        private BuilderImpl() {
        }

        /**
         * Copies the model's fields, including those RDSRequest holds via super(model), so
         * toBuilder().marker(m).build() changes only the marker.
         */
        private BuilderImpl(DescribeDBParameterGroupsRequest model) {
            super(model);
            marker(model.marker);
            maxRecords(model.maxRecords);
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
        public DescribeDBParameterGroupsRequest build() {
            return new DescribeDBParameterGroupsRequest(this);
        }
    }
}
