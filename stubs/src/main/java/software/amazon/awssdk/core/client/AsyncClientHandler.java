// Replaces part of the core runtime: runs a call and completes a future with its result.
package software.amazon.awssdk.core.client;

import java.util.concurrent.CompletableFuture;

public interface AsyncClientHandler extends AutoCloseable {
    <O> CompletableFuture<O> execute(ClientExecutionParams executionParams);

    @Override
    void close();
}
