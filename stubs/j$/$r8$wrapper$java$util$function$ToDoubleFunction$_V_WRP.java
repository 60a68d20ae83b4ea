// Stands in for the desugaring library's wrapper of a java.util.function.ToDoubleFunction as a j$.util.function.ToDoubleFunction.
package j$;

public final class $r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP {
    private $r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static j$.util.function.ToDoubleFunction convert(java.util.function.ToDoubleFunction f) {
        return f == null ? null : t -> f.applyAsDouble(t);
    }
}
