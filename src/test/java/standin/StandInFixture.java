/*
 * Holds helpers shared by the client tests: starting a StandIn and checking paged results.
 * assertPages and assertPublished both reduce to paged, each supplying a way to turn a paginator
 * into its list of pages and its list of items: list for SdkIterable, collect for SdkPublisher.
 * collect drives a Reactive Streams subscriber with a demand of one and turns its signals back
 * into a list or an exception.
 */
package standin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.core.pagination.async.SdkPublisher;

/** Shared by the client tests: the in-process stand-in and the checks of paged results. */
public final class StandInFixture {
    private StandInFixture() {
    }

    /** The stand-in on a free loopback port, two items a page, seeded from JSON written with single quotes. */
    public static StandIn startStandIn(String seed) throws IOException {
        // Port 0 lets the system pick a port; single quotes become double quotes so seeds need no
        // escaping, which also means no seed value can hold an apostrophe.
        return StandIn.start(0, new ObjectMapper().readTree(seed.replace('\'', '"')), 2);
    }

    /** Pages of two: all items in order, the rest after the first page, nothing after the last page. */
    public static <P extends SdkIterable<R>, R, T> void assertPages(P paginator, Function<P, SdkIterable<T>> items,
            BiFunction<P, R, P> resume, Function<T, ?> name, Object... expected) {
        paged(paginator, StandInFixture::list, p -> list(items.apply(p)), resume, name, expected);
    }

    /** As assertPages, through a publisher asked for one element at a time. */
    public static <P extends SdkPublisher<R>, R, T> void assertPublished(P publisher, Function<P, SdkPublisher<T>> items,
            BiFunction<P, R, P> resume, Function<T, ?> name, Object... expected) {
        paged(publisher, StandInFixture::collect, p -> collect(items.apply(p)), resume, name, expected);
    }

    /**
     * For three expected items: (3 + 1) / 2 = 2 pages, all three items in order, only the third
     * after resuming from page one, and nothing after the last page; at least two expected items
     * are needed, or subList(2, size) throws.
     */
    private static <P, R, T> void paged(P paginator, Function<P, List<R>> pages, Function<P, List<T>> items,
            BiFunction<P, R, P> resume, Function<T, ?> name, Object... expected) {
        List<R> all = pages.apply(paginator);
        List<Object> want = List.of(expected);
        assertEquals((want.size() + 1) / 2, all.size());
        // The paginator is walked again here and below, so it must allow more than one pass.
        assertEquals(want, map(items.apply(paginator), name));
        assertEquals(want.subList(2, want.size()), map(items.apply(resume.apply(paginator, all.get(0))), name));
        P done = resume.apply(paginator, all.get(all.size() - 1));
        assertEquals(List.of(), pages.apply(done));
        assertEquals(List.of(), items.apply(done));
    }

    /** Requests one element at a time, fails if an item comes unasked, and rethrows what onError brings. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> collect(Publisher<T> publisher) {
        // Holds items, the error or the complete marker in arrival order; the subscriber may be
        // called on another thread.
        BlockingQueue<Object> signals = new LinkedBlockingQueue<>();
        CompletableFuture<Subscription> subscription = new CompletableFuture<>();
        // Compared by identity, so no item can be mistaken for completion.
        Object complete = new Object();
        publisher.subscribe(new Subscriber<T>() {
            @Override
            public void onSubscribe(Subscription s) {
                subscription.complete(s);
            }

            @Override
            public void onNext(T item) {
                signals.add(item);
            }

            @Override
            public void onError(Throwable t) {
                signals.add(t);
            }

            @Override
            public void onComplete() {
                signals.add(complete);
            }
        });
        List<T> items = new ArrayList<>();
        try {
            Subscription s = subscription.get(10, TimeUnit.SECONDS);
            while (true) {
                // Before each request only a terminal signal may be waiting; an item here was sent
                // without demand.
                Object early = signals.peek();
                assertTrue(early == null || early == complete || early instanceof Throwable, "an item came unasked");
                s.request(1);
                // Waits up to 10 seconds; a timeout gives null, which the check below reports as a
                // failure.
                Object signal = signals.poll(10, TimeUnit.SECONDS);
                if (signal == complete) {
                    return items;
                }
                // A RuntimeException from onError is rethrown as it is; any other throwable fails
                // the test with its text.
                if (signal instanceof RuntimeException) {
                    throw (RuntimeException) signal;
                }
                assertFalse(signal == null || signal instanceof Throwable, String.valueOf(signal));
                items.add((T) signal);
            }
        } catch (Exception e) {
            // Checked exceptions from the waits are wrapped; assertion failures are Errors, so
            // they pass this catch untouched.
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    public static <T> List<T> list(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        items.forEach(list::add);
        return list;
    }

    public static <T, V> List<V> map(Iterable<T> items, Function<T, V> f) {
        List<V> list = new ArrayList<>();
        items.forEach(item -> list.add(f.apply(item)));
        return list;
    }
}
