/*
 * Models a type with no fields: builder() hands out a new BuilderImpl, and its build() passes that
 * builder to the private constructor, giving a fresh instance each time.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class CommandFilter {
    private CommandFilter(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, CommandFilter> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public CommandFilter build() {
            return new CommandFilter(this);
        }
    }
}
