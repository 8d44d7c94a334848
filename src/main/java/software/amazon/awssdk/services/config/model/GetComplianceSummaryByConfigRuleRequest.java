/*
 * Request model for a call that carries no parameters of its own beyond what ConfigRequest holds,
 * such as the request override config set on its builder. builder() and toBuilder() return a
 * BuilderImpl. toBuilder's builder hands the request to ConfigRequest.BuilderImpl's constructor,
 * while the response builders in this package copy nothing. build() gives the builder to the
 * private constructor. equals, hashCode and toString read no inherited state, so any two instances
 * of this type compare equal.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Optional;
import java.util.function.Consumer;

import software.amazon.awssdk.core.AwsRequestOverrideConfig;
import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class GetComplianceSummaryByConfigRuleRequest extends ConfigRequest implements
        ToCopyableBuilder<GetComplianceSummaryByConfigRuleRequest.Builder, GetComplianceSummaryByConfigRuleRequest> {
    private GetComplianceSummaryByConfigRuleRequest(BuilderImpl builder) {
        super(builder);
    }

    @Override
    public Builder toBuilder() {
        // Unlike the response types here, this builder's model constructor calls super(model), so
        // whatever the parent builder takes from a request is handled there.
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public static Class<? extends Builder> serializableBuilderClass() {
        return BuilderImpl.class;
    }

    @Override
    public int hashCode() {
        // Constant, to match equals, which accepts any instance of this type.
        int hashCode = 1;
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetComplianceSummaryByConfigRuleRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return ToString.builder("GetComplianceSummaryByConfigRuleRequest").build();
    }

    @Override
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        return Optional.empty();
    }

    public interface Builder extends ConfigRequest.Builder,
            CopyableBuilder<Builder, GetComplianceSummaryByConfigRuleRequest> {
        /**
         * Redeclared with the narrower return type, so a chain that sets the override config still
         * ends in a build() that returns this request type.
         */
        @Override
        Builder requestOverrideConfig(AwsRequestOverrideConfig awsRequestOverrideConfig);
    }

    static final class BuilderImpl extends ConfigRequest.BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        private BuilderImpl(GetComplianceSummaryByConfigRuleRequest model) {
            super(model);
        }

        @Override
        public Builder requestOverrideConfig(
                AwsRequestOverrideConfig awsRequestOverrideConfig) {
            // Storage is left to the parent. Returning this keeps the chain typed as this Builder.
            super.requestOverrideConfig(awsRequestOverrideConfig);
            return this;
        }

        @Override
        public Builder requestOverrideConfig(
                Consumer<AwsRequestOverrideConfig.Builder> builderConsumer) {
            // The consumer form is handled the same way: the work goes to the parent, and this
            // override only narrows the return type.
            super.requestOverrideConfig(builderConsumer);
            return this;
        }

        @Override
        public GetComplianceSummaryByConfigRuleRequest build() {
            return new GetComplianceSummaryByConfigRuleRequest(this);
        }
    }
}
