/*
 * Declares a model with no fields whose instances are made only through its nested BuilderImpl,
 * since the private constructor allows no other route.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Command {
    private Command(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Command> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public Command build() {
            return new Command(this);
        }
    }
}
