/*
 * Turns the current JSON object in an unmarshaller context into an event source mapping
 * configuration. It reads the UUID, FunctionArn, EventSourceArn and State string keys and passes
 * them to the model's builder. ListEventSourceMappingsResponseUnmarshaller applies the shared
 * instance to each element of the EventSourceMappings list.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.lambda.model.EventSourceMappingConfiguration;

public class EventSourceMappingConfigurationUnmarshaller implements
        Unmarshaller<EventSourceMappingConfiguration, JsonUnmarshallerContext> {

    @Override
    public EventSourceMappingConfiguration unmarshall(JsonUnmarshallerContext context) throws Exception {
        return EventSourceMappingConfiguration.builder().uuid(context.readString("UUID"))
                .functionArn(context.readString("FunctionArn")).eventSourceArn(context.readString("EventSourceArn"))
                .state(context.readString("State")).build();
    }

    /**
     * Shared instance. The class has no fields, so reusing it carries no state from one call to
     * the next.
     */
    private static final EventSourceMappingConfigurationUnmarshaller INSTANCE = new EventSourceMappingConfigurationUnmarshaller();

    public static EventSourceMappingConfigurationUnmarshaller getInstance() {
        return INSTANCE;
    }
}
