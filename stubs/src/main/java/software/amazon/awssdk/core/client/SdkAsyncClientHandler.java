// Replaces part of the core runtime: runs the synchronous pipeline on an executor.
package software.amazon.awssdk.core.client;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import software.amazon.awssdk.core.config.AsyncClientConfiguration;
import software.amazon.awssdk.core.config.SyncClientConfiguration;

public class SdkAsyncClientHandler implements AsyncClientHandler {
    private final SdkClientHandler delegate;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "async-client");
        thread.setDaemon(true);
        return thread;
    });

    public SdkAsyncClientHandler(AsyncClientConfiguration clientConfiguration, Object serviceAdvancedConfiguration) {
        this.delegate = new SdkClientHandler(new SyncClientConfiguration(clientConfiguration.endpoint()), serviceAdvancedConfiguration);
    }

    /** The future fails with the exception the synchronous call would have thrown. */
    @Override
    public <O> CompletableFuture<O> execute(ClientExecutionParams executionParams) {
        // Each call blocks a pool thread for its whole HTTP exchange, unlike the SDK's async
        // handler, which uses a non-blocking HTTP client.
        return CompletableFuture.supplyAsync(() -> delegate.<O>execute(executionParams), executor);
    }

    @Override
    public void close() {
        executor.shutdown();
        delegate.close();
    }
}
