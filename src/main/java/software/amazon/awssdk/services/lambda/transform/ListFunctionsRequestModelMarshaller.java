/*
 * Writes the two paging fields of a list-functions request, marker and max items, into a protocol
 * marshaller as the query parameters Marker and MaxItems. The bindings and the single instance are
 * built once at class load. marshall only validates its two arguments and then writes each
 * getter's value against its binding, in that order. ListFunctionsRequestMarshaller drives it
 * between startMarshalling and finishMarshalling.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallLocation;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.lambda.model.ListFunctionsRequest;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class ListFunctionsRequestModelMarshaller {

    private static final MarshallingInfo<String> MARKER_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.QUERY_PARAM).marshallLocationName("Marker").isBinary(false).build();
    private static final MarshallingInfo<Integer> MAXITEMS_BINDING = MarshallingInfo.builder(MarshallingType.INTEGER)
            .marshallLocation(MarshallLocation.QUERY_PARAM).marshallLocationName("MaxItems").isBinary(false).build();

    private static final ListFunctionsRequestModelMarshaller INSTANCE = new ListFunctionsRequestModelMarshaller();

    /**
     * Private, so getInstance is the only way to get one.
     */
    private ListFunctionsRequestModelMarshaller() {
    }

    public static ListFunctionsRequestModelMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(ListFunctionsRequest listFunctionsRequest, ProtocolMarshaller protocolMarshaller) {

        Validate.paramNotNull(listFunctionsRequest, "listFunctionsRequest");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            // Marker is written before MaxItems, and a null value is passed on as is, with no
            // check here.
            protocolMarshaller.marshall(listFunctionsRequest.marker(), MARKER_BINDING);
            protocolMarshaller.marshall(listFunctionsRequest.maxItems(), MAXITEMS_BINDING);
        } catch (Exception e) {
            // Wraps any failure and keeps the original exception as the cause.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
