/*
 * Names the builder type for synchronous EMR clients without adding methods.
 */
package software.amazon.awssdk.services.emr;

import software.amazon.awssdk.core.client.builder.SyncClientBuilder;

public interface EMRClientBuilder extends SyncClientBuilder<EMRClientBuilder, EMRClient> {
}
