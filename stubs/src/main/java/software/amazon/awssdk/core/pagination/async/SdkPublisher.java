// Replaces part of the core runtime: a Publisher of pages or items that calls the service as demand comes.
package software.amazon.awssdk.core.pagination.async;

import org.reactivestreams.Publisher;

public interface SdkPublisher<T> extends Publisher<T> {
}
