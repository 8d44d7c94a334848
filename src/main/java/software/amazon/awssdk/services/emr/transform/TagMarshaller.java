/*
 * Writes a Tag into a JSON request body as a Key string and a Value string, through the
 * ProtocolMarshaller supplied by the caller. Only static bindings are kept, so the single instance
 * is shared by every request.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.emr.model.Tag;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class TagMarshaller {

    /**
     * Both bindings are STRING payload members, created once through EMRRequestMarshaller.payload.
     */
    private static final MarshallingInfo<String> KEY_BINDING = EMRRequestMarshaller.payload(MarshallingType.STRING, "Key");
    private static final MarshallingInfo<String> VALUE_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.STRING, "Value");

    private static final TagMarshaller INSTANCE = new TagMarshaller();

    private TagMarshaller() {
    }

    public static TagMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(Tag tag, ProtocolMarshaller protocolMarshaller) {
        Validate.paramNotNull(tag, "tag");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        // Key is written before Value. A null tag or marshaller is rejected above, outside the
        // try. Any exception raised while writing becomes an SdkClientException that keeps the
        // cause and its message.
        try {
            protocolMarshaller.marshall(tag.key(), KEY_BINDING);
            protocolMarshaller.marshall(tag.value(), VALUE_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
