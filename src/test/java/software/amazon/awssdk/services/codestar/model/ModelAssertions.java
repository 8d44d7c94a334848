/*
 * Offers static JUnit checks for model code: copiers that must take a read-only snapshot of a
 * list, and the equals, hashCode, toString and getValueForField behaviour of models with zero or
 * one field. Tests pass in method references and sample values, and any broken rule fails through
 * a JUnit assertion.
 */
package software.amazon.awssdk.services.codestar.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/** Checks shared by the model tests of CodeStar, Config, DAX and SSM. */
public final class ModelAssertions {
    private ModelAssertions() {
    }

    /** Null stays null; the copy keeps the order, is read-only and ignores later changes to the argument. */
    public static <T> void listCopier(Function<Collection<T>, List<T>> copy, T first, T second) {
        // A null argument must give null, not an empty list.
        assertNull(copy.apply(null));
        List<T> source = new ArrayList<>(List.of(first, second));
        List<T> copied = copy.apply(source);
        // Changing the source after the copy turns it into [second, second, first]; the copy must
        // still read [first, second], which shows it holds its own snapshot.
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
        // The builders are built in list order, so builderOf(first) must become element 0 of the
        // result.
        List<T> built = copyFromBuilder.apply(List.of(builderOf.apply(first), builderOf.apply(second)));
        assertEquals(List.of(first, second), built);
        assertThrows(UnsupportedOperationException.class, built::clear);
    }

    /** A model without fields: equal to its copy and no other type, hash 1, "Name()", no field values. */
    public static void fieldless(ToCopyableBuilder<?, ?> model) throws Exception {
        Object copy = model.toBuilder().build();
        assertNotSame(model, copy);
        assertEquals(model, copy);
        assertNotEquals(model, null);
        assertNotEquals(model, "other");
        assertEquals(1, model.hashCode());
        assertEquals(model.getClass().getSimpleName() + "()", model.toString());
        assertEquals(Optional.empty(), valueOf(model, "Any"));
    }

    /** A model with one field set to value: toBuilder keeps it, it makes equals, hash and toString, key reads it (empty when unset). */
    public static <M extends ToCopyableBuilder<?, M>> void oneField(M model, M empty, String field, String key, Object value)
            throws Exception {
        String name = model.getClass().getSimpleName();
        assertEquals(model, model.toBuilder().build());
        assertNotEquals(model, empty);
        // The expected numbers fit a hash that starts at 1 and adds each field as 31 * h +
        // hash(field), with an unset field adding 0: no fields give 1 (as fieldless expects), one
        // unset field gives 31, and one field set to "t1" gives 31 + "t1".hashCode().
        assertEquals(List.of(31 + value.hashCode(), 31), List.of(model.hashCode(), empty.hashCode()));
        assertEquals(List.of(name + "(" + field + "=" + value + ")", name + "()"), List.of(model.toString(), empty.toString()));
        // The key reads the set value, the unset model reads empty, and an unknown key reads empty
        // even when a field is set.
        assertEquals(Optional.of(value), valueOf(model, key));
        assertEquals(Optional.empty(), valueOf(empty, key));
        assertEquals(Optional.empty(), valueOf(model, "Other"));
    }

    private static Object valueOf(Object model, String key) throws Exception {
        // getValueForField is found by reflection so that any model passed as Object can be read;
        // asking for Object.class lets a value of any type through, and a failure inside the call
        // arrives wrapped in InvocationTargetException, which is why the method throws Exception.
        return model.getClass().getMethod("getValueForField", String.class, Class.class).invoke(model, key, Object.class);
    }
}
