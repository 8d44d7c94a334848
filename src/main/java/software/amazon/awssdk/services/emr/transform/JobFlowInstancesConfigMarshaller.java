/*
 * Writes a JobFlowInstancesConfig into a protocol marshaller that a caller has already started. It
 * sends the master and slave instance types as strings, the instance count as an integer, and the
 * keep-alive flag as a boolean. It uses the payload helper from EMRRequestMarshaller, so every
 * member goes into the JSON body under its fixed name. The eager singleton holds only constant
 * bindings, both arguments are null-checked before any write, and any failure during the writes is
 * rethrown as SdkClientException with the cause attached.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.emr.model.JobFlowInstancesConfig;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class JobFlowInstancesConfigMarshaller {

    private static final MarshallingInfo<String> MASTERINSTANCETYPE_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.STRING, "MasterInstanceType");
    private static final MarshallingInfo<String> SLAVEINSTANCETYPE_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.STRING, "SlaveInstanceType");
    private static final MarshallingInfo<Integer> INSTANCECOUNT_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.INTEGER, "InstanceCount");
    /**
     * The only BOOLEAN binding among these marshallers, so the flag is marshalled as a boolean
     * rather than a string.
     */
    private static final MarshallingInfo<Boolean> KEEPJOBFLOWALIVEWHENNOSTEPS_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.BOOLEAN, "KeepJobFlowAliveWhenNoSteps");

    private static final JobFlowInstancesConfigMarshaller INSTANCE = new JobFlowInstancesConfigMarshaller();

    private JobFlowInstancesConfigMarshaller() {
    }

    public static JobFlowInstancesConfigMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(JobFlowInstancesConfig jobFlowInstancesConfig, ProtocolMarshaller protocolMarshaller) {
        // Checked outside the try block, so a null config is reported by Validate rather than
        // wrapped as a marshalling failure.
        Validate.paramNotNull(jobFlowInstancesConfig, "jobFlowInstancesConfig");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            // The four members are written in this order, and a failure on any one stops the
            // remaining writes.
            protocolMarshaller.marshall(jobFlowInstancesConfig.masterInstanceType(), MASTERINSTANCETYPE_BINDING);
            protocolMarshaller.marshall(jobFlowInstancesConfig.slaveInstanceType(), SLAVEINSTANCETYPE_BINDING);
            protocolMarshaller.marshall(jobFlowInstancesConfig.instanceCount(), INSTANCECOUNT_BINDING);
            protocolMarshaller.marshall(jobFlowInstancesConfig.keepJobFlowAliveWhenNoSteps(), KEEPJOBFLOWALIVEWHENNOSTEPS_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
