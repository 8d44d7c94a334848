/*
 * Builds a list-event-source-mappings response from JSON. NextMarker is read as a string. Each
 * element of the EventSourceMappings array goes to EventSourceMappingConfigurationUnmarshaller,
 * and the results form the response's list.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsResponse;

public class ListEventSourceMappingsResponseUnmarshaller implements
        Unmarshaller<ListEventSourceMappingsResponse, JsonUnmarshallerContext> {

    @Override
    public ListEventSourceMappingsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return ListEventSourceMappingsResponse.builder().nextMarker(context.readString("NextMarker"))
                .eventSourceMappings(context.readList("EventSourceMappings", EventSourceMappingConfigurationUnmarshaller.getInstance()))
                .build();
    }

    /**
     * Stateless shared instance. The implicit public constructor still allows other instances to
     * be made.
     */
    private static final ListEventSourceMappingsResponseUnmarshaller INSTANCE = new ListEventSourceMappingsResponseUnmarshaller();

    public static ListEventSourceMappingsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
