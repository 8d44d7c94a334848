// Replaces part of the core runtime: iterates the pages of a synchronous paginator.
package software.amazon.awssdk.core.pagination;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Fetches the first page from nextPage(null), then the next one for as long as the fetcher says
 * the last page has one. Each page is fetched when next() asks for it.
 */
public class PaginatedResponsesIterator<T> implements Iterator<T> {
    private final SyncPageFetcher<T> nextPageFetcher;
    private T previousPage;
    private boolean started;

    public PaginatedResponsesIterator(SyncPageFetcher<T> nextPageFetcher) {
        this.nextPageFetcher = nextPageFetcher;
    }

    @Override
    public boolean hasNext() {
        return !started || nextPageFetcher.hasNextPage(previousPage);
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException("No more pages left");
        }
        previousPage = nextPageFetcher.nextPage(started ? previousPage : null);
        started = true;
        return previousPage;
    }
}
