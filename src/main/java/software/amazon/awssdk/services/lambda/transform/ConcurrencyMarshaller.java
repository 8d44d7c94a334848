/*
 * Writes the one field of a Concurrency object, its reserved concurrent executions count, into a
 * request through the protocol marshaller it is given. Callers reach it through the shared
 * instance from getInstance().
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallLocation;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.lambda.model.Concurrency;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class ConcurrencyMarshaller {

    /**
     * Describes that integer as a non-binary value in the JSON payload under the name
     * ReservedConcurrentExecutions.
     */
    private static final MarshallingInfo<Integer> RESERVEDCONCURRENTEXECUTIONS_BINDING = MarshallingInfo.builder(
        MarshallingType.INTEGER)
        .marshallLocation(MarshallLocation.PAYLOAD).marshallLocationName("ReservedConcurrentExecutions").isBinary(false)
        .build();

    /**
     * The class has no instance fields, so one object serves every call.
     */
    private static final ConcurrencyMarshaller INSTANCE = new ConcurrencyMarshaller();

    private ConcurrencyMarshaller() {
    }

    public static ConcurrencyMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(Concurrency concurrency, ProtocolMarshaller protocolMarshaller) {

        // Both arguments are checked before anything is written, so a null input fails here rather
        // than inside the protocol marshaller.
        Validate.paramNotNull(concurrency, "concurrency");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            protocolMarshaller.marshall(concurrency.reservedConcurrentExecutions(), RESERVEDCONCURRENTEXECUTIONS_BINDING);
        } catch (Exception e) {
            // Any failure while writing is rethrown as SdkClientException, keeping the cause and
            // prefixing its message.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
