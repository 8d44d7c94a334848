/*
 * Declares only naming and shutdown; builder() returns a fresh DefaultSSMClientBuilder on each
 * call.
 */
package software.amazon.awssdk.services.ssm;

/**
 * Synchronous SSM client. It has no operations yet: nothing in the project calls one.
 */
public interface SSMClient {
    static SSMClientBuilder builder() {
        return new DefaultSSMClientBuilder();
    }

    String serviceName();

    void close();
}
