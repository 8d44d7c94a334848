/*
 * Immutable instance settings for a job flow: the master and slave instance types, an instance
 * count and a flag for keeping the job flow alive when no steps remain. It is built through
 * chained builder setters and build(), and serialized by handing itself to
 * JobFlowInstancesConfigMarshaller in marshall. The wrapper types Integer and Boolean let each
 * value stay null when it was never set, so a reader must tell null apart from zero or false.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.transform.JobFlowInstancesConfigMarshaller;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class JobFlowInstancesConfig implements StructuredPojo {
    private final String masterInstanceType;
    private final String slaveInstanceType;
    /**
     * No range check: zero, negative and null counts all pass through to the object.
     */
    private final Integer instanceCount;
    /**
     * Boolean rather than boolean: an unset flag is null, and unboxing it in an if statement would
     * throw NullPointerException.
     */
    private final Boolean keepJobFlowAliveWhenNoSteps;

    private JobFlowInstancesConfig(BuilderImpl builder) {
        this.masterInstanceType = builder.masterInstanceType;
        this.slaveInstanceType = builder.slaveInstanceType;
        this.instanceCount = builder.instanceCount;
        this.keepJobFlowAliveWhenNoSteps = builder.keepJobFlowAliveWhenNoSteps;
    }

    public String masterInstanceType() {
        return masterInstanceType;
    }

    public String slaveInstanceType() {
        return slaveInstanceType;
    }

    public Integer instanceCount() {
        return instanceCount;
    }

    public Boolean keepJobFlowAliveWhenNoSteps() {
        return keepJobFlowAliveWhenNoSteps;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // Delegates to the shared instance from getInstance(), passing this object and the target
        // marshaller.
        JobFlowInstancesConfigMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

    public interface Builder extends SdkBuilder<Builder, JobFlowInstancesConfig> {
        Builder masterInstanceType(String masterInstanceType);

        Builder slaveInstanceType(String slaveInstanceType);

        Builder instanceCount(Integer instanceCount);

        Builder keepJobFlowAliveWhenNoSteps(Boolean keepJobFlowAliveWhenNoSteps);
    }

    static final class BuilderImpl implements Builder {
        private String masterInstanceType;
        private String slaveInstanceType;
        private Integer instanceCount;
        private Boolean keepJobFlowAliveWhenNoSteps;

        @Override
        public Builder masterInstanceType(String masterInstanceType) {
            this.masterInstanceType = masterInstanceType;
            return this;
        }

        @Override
        public Builder slaveInstanceType(String slaveInstanceType) {
            this.slaveInstanceType = slaveInstanceType;
            return this;
        }

        @Override
        public Builder instanceCount(Integer instanceCount) {
            this.instanceCount = instanceCount;
            return this;
        }

        @Override
        public Builder keepJobFlowAliveWhenNoSteps(Boolean keepJobFlowAliveWhenNoSteps) {
            this.keepJobFlowAliveWhenNoSteps = keepJobFlowAliveWhenNoSteps;
            return this;
        }

        @Override
        public JobFlowInstancesConfig build() {
            // Each call snapshots the four current builder values into a new object.
            return new JobFlowInstancesConfig(this);
        }
    }
}
