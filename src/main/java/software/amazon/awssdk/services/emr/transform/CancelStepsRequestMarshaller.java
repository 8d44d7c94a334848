package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.protocol.MarshallLocation;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.OperationInfo;
import software.amazon.awssdk.core.protocol.Protocol;
import software.amazon.awssdk.core.protocol.ProtocolRequestMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.emr.model.CancelStepsRequest;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class CancelStepsRequestMarshaller implements Marshaller<Request<CancelStepsRequest>, CancelStepsRequest> {

    private static final OperationInfo SDK_OPERATION_BINDING = OperationInfo.builder().protocol(Protocol.AWS_JSON)
            .requestUri("/").httpMethodName(HttpMethodName.POST).operationIdentifier("ElasticMapReduce.CancelSteps")
            .hasExplicitPayloadMember(false).hasPayloadMembers(true).build();
    private static final MarshallingInfo<String> CLUSTERID_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("ClusterId").isBinary(false).build();
    private static final MarshallingInfo<List> STEPIDS_BINDING = MarshallingInfo.builder(MarshallingType.LIST)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("StepIds").isBinary(false).build();

    private final SdkJsonProtocolFactory protocolFactory;

    public CancelStepsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        this.protocolFactory = protocolFactory;
    }

    @Override
    public Request<CancelStepsRequest> marshall(CancelStepsRequest cancelStepsRequest) {
        Validate.paramNotNull(cancelStepsRequest, "cancelStepsRequest");

        try {
            ProtocolRequestMarshaller<CancelStepsRequest> protocolMarshaller = protocolFactory.createProtocolMarshaller(
                    SDK_OPERATION_BINDING, cancelStepsRequest);
            protocolMarshaller.startMarshalling();
            protocolMarshaller.marshall(cancelStepsRequest.clusterId(), CLUSTERID_BINDING);
            protocolMarshaller.marshall(cancelStepsRequest.stepIds(), STEPIDS_BINDING);
            return protocolMarshaller.finishMarshalling();
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
