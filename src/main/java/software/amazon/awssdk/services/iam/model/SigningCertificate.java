/*
 * Keeps a user name, a certificate id and a status string in an immutable object.
 * SigningCertificate.builder() returns a BuilderImpl whose setters record values and return the
 * builder, and build() copies them into a new instance through the private constructor. Nothing is
 * validated, so any field may be null.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A signing certificate of a user.
 */
public class SigningCertificate {
    private final String userName;
    private final String certificateId;
    /**
     * Free text rather than an enum, so any value the builder received, including null, is stored
     * as it is.
     */
    private final String status;

    /**
     * Reads each builder field once at build time, so the object does not follow later builder
     * changes.
     */
    private SigningCertificate(BuilderImpl builder) {
        this.userName = builder.userName;
        this.certificateId = builder.certificateId;
        this.status = builder.status;
    }

    public String userName() {
        return userName;
    }

    public String certificateId() {
        return certificateId;
    }

    public String status() {
        return status;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, SigningCertificate> {
        Builder userName(String userName);

        Builder certificateId(String certificateId);

        Builder status(String status);
    }

    static final class BuilderImpl implements Builder {
        private String userName;
        private String certificateId;
        private String status;

        @Override
        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        @Override
        public Builder certificateId(String certificateId) {
            this.certificateId = certificateId;
            return this;
        }

        @Override
        public Builder status(String status) {
            this.status = status;
            return this;
        }

        @Override
        public SigningCertificate build() {
            // Creates a new object on every call; there is no check that userName or certificateId
            // were set.
            return new SigningCertificate(this);
        }
    }
}
