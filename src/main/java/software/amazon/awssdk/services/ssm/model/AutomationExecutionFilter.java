/*
 * Empty model type. The builder has no setters, so build() can only return a new
 * AutomationExecutionFilter with nothing in it, one per call.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AutomationExecutionFilter {
    private AutomationExecutionFilter(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, AutomationExecutionFilter> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public AutomationExecutionFilter build() {
            return new AutomationExecutionFilter(this);
        }
    }
}
