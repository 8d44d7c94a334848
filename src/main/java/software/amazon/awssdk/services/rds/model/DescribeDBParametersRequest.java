/*
 * Request for one page of the parameters in a single DB parameter group: dbParameterGroupName
 * picks the group, and marker and maxRecords pick the page. Instances are built through Builder
 * and are immutable. toBuilder() copies every field, including those RDSRequest holds, so the next
 * page can be requested by changing only the marker.
 */
package software.amazon.awssdk.services.rds.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Lists the parameters of one DB parameter group, a page at a time.
 */
public class DescribeDBParametersRequest extends RDSRequest
        implements ToCopyableBuilder<DescribeDBParametersRequest.Builder, DescribeDBParametersRequest> {
    /**
     * Not checked here; a null name is carried through unchanged.
     */
    private final String dbParameterGroupName;
    private final String marker;
    /**
     * Boxed Integer, so null means no page size was given.
     */
    private final Integer maxRecords;

    /**
     * super(builder) runs first so RDSRequest and AwsRequest take their share of the builder's
     * state before these fields are copied.
     */
    private DescribeDBParametersRequest(BuilderImpl builder) {
        super(builder);
        this.dbParameterGroupName = builder.dbParameterGroupName;
        this.marker = builder.marker;
        this.maxRecords = builder.maxRecords;
    }

    public String dbParameterGroupName() {
        return dbParameterGroupName;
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

    public interface Builder extends RDSRequest.Builder, CopyableBuilder<Builder, DescribeDBParametersRequest> {
        Builder dbParameterGroupName(String dbParameterGroupName);

        Builder marker(String marker);

        Builder maxRecords(Integer maxRecords);
    }

    static final class BuilderImpl extends RDSRequest.BuilderImpl implements Builder {
        private String dbParameterGroupName;
        private String marker;
        private Integer maxRecords;

        private BuilderImpl() {
        }

        /**
         * Goes through the public setters, so a copy starts with exactly the model's values; for
         * example a request with marker "m1" and maxRecords 50 yields a builder holding both.
         */
        private BuilderImpl(DescribeDBParametersRequest model) {
            super(model);
            dbParameterGroupName(model.dbParameterGroupName);
            marker(model.marker);
            maxRecords(model.maxRecords);
        }

        @Override
        public Builder dbParameterGroupName(String dbParameterGroupName) {
            this.dbParameterGroupName = dbParameterGroupName;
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
        public DescribeDBParametersRequest build() {
            return new DescribeDBParametersRequest(this);
        }
    }
}
