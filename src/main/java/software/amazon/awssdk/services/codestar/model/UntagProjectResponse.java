/*
 * Response model with no fields of its own, made through builder() or toBuilder() and then
 * build(), which passes the builder to CodeStarResponse. Because nothing is stored here, every
 * instance hashes alike, compares equal, prints the same and finds no field by name.
 */
package software.amazon.awssdk.services.codestar.model;

import java.util.Optional;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class UntagProjectResponse extends CodeStarResponse implements
        ToCopyableBuilder<UntagProjectResponse.Builder, UntagProjectResponse> {
    private UntagProjectResponse(BuilderImpl builder) {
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
        // With no fields to mix in, the hash stays at its starting value of 1 for every instance.
        int hashCode = 1;

        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof UntagProjectResponse))
            return false;
        // Any two instances of this type count as equal; inherited state is not compared.
        return true;
    }

    @Override
    public String toString() {
        return ToString.builder("UntagProjectResponse").build();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        // Only the default branch exists, so every field name gives an empty Optional.
        switch (fieldName) {
        default:
            return Optional.empty();
        }
    }

    public interface Builder extends CodeStarResponse.Builder, CopyableBuilder<Builder, UntagProjectResponse> {
    }

    static final class BuilderImpl extends CodeStarResponse.BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        /**
         * The parent's no-argument constructor runs implicitly, so nothing from model reaches the
         * new builder.
         */
        private BuilderImpl(UntagProjectResponse model) {
        }

        @Override
        public UntagProjectResponse build() {
            return new UntagProjectResponse(this);
        }
    }
}
