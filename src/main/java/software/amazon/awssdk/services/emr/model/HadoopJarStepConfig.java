/*
 * Immutable structure holding a jar string and a list of argument strings, built through a builder
 * and serialized by delegating marshall to HadoopJarStepConfigMarshaller. Unlike the request and
 * response models it has no service base class; it implements StructuredPojo so a
 * ProtocolMarshaller can write it as a nested structure.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.transform.HadoopJarStepConfigMarshaller;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class HadoopJarStepConfig implements StructuredPojo {
    private final String jar;
    private final List<String> args;

    private HadoopJarStepConfig(BuilderImpl builder) {
        this.jar = builder.jar;
        this.args = builder.args;
    }

    public String jar() {
        return jar;
    }

    /**
     * Returns the same list object the builder was given, not a copy, so it reflects whatever that
     * list holds now.
     */
    public List<String> args() {
        return args;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // Uses the shared marshaller instance from getInstance() and passes both this object and
        // the target marshaller to it.
        HadoopJarStepConfigMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

    public interface Builder extends SdkBuilder<Builder, HadoopJarStepConfig> {
        Builder jar(String jar);

        Builder args(List<String> args);
    }

    static final class BuilderImpl implements Builder {
        private String jar;
        private List<String> args;

        @Override
        public Builder jar(String jar) {
            this.jar = jar;
            return this;
        }

        @Override
        public Builder args(List<String> args) {
            this.args = args;
            return this;
        }

        @Override
        public HadoopJarStepConfig build() {
            return new HadoopJarStepConfig(this);
        }
    }
}
