// Replaces part of the core runtime: an Iterable of pages or items that calls the service as it goes.
package software.amazon.awssdk.core.pagination;

public interface SdkIterable<T> extends Iterable<T> {
}
