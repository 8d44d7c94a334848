/*
 * Writes the one field of a ListTagsRequest, its resource identifier, into a request being built
 * by the protocol marshaller it receives. Callers use the shared instance from getInstance().
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallLocation;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.lambda.model.ListTagsRequest;
import software.amazon.awssdk.utils.Validate;

/**
 * Model Marshaller to marshall {@code ListTagsRequest} to be sent over the wire.
 */
@SdkInternalApi
public class ListTagsRequestModelMarshaller {

    /**
     * Puts the resource string into the URI path, replacing the placeholder named ARN, rather than
     * into the JSON payload.
     */
    private static final MarshallingInfo<String> RESOURCE_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
        .marshallLocation(MarshallLocation.PATH).marshallLocationName("ARN").isBinary(false).build();

    /**
     * The class has no instance fields, so one object serves every call.
     */
    private static final ListTagsRequestModelMarshaller INSTANCE = new ListTagsRequestModelMarshaller();

    private ListTagsRequestModelMarshaller() {
    }

    public static ListTagsRequestModelMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(ListTagsRequest listTagsRequest, ProtocolMarshaller protocolMarshaller) {

        // The null checks come first, so a missing request or marshaller fails with the
        // parameter's name before anything is written.
        Validate.paramNotNull(listTagsRequest, "listTagsRequest");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            protocolMarshaller.marshall(listTagsRequest.resource(), RESOURCE_BINDING);
        } catch (Exception e) {
            // Any exception from writing the path value is rethrown as an SdkClientException,
            // carrying the cause and its message.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
