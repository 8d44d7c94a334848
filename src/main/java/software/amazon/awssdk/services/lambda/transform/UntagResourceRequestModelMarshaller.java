/*
 * Maps an UntagResourceRequest onto the URI of a DELETE call. The resource ARN goes into the path
 * slot named ARN, and the list of tag keys goes into the query string under tagKeys. It keeps no
 * state beyond static bindings, so one instance is shared through getInstance. The caller passes
 * in a protocol marshaller it has already started.
 */
package software.amazon.awssdk.services.lambda.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallLocation;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.lambda.model.UntagResourceRequest;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class UntagResourceRequestModelMarshaller {

    /**
     * The location name must match the {ARN} placeholder in the operation's request URI.
     */
    private static final MarshallingInfo<String> RESOURCE_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PATH).marshallLocationName("ARN").isBinary(false).build();
    /**
     * Uses the raw List type and leaves the query-string layout of the list to the protocol
     * marshaller. Because the operation has no body, the query string is the only way the keys
     * reach the service.
     */
    private static final MarshallingInfo<List> TAGKEYS_BINDING = MarshallingInfo.builder(MarshallingType.LIST)
            .marshallLocation(MarshallLocation.QUERY_PARAM).marshallLocationName("tagKeys").isBinary(false).build();

    private static final UntagResourceRequestModelMarshaller INSTANCE = new UntagResourceRequestModelMarshaller();

    private UntagResourceRequestModelMarshaller() {
    }

    public static UntagResourceRequestModelMarshaller getInstance() {
        return INSTANCE;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(UntagResourceRequest untagResourceRequest, ProtocolMarshaller protocolMarshaller) {

        Validate.paramNotNull(untagResourceRequest, "untagResourceRequest");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            protocolMarshaller.marshall(untagResourceRequest.resource(), RESOURCE_BINDING);
            protocolMarshaller.marshall(untagResourceRequest.tagKeys(), TAGKEYS_BINDING);
        } catch (Exception e) {
            // Inside UntagResourceRequestMarshaller this exception is caught again and rewrapped,
            // so its message prefix appears twice.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
