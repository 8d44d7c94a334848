/*
 * Holds the user name, serial number and enable time of an MFA device. It stands alone, with no
 * base class. A caller sets values on the BuilderImpl from builder(), and build() passes the
 * builder to the private constructor, which copies the three fields into final fields. Any field
 * left unset is null.
 */
package software.amazon.awssdk.services.iam.model;

import java.time.Instant;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * An MFA device of a user.
 */
public class MFADevice {
    private final String userName;
    private final String serialNumber;
    /**
     * This is an Instant, which cannot be changed, so sharing it between the builder and the
     * device is harmless.
     */
    private final Instant enableDate;

    private MFADevice(BuilderImpl builder) {
        this.userName = builder.userName;
        this.serialNumber = builder.serialNumber;
        this.enableDate = builder.enableDate;
    }

    public String userName() {
        return userName;
    }

    public String serialNumber() {
        return serialNumber;
    }

    public Instant enableDate() {
        return enableDate;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, MFADevice> {
        Builder userName(String userName);

        Builder serialNumber(String serialNumber);

        Builder enableDate(Instant enableDate);
    }

    static final class BuilderImpl implements Builder {
        private String userName;
        private String serialNumber;
        private Instant enableDate;

        @Override
        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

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

        /**
         * The builder can be reused. A second build() after more setter calls yields a separate
         * device, and the first device is left as it was.
         */
        @Override
        public MFADevice build() {
            return new MFADevice(this);
        }
    }
}
