/*
 * Converts a DeleteFunctionConcurrencyRequest into an HTTP request for the REST JSON protocol. The
 * static operation binding fixes DELETE as the method, sets the URI template and declares no
 * payload. The protocol factory builds a marshaller from that binding, and
 * DeleteFunctionConcurrencyRequestModelMarshaller fills in the request's own fields between
 * startMarshalling and finishMarshalling.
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
import software.amazon.awssdk.services.lambda.model.DeleteFunctionConcurrencyRequest;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class DeleteFunctionConcurrencyRequestMarshaller implements
    Marshaller<Request<DeleteFunctionConcurrencyRequest>, DeleteFunctionConcurrencyRequest> {

    /**
     * The {FunctionName} placeholder is filled from the request by the model marshaller. The
     * binding declares no payload members at all.
     */
    private static final OperationInfo SDK_OPERATION_BINDING = OperationInfo.builder().protocol(Protocol.REST_JSON)
        .requestUri("/2017-10-31/functions/{FunctionName}/concurrency").httpMethodName(HttpMethodName.DELETE)
        .hasExplicitPayloadMember(false).hasPayloadMembers(false).build();

    /**
     * Supplied by the caller and used on each marshall call to create a fresh protocol marshaller.
     */
    private final SdkJsonProtocolFactory protocolFactory;

    public DeleteFunctionConcurrencyRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        this.protocolFactory = protocolFactory;
    }

    @Override
    public Request<DeleteFunctionConcurrencyRequest> marshall(DeleteFunctionConcurrencyRequest deleteFunctionConcurrencyRequest) {
        Validate.paramNotNull(deleteFunctionConcurrencyRequest, "deleteFunctionConcurrencyRequest");
        try {
            ProtocolRequestMarshaller<DeleteFunctionConcurrencyRequest> protocolMarshaller = protocolFactory
                .createProtocolMarshaller(SDK_OPERATION_BINDING, deleteFunctionConcurrencyRequest);
            // The model marshaller must write into a session that has already started, and
            // finishMarshalling returns the built Request only after all fields are written.
            protocolMarshaller.startMarshalling();
            DeleteFunctionConcurrencyRequestModelMarshaller.getInstance().marshall(deleteFunctionConcurrencyRequest,
                                                                                   protocolMarshaller);
            return protocolMarshaller.finishMarshalling();
        } catch (Exception e) {
            // Any exception in these steps, including one from the model marshaller, becomes an
            // SdkClientException that keeps the cause.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
