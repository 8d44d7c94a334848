/*
 * Response model that holds one client request token and is built only through its nested builder,
 * because the constructor is private. builder() starts an empty BuilderImpl and the setters fill
 * its single field. build() hands the builder to the constructor, which passes it up to
 * CodeStarResponse and takes the token from it. toBuilder() works the other way, seeding a new
 * BuilderImpl from an existing instance. Equality, hashing, toString and lookup by field name all
 * read the token alone.
 */
package software.amazon.awssdk.services.codestar.model;

import java.util.Objects;
import java.util.Optional;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class AssociateTeamMemberResponse extends CodeStarResponse implements
        ToCopyableBuilder<AssociateTeamMemberResponse.Builder, AssociateTeamMemberResponse> {
    /**
     * Set once in the constructor from the builder; it is null when the builder never received a
     * value.
     */
    private final String clientRequestToken;

    private AssociateTeamMemberResponse(BuilderImpl builder) {
        super(builder);
        this.clientRequestToken = builder.clientRequestToken;
    }

    /**
     * @return The client request token.
     */
    public String clientRequestToken() {
        return clientRequestToken;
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
        int hashCode = 1;

        // Starts from 1, so a null token gives 31 * 1 + 0 = 31; only the token feeds the hash,
        // which keeps it in step with equals.
        hashCode = 31 * hashCode + Objects.hashCode(clientRequestToken());
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof AssociateTeamMemberResponse))
            return false;
        AssociateTeamMemberResponse other = (AssociateTeamMemberResponse) obj;
        // Instances are equal when their tokens are equal or both null; no state held by
        // CodeStarResponse is compared here.
        return Objects.equals(clientRequestToken(), other.clientRequestToken());
    }

    @Override
    public String toString() {
        return ToString.builder("AssociateTeamMemberResponse").add("ClientRequestToken", clientRequestToken()).build();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        switch (fieldName) {
        case "clientRequestToken":
            // The name match is case-sensitive. A null token yields an empty Optional, and a
            // non-null token with a clazz that String cannot be cast to throws ClassCastException.
            return Optional.ofNullable(clazz.cast(clientRequestToken()));
        default:
            return Optional.empty();
        }
    }

    public interface Builder extends CodeStarResponse.Builder, CopyableBuilder<Builder, AssociateTeamMemberResponse> {
        /**
         * @param clientRequestToken
         *        The client request token.
         * @return Returns a reference to this object so that method calls can be chained together.
         */
        Builder clientRequestToken(String clientRequestToken);
    }

    static final class BuilderImpl extends CodeStarResponse.BuilderImpl implements Builder {
        private String clientRequestToken;

        private BuilderImpl() {
        }

        private BuilderImpl(AssociateTeamMemberResponse model) {
            // Goes through the fluent setter, so the new builder holds the same token reference as
            // the model it was seeded from.
            clientRequestToken(model.clientRequestToken);
        }

        public final String getClientRequestToken() {
            return clientRequestToken;
        }

        @Override
        public final Builder clientRequestToken(String clientRequestToken) {
            this.clientRequestToken = clientRequestToken;
            return this;
        }

        /**
         * Bean-style setter that writes the same field as the fluent setter, for callers that fill
         * the builder by property name.
         */
        public final void setClientRequestToken(String clientRequestToken) {
            this.clientRequestToken = clientRequestToken;
        }

        @Override
        public AssociateTeamMemberResponse build() {
            return new AssociateTeamMemberResponse(this);
        }
    }
}
