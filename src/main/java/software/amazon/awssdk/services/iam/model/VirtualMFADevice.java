/*
 * Holds a virtual MFA device's serial number and enable time in an immutable object.
 * VirtualMFADevice.builder() returns a BuilderImpl whose setters store the values and return it
 * for chaining. build() copies both into a new instance. Either value may be null because nothing
 * is checked.
 */
package software.amazon.awssdk.services.iam.model;

import java.time.Instant;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A virtual MFA device.
 */
public class VirtualMFADevice {
    private final String serialNumber;
    /**
     * An Instant, which cannot change, so the object stays immutable even though the reference
     * comes straight from the builder.
     */
    private final Instant enableDate;

    private VirtualMFADevice(BuilderImpl builder) {
        this.serialNumber = builder.serialNumber;
        this.enableDate = builder.enableDate;
    }

    public String serialNumber() {
        return serialNumber;
    }

    public Instant enableDate() {
        // Returns null if the builder never received a date, for example when only the serial
        // number was set.
        return enableDate;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, VirtualMFADevice> {
        Builder serialNumber(String serialNumber);

        Builder enableDate(Instant enableDate);
    }

    static final class BuilderImpl implements Builder {
        private String serialNumber;
        private Instant enableDate;

        @Override
        public Builder serialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        @Override
        public Builder enableDate(Instant enableDate) {
            this.enableDate = enableDate;
            return this;
        }

        @Override
        public VirtualMFADevice build() {
            return new VirtualMFADevice(this);
        }
    }
}
