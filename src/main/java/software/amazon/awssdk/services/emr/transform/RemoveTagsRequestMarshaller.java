/*
 * Turns a RemoveTagsRequest into the JSON payload for the RemoveTags operation. It writes the
 * ResourceId string and the TagKeys list. The protocol factory and the operation name go to the
 * EMRRequestMarshaller base class.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.RemoveTagsRequest;

@SdkInternalApi
public class RemoveTagsRequestMarshaller extends EMRRequestMarshaller<RemoveTagsRequest> {
    private static final MarshallingInfo<String> RESOURCEID_BINDING = payload(MarshallingType.STRING, "ResourceId");
    /**
     * TagKeys is bound with the LIST type, so all the keys are passed in one marshall call.
     */
    private static final MarshallingInfo<List> TAGKEYS_BINDING = payload(MarshallingType.LIST, "TagKeys");

    public RemoveTagsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "RemoveTags");
    }

    /**
     * Writes the resource id, then the tag key list.
     */
    @Override
    protected void marshallFields(RemoveTagsRequest removeTagsRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(removeTagsRequest.resourceId(), RESOURCEID_BINDING);
        protocolMarshaller.marshall(removeTagsRequest.tagKeys(), TAGKEYS_BINDING);
    }
}
