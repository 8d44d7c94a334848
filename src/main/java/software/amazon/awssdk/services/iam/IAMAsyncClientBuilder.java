/*
 * Names the builder type for IAMAsyncClient; it adds nothing to the generic async client builder.
 */
package software.amazon.awssdk.services.iam;

import software.amazon.awssdk.core.client.builder.AsyncClientBuilder;

public interface IAMAsyncClientBuilder extends AsyncClientBuilder<IAMAsyncClientBuilder, IAMAsyncClient> {
}
