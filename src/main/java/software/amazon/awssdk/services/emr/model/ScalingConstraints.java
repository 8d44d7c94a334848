/*
 * Immutable pair of minimum and maximum capacity that writes itself out through a
 * ProtocolMarshaller. Instances are built through BuilderImpl, and serialization is delegated to
 * the single ScalingConstraintsMarshaller instance.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.transform.ScalingConstraintsMarshaller;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ScalingConstraints implements StructuredPojo {
    /**
     * The bounds are Integer rather than int, so an unset bound is null instead of zero. This
     * class enforces no ordering between the two, so min 5 with max 2 builds without error.
     */
    private final Integer minCapacity;
    private final Integer maxCapacity;

    private ScalingConstraints(BuilderImpl builder) {
        this.minCapacity = builder.minCapacity;
        this.maxCapacity = builder.maxCapacity;
    }

    public Integer minCapacity() {
        return minCapacity;
    }

    public Integer maxCapacity() {
        return maxCapacity;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    /**
     * All of the serialization work is done by ScalingConstraintsMarshaller, which receives this
     * object and the caller's marshaller.
     */
    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        ScalingConstraintsMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

    public interface Builder extends SdkBuilder<Builder, ScalingConstraints> {
        Builder minCapacity(Integer minCapacity);

        Builder maxCapacity(Integer maxCapacity);
    }

    static final class BuilderImpl implements Builder {
        private Integer minCapacity;
        private Integer maxCapacity;

        @Override
        public Builder minCapacity(Integer minCapacity) {
            this.minCapacity = minCapacity;
            return this;
        }

        @Override
        public Builder maxCapacity(Integer maxCapacity) {
            this.maxCapacity = maxCapacity;
            return this;
        }

        @Override
        public ScalingConstraints build() {
            return new ScalingConstraints(this);
        }
    }
}
