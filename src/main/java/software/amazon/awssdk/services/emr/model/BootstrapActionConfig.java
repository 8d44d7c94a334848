/*
 * Describes a named bootstrap action whose details sit in a nested ScriptBootstrapActionConfig. It
 * is built through the usual chained builder: the setters store values, and build() calls the
 * private constructor that copies both of them. Because it implements StructuredPojo, it can be
 * serialized. marshall() passes this object to the instance returned by
 * BootstrapActionConfigMarshaller.getInstance(), so the output is decided by that marshaller.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.transform.BootstrapActionConfigMarshaller;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class BootstrapActionConfig implements StructuredPojo {
    private final String name;
    private final ScriptBootstrapActionConfig scriptBootstrapAction;

    private BootstrapActionConfig(BuilderImpl builder) {
        this.name = builder.name;
        // The nested config is held by reference, so it is not built or checked here, and it may
        // be null.
        this.scriptBootstrapAction = builder.scriptBootstrapAction;
    }

    public String name() {
        return name;
    }

    public ScriptBootstrapActionConfig scriptBootstrapAction() {
        return scriptBootstrapAction;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // The caller's ProtocolMarshaller is passed along unchanged, together with this object.
        BootstrapActionConfigMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

    public interface Builder extends SdkBuilder<Builder, BootstrapActionConfig> {
        Builder name(String name);

        Builder scriptBootstrapAction(ScriptBootstrapActionConfig scriptBootstrapAction);
    }

    static final class BuilderImpl implements Builder {
        private String name;
        private ScriptBootstrapActionConfig scriptBootstrapAction;

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder scriptBootstrapAction(ScriptBootstrapActionConfig scriptBootstrapAction) {
            // Calling this again replaces the earlier value, and the last call before build()
            // wins.
            this.scriptBootstrapAction = scriptBootstrapAction;
            return this;
        }

        @Override
        public BootstrapActionConfig build() {
            return new BootstrapActionConfig(this);
        }
    }
}
