/*
 * An SSM response type with no fields of its own. builder() and toBuilder() both produce a
 * BuilderImpl, and build() turns it back into a response by passing the builder to the SSMResponse
 * constructor. With no state of its own, any instance equals any other, all share one hash code,
 * and each prints only its type name.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Optional;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class AddTagsToResourceResponse extends SSMResponse implements
        ToCopyableBuilder<AddTagsToResourceResponse.Builder, AddTagsToResourceResponse> {
    private AddTagsToResourceResponse(BuilderImpl builder) {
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
        // The hash is the constant 1, which matches equals, since equals treats any two instances
        // as equal.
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
        if (!(obj instanceof AddTagsToResourceResponse)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        return ToString.builder("AddTagsToResourceResponse").build();
    }

    /**
     * No field names are known, so every lookup yields an empty Optional whatever name or type is
     * asked for.
     */
    @Override
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        return Optional.empty();
    }

    public interface Builder extends SSMResponse.Builder, CopyableBuilder<Builder, AddTagsToResourceResponse> {
    }

    static final class BuilderImpl extends SSMResponse.BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        private BuilderImpl(AddTagsToResourceResponse model) {
        }

        @Override
        public AddTagsToResourceResponse build() {
            return new AddTagsToResourceResponse(this);
        }
    }
}
