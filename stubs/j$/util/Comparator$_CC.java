// Stands in for the desugaring library's j$.util.Comparator$-CC: java.util.Comparator's default methods as static methods
// taking the comparator, with the desugared j$ function types.
package j$.util;

import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Collections;
import java.util.Comparator;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Comparator$_CC {
    private Comparator$_CC() {
    }

    public static Comparator $default$reversed(Comparator c) {
        return Collections.reverseOrder(c);
    }

    // A null comparator or key function is accepted here and fails only when a comparison first
    // reaches it, whereas java.util.Comparator rejects it at once with NullPointerException.
    public static Comparator $default$thenComparing(Comparator c, Comparator other) {
        return (a, b) -> {
            int r = c.compare(a, b);
            return r != 0 ? r : other.compare(a, b);
        };
    }

    public static Comparator $default$thenComparing(Comparator c, Function key, Comparator keyComparator) {
        return $default$thenComparing(c, (a, b) -> keyComparator.compare(key.apply(a), key.apply(b)));
    }

    public static Comparator $default$thenComparing(Comparator c, Function key) {
        return $default$thenComparing(c, (a, b) -> ((Comparable) key.apply(a)).compareTo(key.apply(b)));
    }

    public static Comparator $default$thenComparingDouble(Comparator c, ToDoubleFunction key) {
        return $default$thenComparing(c, (a, b) -> Double.compare(key.applyAsDouble(a), key.applyAsDouble(b)));
    }

    public static Comparator $default$thenComparingInt(Comparator c, ToIntFunction key) {
        return $default$thenComparing(c, (a, b) -> Integer.compare(key.applyAsInt(a), key.applyAsInt(b)));
    }

    public static Comparator $default$thenComparingLong(Comparator c, ToLongFunction key) {
        return $default$thenComparing(c, (a, b) -> Long.compare(key.applyAsLong(a), key.applyAsLong(b)));
    }
}
