// Replaces part of the core runtime: an object that can give a builder holding its values.
package software.amazon.awssdk.utils.builder;

public interface ToCopyableBuilder<B extends CopyableBuilder<B, T>, T> {
    B toBuilder();
}
