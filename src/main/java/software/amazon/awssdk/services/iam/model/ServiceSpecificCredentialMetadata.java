/*
 * Holds a user name, a credential id and a service name for one service-specific credential in an
 * immutable object. Instances come only from ServiceSpecificCredentialMetadata.builder(), whose
 * setters store values in BuilderImpl and return it for chaining. build() copies the three strings
 * through the private constructor. Nothing is checked or defaulted, so unset fields stay null.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A service-specific credential of a user, without its password.
 */
public class ServiceSpecificCredentialMetadata {
    private final String userName;
    private final String serviceSpecificCredentialId;
    private final String serviceName;

    /**
     * Copies the values once into final fields, so changes made to the builder after this call
     * have no effect on the object.
     */
    private ServiceSpecificCredentialMetadata(BuilderImpl builder) {
        this.userName = builder.userName;
        this.serviceSpecificCredentialId = builder.serviceSpecificCredentialId;
        this.serviceName = builder.serviceName;
    }

    public String userName() {
        return userName;
    }

    public String serviceSpecificCredentialId() {
        return serviceSpecificCredentialId;
    }

    public String serviceName() {
        return serviceName;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, ServiceSpecificCredentialMetadata> {
        Builder userName(String userName);

        Builder serviceSpecificCredentialId(String serviceSpecificCredentialId);

        Builder serviceName(String serviceName);
    }

    /**
     * Mutable and not synchronized, so a single builder should be filled and built by one thread
     * at a time; the built object, having only final fields, can be shared freely.
     */
    static final class BuilderImpl implements Builder {
        private String userName;
        private String serviceSpecificCredentialId;
        private String serviceName;

        @Override
        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        @Override
        public Builder serviceSpecificCredentialId(String serviceSpecificCredentialId) {
            this.serviceSpecificCredentialId = serviceSpecificCredentialId;
            return this;
        }

        @Override
        public Builder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        public ServiceSpecificCredentialMetadata build() {
            // Always returns a new object, even if the builder is empty or has already been built
            // once.
            return new ServiceSpecificCredentialMetadata(this);
        }
    }
}
