/*
 * Writes the only field of a delete-concurrency request, the function name, into a protocol
 * marshaller as a path parameter named FunctionName. The class holds no per-call state, so the
 * single instance from getInstance() serves every caller. The private constructor keeps any other
 * instance from being made.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallLocation;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.lambda.model.DeleteFunctionConcurrencyRequest;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class DeleteFunctionConcurrencyRequestModelMarshaller {

    /**
     * Built once at class load: a non-binary string substituted into the request path under the
     * name FunctionName.
     */
    private static final MarshallingInfo<String> FUNCTIONNAME_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.PATH).marshallLocationName("FunctionName").isBinary(false).build();

    private static final DeleteFunctionConcurrencyRequestModelMarshaller INSTANCE = new DeleteFunctionConcurrencyRequestModelMarshaller();

    private DeleteFunctionConcurrencyRequestModelMarshaller() {
    }

    public static DeleteFunctionConcurrencyRequestModelMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(DeleteFunctionConcurrencyRequest deleteFunctionConcurrencyRequest, ProtocolMarshaller protocolMarshaller) {

        // These checks sit outside the try, so a null argument reaches the caller directly instead
        // of being wrapped.
        Validate.paramNotNull(deleteFunctionConcurrencyRequest, "deleteFunctionConcurrencyRequest");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            protocolMarshaller.marshall(deleteFunctionConcurrencyRequest.functionName(), FUNCTIONNAME_BINDING);
        } catch (Exception e) {
            // Any failure while writing is rethrown as SdkClientException, whatever its type. The
            // original exception is kept as the cause and its message is appended.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
