/*
 * Immutable input for listing event subscriptions, holding only paging controls: a marker and a
 * page size. It is made through builder() or, from an existing request, through toBuilder().
 * toBuilder() gives a builder preloaded with this request's values, so the next page can be asked
 * for by changing just the marker. DescribeEventSubscriptionsRequestMarshaller turns it into Query
 * parameters.
 */
package software.amazon.awssdk.services.redshift.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class DescribeEventSubscriptionsRequest extends RedshiftRequest
        implements ToCopyableBuilder<DescribeEventSubscriptionsRequest.Builder, DescribeEventSubscriptionsRequest> {
    private final String marker;
    /**
     * Null means no page size is sent; any other value is sent as its decimal text, for example 20
     * as "20".
     */
    private final Integer maxRecords;

    private DescribeEventSubscriptionsRequest(BuilderImpl builder) {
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

    public interface Builder extends RedshiftRequest.Builder,
            CopyableBuilder<Builder, DescribeEventSubscriptionsRequest> {
        Builder marker(String marker);

        Builder maxRecords(Integer maxRecords);
    }

    static final class BuilderImpl extends RedshiftRequest.BuilderImpl implements Builder {
        private String marker;
        private Integer maxRecords;

        private BuilderImpl() {
        }

        /**
         * Copy path used by toBuilder(): the parent builder copies the shared request state, then
         * each field goes through its setter.
         */
        private BuilderImpl(DescribeEventSubscriptionsRequest model) {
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
        public DescribeEventSubscriptionsRequest build() {
            return new DescribeEventSubscriptionsRequest(this);
        }
    }
}
