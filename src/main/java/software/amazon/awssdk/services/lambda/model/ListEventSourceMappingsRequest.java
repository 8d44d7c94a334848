/*
 * A request for one page of event source mappings, optionally narrowed to one function, with a
 * marker for where to resume and a cap on page size. It is immutable. toBuilder returns a builder
 * preloaded with every field, so a caller can make a new request that differs only in the marker.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class ListEventSourceMappingsRequest extends LambdaRequest implements
        ToCopyableBuilder<ListEventSourceMappingsRequest.Builder, ListEventSourceMappingsRequest> {
    private final String functionName;
    private final String marker;
    /**
     * Boxed, so null leaves the page size unset.
     */
    private final Integer maxItems;

    private ListEventSourceMappingsRequest(BuilderImpl builder) {
        super(builder);
        this.functionName = builder.functionName;
        this.marker = builder.marker;
        this.maxItems = builder.maxItems;
    }

    public String functionName() {
        return functionName;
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

    public interface Builder extends LambdaRequest.Builder, CopyableBuilder<Builder, ListEventSourceMappingsRequest> {
        Builder functionName(String functionName);

        Builder marker(String marker);

        Builder maxItems(Integer maxItems);
    }

    static final class BuilderImpl extends LambdaRequest.BuilderImpl implements Builder {
        private String functionName;
        private String marker;
        private Integer maxItems;

        /**
         * Private; builders come only from builder or toBuilder.
         */
        private BuilderImpl() {
        }

        /**
         * Copies the base request data first through super, then each field through the setters.
         * For example, a request with functionName f, marker m and maxItems 50 yields a builder
         * holding the same three values.
         */
        private BuilderImpl(ListEventSourceMappingsRequest model) {
            super(model);
            functionName(model.functionName);
            marker(model.marker);
            maxItems(model.maxItems);
        }

        @Override
        public Builder functionName(String functionName) {
            this.functionName = functionName;
            return this;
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
        public ListEventSourceMappingsRequest build() {
            return new ListEventSourceMappingsRequest(this);
        }
    }
}
