/*
 * Declares a model with no fields whose only constructor is private, so code outside the class
 * gets instances by calling builder() and then build(), each call producing a new object.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ComplianceStringFilter {
    private ComplianceStringFilter(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, ComplianceStringFilter> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public ComplianceStringFilter build() {
            return new ComplianceStringFilter(this);
        }
    }
}
