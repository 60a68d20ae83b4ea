// Stands in for the desugaring library's wrapper of a java.util.function.ToIntFunction as a j$.util.function.ToIntFunction.
package j$;

public final class $r8$wrapper$java$util$function$ToIntFunction$_V_WRP {
    private $r8$wrapper$java$util$function$ToIntFunction$_V_WRP() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static j$.util.function.ToIntFunction convert(java.util.function.ToIntFunction f) {
        return f == null ? null : t -> f.applyAsInt(t);
    }
}
