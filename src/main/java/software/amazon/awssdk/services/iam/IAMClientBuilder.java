/*
 * Builder type for IAMClient, reusing the SDK's synchronous client builder contract.
 */
package software.amazon.awssdk.services.iam;

import software.amazon.awssdk.core.client.builder.SyncClientBuilder;

public interface IAMClientBuilder extends SyncClientBuilder<IAMClientBuilder, IAMClient> {
}
