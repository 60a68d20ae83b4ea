// Stands in for the desugaring library's j$.util.function.ToIntFunction (java.util.function.ToIntFunction for older Android).
package j$.util.function;

public interface ToIntFunction<T> {
    int applyAsInt(T t);
}
