/*
 * Defines a model type with no fields of its own; instances come only from builder() followed by
 * build(), because the constructor is private.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AutomationExecutionMetadata {
    private AutomationExecutionMetadata(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, AutomationExecutionMetadata> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public AutomationExecutionMetadata build() {
            // Each build() call creates a new instance.
            return new AutomationExecutionMetadata(this);
        }
    }
}
