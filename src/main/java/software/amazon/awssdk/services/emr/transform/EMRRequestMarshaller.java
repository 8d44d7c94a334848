/*
 * Shared base for every EMR operation marshaller. The constructor turns an operation name into
 * fixed request metadata and a label. marshall drives the protocol marshaller through start,
 * subclass field writing and finish. payload builds the field bindings used by both the operation
 * marshallers and the nested structure marshallers. Subclasses only supply marshallFields.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.protocol.MarshallLocation;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.OperationInfo;
import software.amazon.awssdk.core.protocol.Protocol;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.ProtocolRequestMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.utils.Validate;

/**
 * Writes an EMR request as JSON 1.1: POST / with X-Amz-Target "ElasticMapReduce.Operation"; each
 * operation's marshaller writes its own fields.
 */
@SdkInternalApi
public abstract class EMRRequestMarshaller<T> implements Marshaller<Request<T>, T> {
    private final SdkJsonProtocolFactory protocolFactory;
    /**
     * Built once per marshaller and reused for every request it marshals.
     */
    private final OperationInfo operationInfo;
    private final String requestName;

    protected EMRRequestMarshaller(SdkJsonProtocolFactory protocolFactory, String operationName) {
        this.protocolFactory = protocolFactory;
        this.operationInfo = OperationInfo.builder().protocol(Protocol.AWS_JSON).requestUri("/")
                .httpMethodName(HttpMethodName.POST).operationIdentifier("ElasticMapReduce." + operationName)
                .hasExplicitPayloadMember(false).hasPayloadMembers(true).build();
        // Lowercases the first letter and appends "Request", so "DescribeStep" gives
        // "describeStepRequest". An empty operation name throws StringIndexOutOfBoundsException
        // here.
        this.requestName = Character.toLowerCase(operationName.charAt(0)) + operationName.substring(1) + "Request";
    }

    /**
     * Package-private so the nested structure marshallers build their bindings the same way. Every
     * binding puts its value in the payload, not in headers or the URI, and marks it non-binary.
     */
    static <V> MarshallingInfo<V> payload(MarshallingType<V> marshallingType, String name) {
        return MarshallingInfo.builder(marshallingType).marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName(name)
                .isBinary(false).build();
    }

    @Override
    public Request<T> marshall(T request) {
        // This check runs outside the try block, so a null request surfaces as the validation
        // exception and is not wrapped in SdkClientException.
        Validate.paramNotNull(request, requestName);

        try {
            ProtocolRequestMarshaller<T> protocolMarshaller = protocolFactory.createProtocolMarshaller(operationInfo, request);
            // marshallFields runs after startMarshalling and before finishMarshalling, which
            // assembles the Request from what was written. These three calls must stay in this
            // order.
            protocolMarshaller.startMarshalling();
            marshallFields(request, protocolMarshaller);
            return protocolMarshaller.finishMarshalling();
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

    protected abstract void marshallFields(T request, ProtocolMarshaller protocolMarshaller);
}
