/*
 * Holds a model with no fields, built in two steps: builder() returns a BuilderImpl, and its
 * build() calls the private constructor with itself.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class CommandPlugin {
    private CommandPlugin(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, CommandPlugin> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public CommandPlugin build() {
            return new CommandPlugin(this);
        }
    }
}
