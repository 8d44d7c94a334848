// Replaces part of the core runtime: the items of every page of a synchronous paginator, in order.
package software.amazon.awssdk.core.pagination;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Function;

public class PaginatedItemsIterable<R, T> implements SdkIterable<T> {
    private final SdkIterable<R> pagesIterable;
    private final Function<R, Iterator<T>> getItemIterator;

    public PaginatedItemsIterable(SdkIterable<R> pagesIterable, Function<R, Iterator<T>> getItemIterator) {
        this.pagesIterable = pagesIterable;
        this.getItemIterator = getItemIterator;
    }

    @Override
    public Iterator<T> iterator() {
        Iterator<R> pages = pagesIterable.iterator();
        return new Iterator<T>() {
            private Iterator<T> items = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                // Pages with no items are passed over.
                while (!items.hasNext() && pages.hasNext()) {
                    items = getItemIterator.apply(pages.next());
                }
                return items.hasNext();
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException("No more items left");
                }
                return items.next();
            }
        };
    }
}
