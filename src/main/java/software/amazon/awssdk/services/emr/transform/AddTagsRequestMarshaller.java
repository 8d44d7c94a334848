/*
 * Writes an AddTagsRequest as the JSON body of the AddTags operation. The base
 * EMRRequestMarshaller gets the operation name and calls marshallFields, which writes the
 * ResourceId string and the Tags list under their JSON member names.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.AddTagsRequest;

@SdkInternalApi
public class AddTagsRequestMarshaller extends EMRRequestMarshaller<AddTagsRequest> {
    private static final MarshallingInfo<String> RESOURCEID_BINDING = payload(MarshallingType.STRING, "ResourceId");
    /**
     * LIST writes the tags as a JSON array, keeping the list's order.
     */
    private static final MarshallingInfo<List> TAGS_BINDING = payload(MarshallingType.LIST, "Tags");

    public AddTagsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "AddTags");
    }

    @Override
    protected void marshallFields(AddTagsRequest addTagsRequest, ProtocolMarshaller protocolMarshaller) {
        // Both fields go through the static bindings, so the JSON keys never change between
        // requests.
        protocolMarshaller.marshall(addTagsRequest.resourceId(), RESOURCEID_BINDING);
        protocolMarshaller.marshall(addTagsRequest.tags(), TAGS_BINDING);
    }
}
