// Replaces part of the core runtime: a subscription with nothing to send.
package software.amazon.awssdk.core.pagination.async;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Completes the subscriber at its first request, unless it cancelled first.
 */
public class EmptySubscription implements Subscription {
    private final Subscriber<?> subscriber;
    private boolean done;

    public EmptySubscription(Subscriber<?> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void request(long n) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        if (n <= 0) {
            subscriber.onError(new IllegalArgumentException("Demand must be positive, was " + n));
        } else {
            subscriber.onComplete();
        }
    }

    @Override
    public synchronized void cancel() {
        done = true;
    }
}
