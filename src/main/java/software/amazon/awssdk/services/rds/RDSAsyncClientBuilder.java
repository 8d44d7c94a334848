/*
 * Builder type for RDSAsyncClient; all its settings come from AsyncClientBuilder.
 */
package software.amazon.awssdk.services.rds;

import software.amazon.awssdk.core.client.builder.AsyncClientBuilder;

public interface RDSAsyncClientBuilder extends AsyncClientBuilder<RDSAsyncClientBuilder, RDSAsyncClient> {
}
