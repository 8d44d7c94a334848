/*
 * Declares only naming and shutdown; builder() returns a new DefaultSSMAsyncClientBuilder on each
 * call.
 */
package software.amazon.awssdk.services.ssm;

/**
 * Asynchronous SSM client. It has no operations yet: nothing in the project calls one.
 */
public interface SSMAsyncClient {
    static SSMAsyncClientBuilder builder() {
        return new DefaultSSMAsyncClientBuilder();
    }

    String serviceName();

    void close();
}
