/*
 * Immutable pair of a parameter group name and a description, built through BuilderImpl and turned
 * back into a builder by toBuilder() when an edited copy is needed. Either field may be null,
 * because hashCode, equals and toString read them through null-tolerant helpers, and the two final
 * fields never change after construction.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Objects;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class ParameterGroup implements ToCopyableBuilder<ParameterGroup.Builder, ParameterGroup> {
    private final String parameterGroupName;

    private final String description;

    private ParameterGroup(BuilderImpl builder) {
        this.parameterGroupName = builder.parameterGroupName;
        this.description = builder.description;
    }

    public String parameterGroupName() {
        return parameterGroupName;
    }

    public String description() {
        return description;
    }

    @Override
    public Builder toBuilder() {
        // Returns a fresh builder preloaded with both fields, so changing and rebuilding it leaves
        // this instance untouched.
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as 31 times the running value plus that field's
        // hash, where a null field adds 0; with both fields null the result is 31 * (31 * 1 + 0) +
        // 0 = 961.
        int hashCode = 1;
        hashCode = 31 * hashCode + Objects.hashCode(parameterGroupName());
        hashCode = 31 * hashCode + Objects.hashCode(description());
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ParameterGroup))
            return false;
        ParameterGroup other = (ParameterGroup) obj;
        // Equal only when both fields match, with two nulls counting as a match; this uses the
        // same fields as hashCode, so equal objects always hash alike.
        return Objects.equals(parameterGroupName(), other.parameterGroupName()) && Objects.equals(description(), other.description());
    }

    @Override
    public String toString() {
        // Labels each field by name, so a null field still appears in the output rather than being
        // dropped silently.
        return ToString.builder("ParameterGroup").add("ParameterGroupName", parameterGroupName()).add("Description", description()).build();
    }

    public interface Builder extends CopyableBuilder<Builder, ParameterGroup> {
        Builder parameterGroupName(String parameterGroupName);

        Builder description(String description);
    }

    static final class BuilderImpl implements Builder {
        private String parameterGroupName;

        private String description;

        private BuilderImpl() {
        }

        /**
         * Reads the model's private fields directly, which the nested class may do because it
         * shares the outer class's access.
         */
        private BuilderImpl(ParameterGroup model) {
            parameterGroupName(model.parameterGroupName);
            description(model.description);
        }

        @Override
        public final Builder parameterGroupName(String parameterGroupName) {
            this.parameterGroupName = parameterGroupName;
            return this;
        }

        @Override
        public final Builder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        public ParameterGroup build() {
            // Each call makes a new instance from the builder's current values, so one builder can
            // produce several models.
            return new ParameterGroup(this);
        }
    }
}
