// Replaces part of the core runtime: a builder made from an existing object.
package software.amazon.awssdk.utils.builder;

public interface CopyableBuilder<B extends CopyableBuilder<B, T>, T> extends SdkBuilder<B, T> {
}
