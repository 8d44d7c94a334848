/*
 * Writes three fields of a list-event-source-mappings request as query parameters through a
 * protocol marshaller: the marker, the maximum item count and the function name. Each field has a
 * static binding that gives its wire type and query name, and marshall pairs each getter's value
 * with its binding in turn. The private constructor and single static instance make this a
 * stateless singleton. ListEventSourceMappingsRequestMarshaller calls it between startMarshalling
 * and finishMarshalling.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallLocation;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsRequest;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class ListEventSourceMappingsRequestModelMarshaller {

    private static final MarshallingInfo<String> MARKER_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.QUERY_PARAM).marshallLocationName("Marker").isBinary(false).build();
    /**
     * Typed INTEGER, so maxItems() is passed on as a boxed Integer, not as a string.
     */
    private static final MarshallingInfo<Integer> MAXITEMS_BINDING = MarshallingInfo.builder(MarshallingType.INTEGER)
            .marshallLocation(MarshallLocation.QUERY_PARAM).marshallLocationName("MaxItems").isBinary(false).build();
    /**
     * Unlike the delete-concurrency binding, FunctionName is a query parameter here, not a path
     * segment.
     */
    private static final MarshallingInfo<String> FUNCTIONNAME_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.QUERY_PARAM).marshallLocationName("FunctionName").isBinary(false).build();

    private static final ListEventSourceMappingsRequestModelMarshaller INSTANCE = new ListEventSourceMappingsRequestModelMarshaller();

    private ListEventSourceMappingsRequestModelMarshaller() {
    }

    public static ListEventSourceMappingsRequestModelMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(ListEventSourceMappingsRequest listEventSourceMappingsRequest, ProtocolMarshaller protocolMarshaller) {

        Validate.paramNotNull(listEventSourceMappingsRequest, "listEventSourceMappingsRequest");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            // Each value is passed exactly as its getter returns it, null included, and no check
            // is made here.
            protocolMarshaller.marshall(listEventSourceMappingsRequest.marker(), MARKER_BINDING);
            protocolMarshaller.marshall(listEventSourceMappingsRequest.maxItems(), MAXITEMS_BINDING);
            protocolMarshaller.marshall(listEventSourceMappingsRequest.functionName(), FUNCTIONNAME_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
