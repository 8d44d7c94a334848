/*
 * One page of event source mappings, with a marker for the next page. It is built only through its
 * builder and, unlike the request, has no toBuilder.
 */
package software.amazon.awssdk.services.lambda.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListEventSourceMappingsResponse extends LambdaResponse {
    private final String nextMarker;
    /**
     * Holds whatever list the builder was given, or null if no mappings were set.
     */
    private final List<EventSourceMappingConfiguration> eventSourceMappings;

    /**
     * Takes both fields from the builder after the base constructor has read the shared data.
     */
    private ListEventSourceMappingsResponse(BuilderImpl builder) {
        super(builder);
        this.nextMarker = builder.nextMarker;
        this.eventSourceMappings = builder.eventSourceMappings;
    }

    public String nextMarker() {
        return nextMarker;
    }

    public List<EventSourceMappingConfiguration> eventSourceMappings() {
        return eventSourceMappings;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaResponse.Builder, SdkBuilder<Builder, ListEventSourceMappingsResponse> {
        Builder nextMarker(String nextMarker);

        Builder eventSourceMappings(List<EventSourceMappingConfiguration> eventSourceMappings);
    }

    /**
     * Extends the base builder so the data common to all Lambda responses is set on the same
     * object; each setter replaces the earlier value and returns this builder.
     */
    static final class BuilderImpl extends LambdaResponse.BuilderImpl implements Builder {
        private String nextMarker;
        private List<EventSourceMappingConfiguration> eventSourceMappings;

        @Override
        public Builder nextMarker(String nextMarker) {
            this.nextMarker = nextMarker;
            return this;
        }

        @Override
        public Builder eventSourceMappings(List<EventSourceMappingConfiguration> eventSourceMappings) {
            this.eventSourceMappings = eventSourceMappings;
            return this;
        }

        @Override
        public ListEventSourceMappingsResponse build() {
            return new ListEventSourceMappingsResponse(this);
        }
    }
}
