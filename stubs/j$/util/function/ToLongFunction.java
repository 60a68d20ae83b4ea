// Stands in for the desugaring library's j$.util.function.ToLongFunction (java.util.function.ToLongFunction for older Android).
package j$.util.function;

public interface ToLongFunction<T> {
    long applyAsLong(T t);
}
