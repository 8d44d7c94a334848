/*
 * Immutable script path plus argument list that serializes itself through
 * ScriptBootstrapActionConfigMarshaller. BuilderImpl collects the two values, and build() freezes
 * them into final fields.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.transform.ScriptBootstrapActionConfigMarshaller;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ScriptBootstrapActionConfig implements StructuredPojo {
    private final String path;
    /**
     * args keeps the list that was passed to the builder. Its order is the order the caller gave,
     * and later changes to that list are seen here.
     */
    private final List<String> args;

    private ScriptBootstrapActionConfig(BuilderImpl builder) {
        this.path = builder.path;
        this.args = builder.args;
    }

    public String path() {
        return path;
    }

    public List<String> args() {
        return args;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    /**
     * Delegates to the marshaller's single shared instance from getInstance(), passing this object
     * and the given ProtocolMarshaller.
     */
    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        ScriptBootstrapActionConfigMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

    public interface Builder extends SdkBuilder<Builder, ScriptBootstrapActionConfig> {
        Builder path(String path);

        Builder args(List<String> args);
    }

    /**
     * Both fields start null, and any field left unset stays null in the built config.
     */
    static final class BuilderImpl implements Builder {
        private String path;
        private List<String> args;

        @Override
        public Builder path(String path) {
            this.path = path;
            return this;
        }

        @Override
        public Builder args(List<String> args) {
            this.args = args;
            return this;
        }

        @Override
        public ScriptBootstrapActionConfig build() {
            return new ScriptBootstrapActionConfig(this);
        }
    }
}
