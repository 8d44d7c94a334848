/*
 * Converts a list-functions request into a transport request. A fixed REST JSON GET description
 * and the request are paired in a protocol marshaller taken from the factory. Then
 * startMarshalling, the model marshaller that adds Marker and MaxItems as query parameters, and
 * finishMarshalling run in that order. Every call creates a new protocol marshaller, so the
 * factory is the only state kept between calls.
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
import software.amazon.awssdk.services.lambda.model.ListFunctionsRequest;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class ListFunctionsRequestMarshaller implements Marshaller<Request<ListFunctionsRequest>, ListFunctionsRequest> {

    /**
     * The operation has no body, because both fields travel in the query string.
     */
    private static final OperationInfo SDK_OPERATION_BINDING = OperationInfo.builder().protocol(Protocol.REST_JSON)
            .requestUri("/2015-03-31/functions/").httpMethodName(HttpMethodName.GET).hasExplicitPayloadMember(false)
            .hasPayloadMembers(false).build();

    private final SdkJsonProtocolFactory protocolFactory;

    public ListFunctionsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        this.protocolFactory = protocolFactory;
    }

    @Override
    public Request<ListFunctionsRequest> marshall(ListFunctionsRequest listFunctionsRequest) {

        // Outside the try, so a null request reaches the caller unwrapped.
        Validate.paramNotNull(listFunctionsRequest, "listFunctionsRequest");

        try {
            ProtocolRequestMarshaller<ListFunctionsRequest> protocolMarshaller = protocolFactory.createProtocolMarshaller(
                    SDK_OPERATION_BINDING, listFunctionsRequest);

            protocolMarshaller.startMarshalling();
            ListFunctionsRequestModelMarshaller.getInstance().marshall(listFunctionsRequest, protocolMarshaller);
            return protocolMarshaller.finishMarshalling();
        } catch (Exception e) {
            // Any failure, from creating the protocol marshaller through finishMarshalling,
            // surfaces as SdkClientException with the original as its cause.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
