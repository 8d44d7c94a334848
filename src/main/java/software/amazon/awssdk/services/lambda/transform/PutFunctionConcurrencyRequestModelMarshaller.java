/*
 * Maps the two fields of a PutFunctionConcurrencyRequest onto HTTP locations. The function name
 * goes into the URI path slot named FunctionName, and the reserved concurrency count goes into the
 * JSON payload under ReservedConcurrentExecutions. It holds no state beyond static bindings, so
 * one instance is shared through getInstance. The caller passes in a protocol marshaller it has
 * already started.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallLocation;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.lambda.model.PutFunctionConcurrencyRequest;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class PutFunctionConcurrencyRequestModelMarshaller {

    /**
     * The location name must match the {FunctionName} placeholder in the operation's request URI,
     * or the path slot stays unfilled.
     */
    private static final MarshallingInfo<String> FUNCTIONNAME_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PATH).marshallLocationName("FunctionName").isBinary(false).build();
    private static final MarshallingInfo<Integer> RESERVEDCONCURRENTEXECUTIONS_BINDING = MarshallingInfo.builder(MarshallingType.INTEGER)
            .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("ReservedConcurrentExecutions").isBinary(false)
            .build();

    /**
     * Created eagerly at class load; the private constructor keeps this the only instance.
     */
    private static final PutFunctionConcurrencyRequestModelMarshaller INSTANCE = new PutFunctionConcurrencyRequestModelMarshaller();

    private PutFunctionConcurrencyRequestModelMarshaller() {
    }

    public static PutFunctionConcurrencyRequestModelMarshaller getInstance() {
        return INSTANCE;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(PutFunctionConcurrencyRequest putFunctionConcurrencyRequest, ProtocolMarshaller protocolMarshaller) {

        Validate.paramNotNull(putFunctionConcurrencyRequest, "putFunctionConcurrencyRequest");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            // The protocol marshaller decides how each value is written, based on the binding
            // passed with it: a path segment for the name, a JSON number for the count.
            protocolMarshaller.marshall(putFunctionConcurrencyRequest.functionName(), FUNCTIONNAME_BINDING);
            protocolMarshaller.marshall(putFunctionConcurrencyRequest.reservedConcurrentExecutions(),
                                        RESERVEDCONCURRENTEXECUTIONS_BINDING);
        } catch (Exception e) {
            // When called from PutFunctionConcurrencyRequestMarshaller, this SdkClientException is
            // caught there and wrapped a second time, so the message prefix appears twice.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
