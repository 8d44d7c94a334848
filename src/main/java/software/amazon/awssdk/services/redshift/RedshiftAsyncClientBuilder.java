/*
 * Async builder type for RedshiftAsyncClient, implemented by DefaultRedshiftAsyncClientBuilder.
 */
package software.amazon.awssdk.services.redshift;

import software.amazon.awssdk.core.client.builder.AsyncClientBuilder;

public interface RedshiftAsyncClientBuilder extends AsyncClientBuilder<RedshiftAsyncClientBuilder, RedshiftAsyncClient> {
}
