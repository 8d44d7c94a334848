/*
 * Field-less response model reachable only through its nested builder. builder() and toBuilder()
 * produce a BuilderImpl, whose build() passes it to the private constructor and on to
 * ConfigResponse. Without declared fields, any two instances are equal, hashCode returns 1,
 * toString yields only the type name, and getValueForField is always empty.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Optional;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class PutDeliveryChannelResponse extends ConfigResponse implements
        ToCopyableBuilder<PutDeliveryChannelResponse.Builder, PutDeliveryChannelResponse> {
    private PutDeliveryChannelResponse(BuilderImpl builder) {
        super(builder);
    }

    @Override
    public Builder toBuilder() {
        // Nothing from this instance reaches the builder, since its model constructor has an empty
        // body that implicitly calls the parent's no-argument constructor.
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
        // Constant, in line with equals treating all instances as equal.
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
        if (!(obj instanceof PutDeliveryChannelResponse)) {
            return false;
        }
        // True for any instance of this type, since there are no fields to check.
        return true;
    }

    @Override
    public String toString() {
        return ToString.builder("PutDeliveryChannelResponse").build();
    }

    @Override
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        // Always empty, because no fields exist to look up.
        return Optional.empty();
    }

    public interface Builder extends ConfigResponse.Builder,
            CopyableBuilder<Builder, PutDeliveryChannelResponse> {
    }

    static final class BuilderImpl extends ConfigResponse.BuilderImpl implements Builder {
        private BuilderImpl() {
        }

        private BuilderImpl(PutDeliveryChannelResponse model) {
        }

        @Override
        public PutDeliveryChannelResponse build() {
            return new PutDeliveryChannelResponse(this);
        }
    }
}
