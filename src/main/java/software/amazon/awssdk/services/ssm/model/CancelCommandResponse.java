/*
 * An SSM response with no fields of its own. builder() gives an empty BuilderImpl, toBuilder()
 * gives one that copies nothing from the model, and build() creates the response by handing that
 * builder to the SSMResponse constructor. With no state of its own, equals, hashCode and toString
 * depend only on the type.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Optional;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class CancelCommandResponse extends SSMResponse implements
        ToCopyableBuilder<CancelCommandResponse.Builder, CancelCommandResponse> {
    private CancelCommandResponse(BuilderImpl builder) {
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
        // A constant hash of 1 stays consistent with equals, under which any two
        // CancelCommandResponse objects match.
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
        if (!(obj instanceof CancelCommandResponse)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        return ToString.builder("CancelCommandResponse").build();
    }

    @Override
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        // With no declared fields, any field-name lookup returns an empty Optional.
        return Optional.empty();
    }

    public interface Builder extends SSMResponse.Builder, CopyableBuilder<Builder, CancelCommandResponse> {
    }

    static final class BuilderImpl extends SSMResponse.BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        /**
         * The model argument is ignored because there is nothing to copy from it.
         */
        private BuilderImpl(CancelCommandResponse model) {
        }

        @Override
        public CancelCommandResponse build() {
            return new CancelCommandResponse(this);
        }
    }
}
