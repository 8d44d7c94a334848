package software.amazon.awssdk.services.ssm;

import software.amazon.awssdk.core.client.builder.AsyncClientBuilder;

/**
 * A builder for creating instances of {@link SSMAsyncClient}.
 */
public interface SSMAsyncClientBuilder extends AsyncClientBuilder<SSMAsyncClientBuilder, SSMAsyncClient>,
        SSMBaseClientBuilder<SSMAsyncClientBuilder, SSMAsyncClient> {
}
