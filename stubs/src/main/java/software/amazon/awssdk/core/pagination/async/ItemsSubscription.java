// Replaces part of the core runtime: sends the items of page after page as the subscriber asks for them.
package software.amazon.awssdk.core.pagination.async;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CompletionException;
import java.util.function.Function;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * One item per unit of demand, in order. A page is fetched only when the items so far are sent
 * and more are asked for; onComplete follows the last page's items, onError a failed fetch, and
 * nothing is sent after cancel.
 */
class ItemsSubscription<R, T> implements Subscription {
    private final Subscriber<? super T> subscriber;
    private final AsyncPageFetcher<R> fetcher;
    private final Function<R, Iterator<T>> getItemIterator;

    private long demand;
    private boolean emitting;
    private boolean done;
    private boolean started;
    private R lastPage;
    private Iterator<T> items = Collections.emptyIterator();

    ItemsSubscription(Subscriber<? super T> subscriber, AsyncPageFetcher<R> fetcher, Function<R, Iterator<T>> getItemIterator) {
        this.subscriber = subscriber;
        this.fetcher = fetcher;
        this.getItemIterator = getItemIterator;
    }

    @Override
    public void request(long n) {
        synchronized (this) {
            if (done) {
                return;
            }
            if (n <= 0) {
                done = true;
            } else {
                demand = demand + n < 0 ? Long.MAX_VALUE : demand + n;
                if (emitting) {
                    // The loop that is running, or the fetch in flight, takes up the new demand.
                    return;
                }
                emitting = true;
            }
        }
        if (n <= 0) {
            subscriber.onError(new IllegalArgumentException("Demand must be positive, was " + n));
            return;
        }
        emit();
    }

    @Override
    public synchronized void cancel() {
        done = true;
    }

    /** Runs while this subscription holds the emitting flag. */
    private void emit() {
        while (true) {
            T item;
            synchronized (this) {
                if (done || demand == 0) {
                    emitting = false;
                    return;
                }
                if (!items.hasNext()) {
                    if (started && !fetcher.hasNextPage(lastPage)) {
                        done = true;
                        emitting = false;
                        item = null;
                    } else {
                        break;
                    }
                } else {
                    demand--;
                    item = items.next();
                }
            }
            if (item == null) {
                subscriber.onComplete();
                return;
            }
            subscriber.onNext(item);
        }
        fetcher.nextPage(started ? lastPage : null).whenComplete((page, error) -> {
            if (error != null) {
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                }
                // A failed async call arrives wrapped; the subscriber gets the exception the call threw.
                subscriber.onError(error instanceof CompletionException && error.getCause() != null ? error.getCause() : error);
                return;
            }
            synchronized (this) {
                started = true;
                lastPage = page;
                items = getItemIterator.apply(page);
            }
            emit();
        });
    }
}
