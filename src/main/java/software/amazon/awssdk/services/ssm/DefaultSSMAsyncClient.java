/*
 * Asynchronous SSM client that wraps an SdkAsyncClientHandler built from the given configuration.
 * serviceName returns a constant, and close, the only method that touches the handler, passes
 * straight through to it.
 */
package software.amazon.awssdk.services.ssm;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.AsyncClientHandler;
import software.amazon.awssdk.core.client.SdkAsyncClientHandler;
import software.amazon.awssdk.core.config.AsyncClientConfiguration;

@SdkInternalApi
final class DefaultSSMAsyncClient implements SSMAsyncClient {
    private final AsyncClientHandler clientHandler;

    /**
     * The constructor is package-private, so only code in this package, such as
     * DefaultSSMAsyncClientBuilder, can construct the client.
     */
    DefaultSSMAsyncClient(AsyncClientConfiguration clientConfiguration) {
        this.clientHandler = new SdkAsyncClientHandler(clientConfiguration, null);
    }

    @Override
    public String serviceName() {
        return "ssm";
    }

    @Override
    public void close() {
        clientHandler.close();
    }
}
