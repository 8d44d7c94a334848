/*
 * Request for DescribeClusters that holds the paging marker and maximum record count on top of
 * RedshiftRequest's common fields. It is built through Builder. toBuilder starts a new builder
 * from an existing request, so one field can be changed without touching the original.
 */
package software.amazon.awssdk.services.redshift.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class DescribeClustersRequest extends RedshiftRequest
        implements ToCopyableBuilder<DescribeClustersRequest.Builder, DescribeClustersRequest> {
    private final String marker;
    private final Integer maxRecords;

    private DescribeClustersRequest(BuilderImpl builder) {
        // Lets RedshiftRequest take its shared fields from the same builder before the two own
        // fields are read.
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

    public interface Builder extends RedshiftRequest.Builder, CopyableBuilder<Builder, DescribeClustersRequest> {
        Builder marker(String marker);

        Builder maxRecords(Integer maxRecords);
    }

    static final class BuilderImpl extends RedshiftRequest.BuilderImpl implements Builder {
        private String marker;
        private Integer maxRecords;

        private BuilderImpl() {
        }

        /**
         * Copies the parent's fields through super, then routes marker and maxRecords through the
         * setters. A copy built without changes therefore holds the same values as the original.
         */
        private BuilderImpl(DescribeClustersRequest model) {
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
        public DescribeClustersRequest build() {
            return new DescribeClustersRequest(this);
        }
    }
}
