// Replaces part of the core runtime: runs a call synchronously.
package software.amazon.awssdk.core.client;

public interface ClientHandler extends AutoCloseable {
    <O> O execute(ClientExecutionParams executionParams);

    @Override
    void close();
}
