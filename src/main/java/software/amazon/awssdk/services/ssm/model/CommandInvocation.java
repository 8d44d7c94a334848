/*
 * Provides a model with no fields that callers obtain through builder().build(); the nested
 * Builder interface fixes the SdkBuilder types so that build() returns CommandInvocation.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class CommandInvocation {
    private CommandInvocation(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, CommandInvocation> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public CommandInvocation build() {
            return new CommandInvocation(this);
        }
    }
}
