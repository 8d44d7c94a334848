package software.amazon.awssdk.services.dax.model;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Response holding the modified SubnetGroup. It is the only state declared here beyond
 * DAXResponse.
 */
public class UpdateSubnetGroupResponse extends DAXResponse implements
        ToCopyableBuilder<UpdateSubnetGroupResponse.Builder, UpdateSubnetGroupResponse> {
    private final SubnetGroup subnetGroup;

    /**
     * Copies the reference held by the builder at build time. Reusing the builder afterwards
     * leaves this instance unchanged.
     */
    private UpdateSubnetGroupResponse(BuilderImpl builder) {
        super(builder);
        this.subnetGroup = builder.subnetGroup;
    }

    /**
     * <p>
     * The subnet group that has been modified.
     * </p>
     */
    public SubnetGroup subnetGroup() {
        return this.subnetGroup;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    /**
     * Exposes the concrete builder type, whose setSubnetGroup and getSubnetGroup take and return
     * builders.
     */
    public static Class<? extends Builder> serializableBuilderClass() {
        return BuilderImpl.class;
    }

    /**
     * Hash depends only on subnetGroup, so a response without one hashes to 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        hashCode = prime * hashCode + Objects.hashCode(subnetGroup());
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Any subclass instance passes this check; only subnetGroup is then compared.
        if (!(obj instanceof UpdateSubnetGroupResponse)) {
            return false;
        }
        UpdateSubnetGroupResponse other = (UpdateSubnetGroupResponse) obj;
        return Objects.equals(subnetGroup(), other.subnetGroup());
    }

    /**
     * Returns a string representation of this object. This is useful for testing and debugging.
     */
    @Override
    public String toString() {
        return ToString.builder("UpdateSubnetGroupResponse").add("SubnetGroup", subnetGroup()).build();
    }

    @Override
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        // Exact, case-sensitive lookup by wire field name. Unknown names yield Optional.empty().
        switch (fieldName) {
        case "SubnetGroup":
            return Optional.ofNullable(clazz.cast(subnetGroup()));
        default:
            return Optional.empty();
        }
    }

    public interface Builder extends DAXResponse.Builder,
            CopyableBuilder<Builder, UpdateSubnetGroupResponse> {
        /**
         * <p>
         * The subnet group that has been modified.
         * </p>
         * 
         * @param subnetGroup
         *        The subnet group that has been modified.
         * @return Returns a reference to this object so that method calls can be chained together.
         */
        Builder subnetGroup(SubnetGroup subnetGroup);

        /**
         * <p>
         * The subnet group that has been modified.
         * </p>
         * This is a convenience that creates an instance of the {@link SubnetGroup.Builder} avoiding the need to create
         * one manually via {@link SubnetGroup#builder()}.
         *
         * When the {@link Consumer} completes, {@link SubnetGroup.Builder#build()} is called immediately and its result
         * is passed to {@link #subnetGroup(SubnetGroup)}.
         * 
         * @param subnetGroup
         *        a consumer that will call methods on {@link SubnetGroup.Builder}
         * @return Returns a reference to this object so that method calls can be chained together.
         * @see #subnetGroup(SubnetGroup)
         */

        default Builder subnetGroup(Consumer<SubnetGroup.Builder> subnetGroup) {
            // Starts from an empty SubnetGroup builder, so fields set before are not carried over;
            // the built group overwrites the current one.
            return subnetGroup(SubnetGroup.builder().apply(subnetGroup).build());
        }
    }

    static final class BuilderImpl extends DAXResponse.BuilderImpl implements Builder {
        private SubnetGroup subnetGroup;

        private BuilderImpl() {
        }

        private BuilderImpl(UpdateSubnetGroupResponse model) {
            subnetGroup(model.subnetGroup);
        }

        /**
         * Each call gives a separate builder, and changing it has no effect here.
         */
        public final SubnetGroup.Builder getSubnetGroup() {
            return subnetGroup != null ? subnetGroup.toBuilder() : null;
        }

        @Override
        public final Builder subnetGroup(SubnetGroup subnetGroup) {
            this.subnetGroup = subnetGroup;
            return this;
        }

        /**
         * Null stays null; otherwise the builder is built now and only the result is kept.
         */
        public final void setSubnetGroup(SubnetGroup.BuilderImpl subnetGroup) {
            this.subnetGroup = subnetGroup != null ? subnetGroup.build() : null;
        }

        @Override
        public UpdateSubnetGroupResponse build() {
            return new UpdateSubnetGroupResponse(this);
        }
    }
}
