// Replaces part of the core runtime: fetches one page after another for a synchronous paginator.
package software.amazon.awssdk.core.pagination;

public interface SyncPageFetcher<T> {
    boolean hasNextPage(T previousPage);

    /** previousPage is null for the first page. */
    T nextPage(T previousPage);
}
