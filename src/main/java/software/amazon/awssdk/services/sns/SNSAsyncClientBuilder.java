/*
 * Binds the generic asynchronous client builder to SNSAsyncClient as the type it produces.
 */
package software.amazon.awssdk.services.sns;

import software.amazon.awssdk.core.client.builder.AsyncClientBuilder;

public interface SNSAsyncClientBuilder extends AsyncClientBuilder<SNSAsyncClientBuilder, SNSAsyncClient> {
}
