/*
 * Sync builder type for RedshiftClient, implemented by DefaultRedshiftClientBuilder.
 */
package software.amazon.awssdk.services.redshift;

import software.amazon.awssdk.core.client.builder.SyncClientBuilder;

public interface RedshiftClientBuilder extends SyncClientBuilder<RedshiftClientBuilder, RedshiftClient> {
}
