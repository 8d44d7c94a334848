/*
 * Gives a model with no fields a builder pair: the public Builder interface binds SdkBuilder to
 * this class, and the package-private BuilderImpl creates instances through the private
 * constructor.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ComplianceItemEntry {
    private ComplianceItemEntry(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, ComplianceItemEntry> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public ComplianceItemEntry build() {
            return new ComplianceItemEntry(this);
        }
    }
}
