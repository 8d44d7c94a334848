/*
 * Binds the generic synchronous client builder to SNSClient as the type it produces.
 */
package software.amazon.awssdk.services.sns;

import software.amazon.awssdk.core.client.builder.SyncClientBuilder;

public interface SNSClientBuilder extends SyncClientBuilder<SNSClientBuilder, SNSClient> {
}
