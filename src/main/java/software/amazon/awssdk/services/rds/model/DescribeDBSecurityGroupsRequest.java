/*
 * Request for one page of DB security groups, with an optional marker and maximum page size. It is
 * built through Builder. toBuilder() copies every field, including those RDSRequest holds, so a
 * follow-up request that differs only in its marker takes one call chain.
 */
package software.amazon.awssdk.services.rds.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Lists the DB security groups, a page at a time.
 */
public class DescribeDBSecurityGroupsRequest extends RDSRequest
        implements ToCopyableBuilder<DescribeDBSecurityGroupsRequest.Builder, DescribeDBSecurityGroupsRequest> {
    /**
     * Holds whatever was set, including null; no format check is made.
     */
    private final String marker;
    private final Integer maxRecords;

    /**
     * Java requires super(builder) to run first; it hands the shared request state to RDSRequest
     * before these two fields are copied.
     */
    private DescribeDBSecurityGroupsRequest(BuilderImpl builder) {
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

    public interface Builder extends RDSRequest.Builder, CopyableBuilder<Builder, DescribeDBSecurityGroupsRequest> {
        Builder marker(String marker);

        Builder maxRecords(Integer maxRecords);
    }

    static final class BuilderImpl extends RDSRequest.BuilderImpl implements Builder {
        private String marker;
        private Integer maxRecords;

        private BuilderImpl() {
        }

        /**
         * Copies the model through its setters; for example maxRecords 100 and marker null copy
         * over as 100 and null.
         */
        private BuilderImpl(DescribeDBSecurityGroupsRequest model) {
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
        public DescribeDBSecurityGroupsRequest build() {
            return new DescribeDBSecurityGroupsRequest(this);
        }
    }
}
