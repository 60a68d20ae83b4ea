// Stands in for the desugaring library's wrapper of a java.util.function.ToLongFunction as a j$.util.function.ToLongFunction.
package j$;

public final class $r8$wrapper$java$util$function$ToLongFunction$_V_WRP {
    private $r8$wrapper$java$util$function$ToLongFunction$_V_WRP() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static j$.util.function.ToLongFunction convert(java.util.function.ToLongFunction f) {
        return f == null ? null : t -> f.applyAsLong(t);
    }
}
