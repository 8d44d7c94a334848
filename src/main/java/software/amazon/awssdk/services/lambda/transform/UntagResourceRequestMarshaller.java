/*
 * Converts an UntagResourceRequest into an SDK Request for a REST-JSON DELETE on the tags URI of a
 * resource ARN. marshall asks the factory for a protocol marshaller bound to the static operation
 * binding. It starts that marshaller, lets the shared model marshaller write the ARN and tag keys
 * into it, and returns what finishMarshalling builds. Any failure inside the try is rethrown as
 * SdkClientException carrying the cause's message.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.protocol.OperationInfo;
import software.amazon.awssdk.core.protocol.Protocol;
import software.amazon.awssdk.core.protocol.ProtocolRequestMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.lambda.model.UntagResourceRequest;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class UntagResourceRequestMarshaller implements Marshaller<Request<UntagResourceRequest>, UntagResourceRequest> {

    /**
     * hasPayloadMembers is false because both fields go outside the body: the ARN fills {ARN} and
     * the tag keys become query parameters. This DELETE therefore carries no JSON payload.
     */
    private static final OperationInfo SDK_OPERATION_BINDING = OperationInfo.builder().protocol(Protocol.REST_JSON)
            .requestUri("/2017-03-31/tags/{ARN}").httpMethodName(HttpMethodName.DELETE).hasExplicitPayloadMember(false)
            .hasPayloadMembers(false).build();

    private final SdkJsonProtocolFactory protocolFactory;

    public UntagResourceRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        this.protocolFactory = protocolFactory;
    }

    @Override
    public Request<UntagResourceRequest> marshall(UntagResourceRequest untagResourceRequest) {

        // A null request fails here, before the try block, so it is not wrapped in
        // SdkClientException.
        Validate.paramNotNull(untagResourceRequest, "untagResourceRequest");

        try {
            ProtocolRequestMarshaller<UntagResourceRequest> protocolMarshaller = protocolFactory.createProtocolMarshaller(
                    SDK_OPERATION_BINDING, untagResourceRequest);

            // Start must come before the model marshaller writes fields, and finish only after
            // both fields are written.
            protocolMarshaller.startMarshalling();
            UntagResourceRequestModelMarshaller.getInstance().marshall(untagResourceRequest, protocolMarshaller);
            return protocolMarshaller.finishMarshalling();
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
