/*
 * Holds a server certificate's name, id and arn as final strings.
 * ServerCertificateMetadata.builder() returns a BuilderImpl, and its setters record each value and
 * return the builder so calls chain. build() gives the builder to the private constructor, which
 * copies the three values into the immutable object. No value is required, so a missing one reads
 * back as null.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A server certificate, without its body and chain.
 */
public class ServerCertificateMetadata {
    private final String serverCertificateName;
    private final String serverCertificateId;
    private final String arn;

    /**
     * The private constructor is the only way in, so every instance has passed through build() and
     * holds the builder's values as they were at that call.
     */
    private ServerCertificateMetadata(BuilderImpl builder) {
        this.serverCertificateName = builder.serverCertificateName;
        this.serverCertificateId = builder.serverCertificateId;
        this.arn = builder.arn;
    }

    public String serverCertificateName() {
        return serverCertificateName;
    }

    public String serverCertificateId() {
        return serverCertificateId;
    }

    public String arn() {
        // Returns exactly the string given to the builder; no format check is applied anywhere in
        // this class.
        return arn;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, ServerCertificateMetadata> {
        Builder serverCertificateName(String serverCertificateName);

        Builder serverCertificateId(String serverCertificateId);

        Builder arn(String arn);
    }

    static final class BuilderImpl implements Builder {
        private String serverCertificateName;
        private String serverCertificateId;
        private String arn;

        @Override
        public Builder serverCertificateName(String serverCertificateName) {
            this.serverCertificateName = serverCertificateName;
            return this;
        }

        @Override
        public Builder serverCertificateId(String serverCertificateId) {
            this.serverCertificateId = serverCertificateId;
            return this;
        }

        @Override
        public Builder arn(String arn) {
            this.arn = arn;
            return this;
        }

        @Override
        public ServerCertificateMetadata build() {
            // Each call makes a separate object, so reusing the builder with new values leaves
            // earlier results unchanged.
            return new ServerCertificateMetadata(this);
        }
    }
}
