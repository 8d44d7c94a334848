/*
 * Turns a PutFunctionConcurrencyRequest into an SDK Request for a REST-JSON PUT to the function's
 * concurrency URI. marshall gets a protocol marshaller from the factory, bound to the static
 * operation binding and the request. It starts that marshaller and lets the shared model
 * marshaller write the request's fields into it. It then finishes the marshaller and returns the
 * built request. Any exception in those steps is rethrown as SdkClientException, with the cause's
 * message appended.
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
import software.amazon.awssdk.services.lambda.model.PutFunctionConcurrencyRequest;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class PutFunctionConcurrencyRequestMarshaller implements Marshaller<Request<PutFunctionConcurrencyRequest>, PutFunctionConcurrencyRequest> {

    /**
     * The {FunctionName} slot in this URI is filled by the path-bound field that the model
     * marshaller writes. hasPayloadMembers is true because the concurrency count goes into the
     * JSON body rather than the path.
     */
    private static final OperationInfo SDK_OPERATION_BINDING = OperationInfo.builder().protocol(Protocol.REST_JSON)
            .requestUri("/2017-10-31/functions/{FunctionName}/concurrency").httpMethodName(HttpMethodName.PUT)
            .hasExplicitPayloadMember(false).hasPayloadMembers(true).build();

    private final SdkJsonProtocolFactory protocolFactory;

    public PutFunctionConcurrencyRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        this.protocolFactory = protocolFactory;
    }

    @Override
    public Request<PutFunctionConcurrencyRequest> marshall(PutFunctionConcurrencyRequest putFunctionConcurrencyRequest) {

        // A null request is rejected here, outside the try block, so this failure reaches the
        // caller as thrown by Validate and is not wrapped in SdkClientException.
        Validate.paramNotNull(putFunctionConcurrencyRequest, "putFunctionConcurrencyRequest");

        try {
            ProtocolRequestMarshaller<PutFunctionConcurrencyRequest> protocolMarshaller = protocolFactory.createProtocolMarshaller(
                    SDK_OPERATION_BINDING, putFunctionConcurrencyRequest);

            // The calls must run in this order: start before any field is written, and finish only
            // after the model marshaller has written every field.
            protocolMarshaller.startMarshalling();
            PutFunctionConcurrencyRequestModelMarshaller.getInstance().marshall(putFunctionConcurrencyRequest, protocolMarshaller);
            return protocolMarshaller.finishMarshalling();
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
