// Replaces part of the core runtime: fetches one page after another for an asynchronous paginator.
package software.amazon.awssdk.core.pagination.async;

import java.util.concurrent.CompletableFuture;

public interface AsyncPageFetcher<T> {
    boolean hasNextPage(T previousPage);

    /** previousPage is null for the first page. */
    CompletableFuture<T> nextPage(T previousPage);
}
