/*
 * Response model with no fields of its own, created through builder() or toBuilder() followed by
 * build(), which passes the builder to CodeStarResponse. Because nothing is stored here, hashing,
 * equality, toString and field lookup all give the same result for every instance of the type.
 */
package software.amazon.awssdk.services.codestar.model;

import java.util.Optional;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class DisassociateTeamMemberResponse extends CodeStarResponse implements
        ToCopyableBuilder<DisassociateTeamMemberResponse.Builder, DisassociateTeamMemberResponse> {
    private DisassociateTeamMemberResponse(BuilderImpl builder) {
        super(builder);
    }

    @Override
    public Builder toBuilder() {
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
        // No fields feed the hash, so every instance hashes to 1.
        int hashCode = 1;

        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof DisassociateTeamMemberResponse))
            return false;
        // Any two instances of this type are equal, since there is no field to compare and
        // inherited state is not checked.
        return true;
    }

    @Override
    public String toString() {
        return ToString.builder("DisassociateTeamMemberResponse").build();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        // The switch has only a default branch, so every field name yields an empty Optional.
        switch (fieldName) {
        default:
            return Optional.empty();
        }
    }

    public interface Builder extends CodeStarResponse.Builder, CopyableBuilder<Builder, DisassociateTeamMemberResponse> {
    }

    static final class BuilderImpl extends CodeStarResponse.BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        /**
         * Calls the parent's no-argument constructor implicitly, so the new builder starts empty
         * instead of taking anything from model.
         */
        private BuilderImpl(DisassociateTeamMemberResponse model) {
        }

        @Override
        public DisassociateTeamMemberResponse build() {
            return new DisassociateTeamMemberResponse(this);
        }
    }
}
