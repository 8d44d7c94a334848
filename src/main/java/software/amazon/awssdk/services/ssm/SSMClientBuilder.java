package software.amazon.awssdk.services.ssm;

import software.amazon.awssdk.core.client.builder.SyncClientBuilder;

/**
 * A builder for creating instances of {@link SSMClient}.
 */
public interface SSMClientBuilder extends SyncClientBuilder<SSMClientBuilder, SSMClient>,
        SSMBaseClientBuilder<SSMClientBuilder, SSMClient> {
}
