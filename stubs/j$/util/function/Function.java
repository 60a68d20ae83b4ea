// Stands in for the desugaring library's j$.util.function.Function (java.util.function.Function for older Android).
package j$.util.function;

public interface Function<T, R> {
    R apply(T t);
}
