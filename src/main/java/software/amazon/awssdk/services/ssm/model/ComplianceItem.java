/*
 * Represents a model with no fields that only its own BuilderImpl can construct; because nothing
 * is stored, every built instance has the same empty state.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ComplianceItem {
    private ComplianceItem(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, ComplianceItem> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public ComplianceItem build() {
            return new ComplianceItem(this);
        }
    }
}
