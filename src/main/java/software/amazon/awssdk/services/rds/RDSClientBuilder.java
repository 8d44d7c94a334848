/*
 * Builder type for RDSClient; its settings all come from SyncClientBuilder, and
 * DefaultRDSClientBuilder implements it.
 */
package software.amazon.awssdk.services.rds;

import software.amazon.awssdk.core.client.builder.SyncClientBuilder;

public interface RDSClientBuilder extends SyncClientBuilder<RDSClientBuilder, RDSClient> {
}
