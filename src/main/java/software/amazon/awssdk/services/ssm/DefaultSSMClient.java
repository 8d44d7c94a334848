/*
 * Blocking SSM client that wraps an SdkClientHandler made from the given configuration.
 * serviceName returns a constant, and close is the only method that uses the handler.
 */
package software.amazon.awssdk.services.ssm;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.ClientHandler;
import software.amazon.awssdk.core.client.SdkClientHandler;
import software.amazon.awssdk.core.config.SyncClientConfiguration;

@SdkInternalApi
final class DefaultSSMClient implements SSMClient {
    private final ClientHandler clientHandler;

    /**
     * Package-private, so the client is constructed from within this package, as
     * DefaultSSMClientBuilder does.
     */
    DefaultSSMClient(SyncClientConfiguration clientConfiguration) {
        this.clientHandler = new SdkClientHandler(clientConfiguration, null);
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
