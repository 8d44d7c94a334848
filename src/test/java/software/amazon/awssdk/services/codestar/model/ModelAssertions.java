package software.amazon.awssdk.services.codestar.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

import software.amazon.awssdk.core.AwsResponse;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/** Checks shared by the model tests of CodeStar, Config, DAX and SSM. */
public final class ModelAssertions {
    private ModelAssertions() {
    }

    /** Null stays null; the copy keeps the order, is read-only and ignores later changes to the argument. */
    public static <T> void listCopier(Function<Collection<T>, List<T>> copy, T first, T second) {
        assertNull(copy.apply(null));
        List<T> source = new ArrayList<>(List.of(first, second));
        List<T> copied = copy.apply(source);
        source.set(0, second);
        source.add(first);
        assertEquals(List.of(first, second), copied);
        assertThrows(UnsupportedOperationException.class, () -> copied.add(first));
    }

    /** As listCopier, and copyFromBuilder builds every builder in order into a read-only list. */
    public static <T, B> void elementCopier(Function<Collection<T>, List<T>> copy,
            Function<Collection<B>, List<T>> copyFromBuilder, Function<T, B> builderOf, Supplier<T> make) {
        T first = make.get();
        T second = make.get();
        listCopier(copy, first, second);
        assertNull(copyFromBuilder.apply(null));
        List<T> built = copyFromBuilder.apply(List.of(builderOf.apply(first), builderOf.apply(second)));
        assertEquals(List.of(first, second), built);
        assertThrows(UnsupportedOperationException.class, built::clear);
    }

    /** A response without fields: all instances equal, hash 1, "Name()", no field values, toBuilder copies. */
    public static <R extends AwsResponse & ToCopyableBuilder<?, ?>> void fieldlessResponse(Supplier<R> make) {
        R response = make.get();
        assertEquals(response, make.get());
        assertNotEquals(response, null);
        assertNotEquals(response, "other");
        assertEquals(1, response.hashCode());
        assertEquals(response.getClass().getSimpleName() + "()", response.toString());
        assertEquals(Optional.empty(), response.getValueForField("Any", Object.class));
        Object copy = response.toBuilder().build();
        assertNotSame(response, copy);
        assertEquals(response, copy);
    }
}
