/*
 * A request for one page of functions, holding only a resume marker and a page size cap, both
 * optional. It is immutable. toBuilder gives a builder preloaded with both values plus the base
 * request data, so a caller can change one field and build a new request.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class ListFunctionsRequest extends LambdaRequest implements
        ToCopyableBuilder<ListFunctionsRequest.Builder, ListFunctionsRequest> {
    private final String marker;
    /**
     * Boxed; null leaves the cap unset.
     */
    private final Integer maxItems;

    private ListFunctionsRequest(BuilderImpl builder) {
        super(builder);
        this.marker = builder.marker;
        this.maxItems = builder.maxItems;
    }

    public String marker() {
        return marker;
    }

    public Integer maxItems() {
        return maxItems;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaRequest.Builder, CopyableBuilder<Builder, ListFunctionsRequest> {
        Builder marker(String marker);

        Builder maxItems(Integer maxItems);
    }

    static final class BuilderImpl extends LambdaRequest.BuilderImpl implements Builder {
        private String marker;
        private Integer maxItems;

        private BuilderImpl() {
        }

        /**
         * super copies the base data first, then the setters copy marker and maxItems. For
         * example, marker m and maxItems 10 come back unchanged in the new builder.
         */
        private BuilderImpl(ListFunctionsRequest model) {
            super(model);
            marker(model.marker);
            maxItems(model.maxItems);
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public Builder maxItems(Integer maxItems) {
            this.maxItems = maxItems;
            return this;
        }

        @Override
        public ListFunctionsRequest build() {
            return new ListFunctionsRequest(this);
        }
    }
}
