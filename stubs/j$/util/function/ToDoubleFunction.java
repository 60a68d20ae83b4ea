// Stands in for the desugaring library's j$.util.function.ToDoubleFunction (java.util.function.ToDoubleFunction for older Android).
package j$.util.function;

public interface ToDoubleFunction<T> {
    double applyAsDouble(T t);
}
