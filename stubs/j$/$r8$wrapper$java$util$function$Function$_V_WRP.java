// Stands in for the desugaring library's wrapper of a java.util.function.Function as a j$.util.function.Function.
package j$;

public final class $r8$wrapper$java$util$function$Function$_V_WRP {
    private $r8$wrapper$java$util$function$Function$_V_WRP() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static j$.util.function.Function convert(java.util.function.Function f) {
        return f == null ? null : t -> f.apply(t);
    }
}
