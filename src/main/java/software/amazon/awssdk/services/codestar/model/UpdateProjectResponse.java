/*
 * Response model with no fields of its own, made through builder() or toBuilder() and then
 * build(), which passes the builder on to CodeStarResponse. With nothing stored here, every
 * instance has the same hash, equals any other instance of the type, prints as the bare type name
 * and reports no fields.
 */
package software.amazon.awssdk.services.codestar.model;

import java.util.Optional;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class UpdateProjectResponse extends CodeStarResponse implements
        ToCopyableBuilder<UpdateProjectResponse.Builder, UpdateProjectResponse> {
    private UpdateProjectResponse(BuilderImpl builder) {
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
        // No field contributes to the hash, so every instance returns 1.
        int hashCode = 1;

        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof UpdateProjectResponse))
            return false;
        // Any other instance of this type is equal, since nothing is compared beyond the type
        // check.
        return true;
    }

    @Override
    public String toString() {
        return ToString.builder("UpdateProjectResponse").build();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        // The switch holds only a default branch, so each field name returns an empty Optional.
        switch (fieldName) {
        default:
            return Optional.empty();
        }
    }

    public interface Builder extends CodeStarResponse.Builder, CopyableBuilder<Builder, UpdateProjectResponse> {
    }

    static final class BuilderImpl extends CodeStarResponse.BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        /**
         * The parent's no-argument constructor is called implicitly, so the builder starts empty
         * whatever model holds.
         */
        private BuilderImpl(UpdateProjectResponse model) {
        }

        @Override
        public UpdateProjectResponse build() {
            return new UpdateProjectResponse(this);
        }
    }
}
