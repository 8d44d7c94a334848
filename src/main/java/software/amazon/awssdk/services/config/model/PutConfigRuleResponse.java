/*
 * Empty response model whose only way in is the nested builder. builder() and toBuilder() create a
 * BuilderImpl, and build() passes that builder through the private constructor to ConfigResponse.
 * Since the class declares no fields, equality holds between any two instances, the hash code is
 * fixed, toString shows only the type name, and field lookups find nothing.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Optional;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class PutConfigRuleResponse extends ConfigResponse implements
        ToCopyableBuilder<PutConfigRuleResponse.Builder, PutConfigRuleResponse> {
    private PutConfigRuleResponse(BuilderImpl builder) {
        super(builder);
    }

    @Override
    public Builder toBuilder() {
        // BuilderImpl's model constructor ignores its argument and implicitly runs the parent's
        // no-argument constructor, so this matches builder().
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
        // Fixed at 1, which agrees with equals returning true for every pair of instances.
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
        if (!(obj instanceof PutConfigRuleResponse)) {
            return false;
        }
        // Any non-null instance of this type is equal, because there is nothing else to compare.
        return true;
    }

    @Override
    public String toString() {
        return ToString.builder("PutConfigRuleResponse").build();
    }

    @Override
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        // Empty for every field name, since this type has no fields.
        return Optional.empty();
    }

    public interface Builder extends ConfigResponse.Builder,
            CopyableBuilder<Builder, PutConfigRuleResponse> {
    }

    static final class BuilderImpl extends ConfigResponse.BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        private BuilderImpl(PutConfigRuleResponse model) {
        }

        @Override
        public PutConfigRuleResponse build() {
            return new PutConfigRuleResponse(this);
        }
    }
}
