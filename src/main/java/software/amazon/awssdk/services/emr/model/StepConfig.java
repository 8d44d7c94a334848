/*
 * Immutable description of a step to submit: a name, a failure action and the HadoopJarStepConfig
 * to run. Setters chain on BuilderImpl, and build() copies the three values into final fields.
 * marshall() hands the object to StepConfigMarshaller for serialization. RunJobFlowRequest carries
 * a list of these.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.transform.StepConfigMarshaller;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class StepConfig implements StructuredPojo {
    private final String name;
    private final String actionOnFailure;
    /**
     * The nested HadoopJarStepConfig is held by reference and is null when it was never set.
     */
    private final HadoopJarStepConfig hadoopJarStep;

    private StepConfig(BuilderImpl builder) {
        this.name = builder.name;
        this.actionOnFailure = builder.actionOnFailure;
        this.hadoopJarStep = builder.hadoopJarStep;
    }

    public String name() {
        return name;
    }

    public String actionOnFailure() {
        return actionOnFailure;
    }

    public HadoopJarStepConfig hadoopJarStep() {
        return hadoopJarStep;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    /**
     * Writing the object out is delegated entirely; this class holds no serialization logic of its
     * own.
     */
    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        StepConfigMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

    public interface Builder extends SdkBuilder<Builder, StepConfig> {
        Builder name(String name);

        Builder actionOnFailure(String actionOnFailure);

        Builder hadoopJarStep(HadoopJarStepConfig hadoopJarStep);
    }

    static final class BuilderImpl implements Builder {
        private String name;
        private String actionOnFailure;
        private HadoopJarStepConfig hadoopJarStep;

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder actionOnFailure(String actionOnFailure) {
            this.actionOnFailure = actionOnFailure;
            return this;
        }

        @Override
        public Builder hadoopJarStep(HadoopJarStepConfig hadoopJarStep) {
            this.hadoopJarStep = hadoopJarStep;
            return this;
        }

        /**
         * Each call returns a new StepConfig from the builder's current values. One builder can
         * therefore produce several configs, for example by changing only name(...) between
         * builds.
         */
        @Override
        public StepConfig build() {
            return new StepConfig(this);
        }
    }
}
