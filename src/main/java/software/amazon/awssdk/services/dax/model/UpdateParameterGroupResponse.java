package software.amazon.awssdk.services.dax.model;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Response carrying one ParameterGroup. That group is the only field this class adds to
 * DAXResponse.
 */
public class UpdateParameterGroupResponse extends DAXResponse implements
        ToCopyableBuilder<UpdateParameterGroupResponse.Builder, UpdateParameterGroupResponse> {
    private final ParameterGroup parameterGroup;

    /**
     * Takes the builder's current reference. Later setter calls on the builder replace its field
     * and do not reach this object.
     */
    private UpdateParameterGroupResponse(BuilderImpl builder) {
        super(builder);
        this.parameterGroup = builder.parameterGroup;
    }

    /**
     * <p>
     * The parameter group being modified.
     * </p>
     */
    public ParameterGroup parameterGroup() {
        return this.parameterGroup;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    /**
     * Names the concrete builder, whose bean-style get/set pair exchanges builder forms rather
     * than built values.
     */
    public static Class<? extends Builder> serializableBuilderClass() {
        return BuilderImpl.class;
    }

    /**
     * Only parameterGroup feeds the hash. With a null group the hash is 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        hashCode = prime * hashCode + Objects.hashCode(parameterGroup());
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof also accepts subclasses; equality compares only the parameter group.
        if (!(obj instanceof UpdateParameterGroupResponse)) {
            return false;
        }
        UpdateParameterGroupResponse other = (UpdateParameterGroupResponse) obj;
        return Objects.equals(parameterGroup(), other.parameterGroup());
    }

    /**
     * Returns a string representation of this object. This is useful for testing and debugging.
     */
    @Override
    public String toString() {
        return ToString.builder("UpdateParameterGroupResponse").add("ParameterGroup", parameterGroup()).build();
    }

    @Override
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        // Field names match exactly and are case-sensitive; any other name gives an empty
        // Optional, not an error.
        switch (fieldName) {
        case "ParameterGroup":
            return Optional.ofNullable(clazz.cast(parameterGroup()));
        default:
            return Optional.empty();
        }
    }

    public interface Builder extends DAXResponse.Builder,
            CopyableBuilder<Builder, UpdateParameterGroupResponse> {
        /**
         * <p>
         * The parameter group being modified.
         * </p>
         * 
         * @param parameterGroup
         *        The parameter group being modified.
         * @return Returns a reference to this object so that method calls can be chained together.
         */
        Builder parameterGroup(ParameterGroup parameterGroup);

        /**
         * <p>
         * The parameter group being modified.
         * </p>
         * This is a convenience that creates an instance of the {@link ParameterGroup.Builder} avoiding the need to
         * create one manually via {@link ParameterGroup#builder()}.
         *
         * When the {@link Consumer} completes, {@link ParameterGroup.Builder#build()} is called immediately and its
         * result is passed to {@link #parameterGroup(ParameterGroup)}.
         * 
         * @param parameterGroup
         *        a consumer that will call methods on {@link ParameterGroup.Builder}
         * @return Returns a reference to this object so that method calls can be chained together.
         * @see #parameterGroup(ParameterGroup)
         */

        default Builder parameterGroup(Consumer<ParameterGroup.Builder> parameterGroup) {
            // The consumer acts on a fresh builder, so its result replaces any group set earlier
            // instead of merging with it.
            return parameterGroup(ParameterGroup.builder().apply(parameterGroup).build());
        }
    }

    static final class BuilderImpl extends DAXResponse.BuilderImpl implements Builder {
        private ParameterGroup parameterGroup;

        private BuilderImpl() {
        }

        private BuilderImpl(UpdateParameterGroupResponse model) {
            parameterGroup(model.parameterGroup);
        }

        /**
         * Returns a new builder on each call, so edits to it do not change this builder until it
         * is passed back in.
         */
        public final ParameterGroup.Builder getParameterGroup() {
            return parameterGroup != null ? parameterGroup.toBuilder() : null;
        }

        @Override
        public final Builder parameterGroup(ParameterGroup parameterGroup) {
            this.parameterGroup = parameterGroup;
            return this;
        }

        /**
         * Null clears the field; any other value is built at once and stored in built form.
         */
        public final void setParameterGroup(ParameterGroup.BuilderImpl parameterGroup) {
            this.parameterGroup = parameterGroup != null ? parameterGroup.build() : null;
        }

        @Override
        public UpdateParameterGroupResponse build() {
            return new UpdateParameterGroupResponse(this);
        }
    }
}
