/*
 * Keeps a user name, an SSH key id and a status string in an immutable object.
 * SSHPublicKeyMetadata.builder() returns a BuilderImpl whose setters store values and return the
 * builder for chaining. build() copies the three values through the private constructor. No field
 * is checked, so any of them may be null.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * An SSH public key of a user, without the key itself.
 */
public class SSHPublicKeyMetadata {
    private final String userName;
    private final String sshPublicKeyId;
    /**
     * A plain String with no enumeration behind it, so whatever text the builder received is kept
     * unchanged, including null.
     */
    private final String status;

    /**
     * Reads the builder's values only here, so the built object stays fixed when the builder is
     * changed afterwards.
     */
    private SSHPublicKeyMetadata(BuilderImpl builder) {
        this.userName = builder.userName;
        this.sshPublicKeyId = builder.sshPublicKeyId;
        this.status = builder.status;
    }

    public String userName() {
        return userName;
    }

    public String sshPublicKeyId() {
        return sshPublicKeyId;
    }

    public String status() {
        return status;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, SSHPublicKeyMetadata> {
        Builder userName(String userName);

        Builder sshPublicKeyId(String sshPublicKeyId);

        Builder status(String status);
    }

    static final class BuilderImpl implements Builder {
        private String userName;
        private String sshPublicKeyId;
        private String status;

        @Override
        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        @Override
        public Builder sshPublicKeyId(String sshPublicKeyId) {
            this.sshPublicKeyId = sshPublicKeyId;
            return this;
        }

        @Override
        public Builder status(String status) {
            this.status = status;
            return this;
        }

        @Override
        public SSHPublicKeyMetadata build() {
            // Creates a new instance each time; nothing forces userName or sshPublicKeyId to be
            // set before building.
            return new SSHPublicKeyMetadata(this);
        }
    }
}
