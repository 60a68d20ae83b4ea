/*
 * Orders KnownConfigId.BlockId values by passing each pair to ConfigRequestHelper.compareBlockIds,
 * through one shared INSTANCE. The chaining methods (reversed and the thenComparing variants)
 * build on that ordering through Comparator$_CC helpers. Each overload taking a java.util.function
 * type first converts its argument with a wrapper's convert. It then calls the overload taking the
 * matching j$.util.function type, so both families of function types reach the same helper.
 */
package com.valrefen.upp.config;

import j$.$r8$wrapper$java$util$function$Function$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToIntFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToLongFunction$_V_WRP;
import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class BlockIdComparator implements Comparator {
   /**
    * The class has no fields beyond this constant, so one instance can serve every sort that needs
    * this ordering.
    */
   public static final BlockIdComparator INSTANCE = new BlockIdComparator();

   /**
    * Private, so INSTANCE is the only object of this class.
    */
   private BlockIdComparator() {}

   @Override
   public final int compare(Object first, Object second) {
      // The raw Object parameters are cast first, so any argument that is not a
      // KnownConfigId.BlockId fails with ClassCastException before the helper runs.
      return ConfigRequestHelper.compareBlockIds((KnownConfigId.BlockId) first, (KnownConfigId.BlockId) second);
   }

   @Override
   public Comparator reversed() {
      return Comparator$_CC.$default$reversed(this);
   }

   public Comparator thenComparing(Function keyExtractor) {
      return Comparator$_CC.$default$thenComparing(this, keyExtractor);
   }

   public Comparator thenComparing(Function keyExtractor, Comparator keyComparator) {
      return Comparator$_CC.$default$thenComparing(this, keyExtractor, keyComparator);
   }

   @Override
   public Comparator thenComparing(Comparator other) {
      return Comparator$_CC.$default$thenComparing(this, other);
   }

   @Override
   public Comparator thenComparing(java.util.function.Function keyExtractor) {
      // Converting to the j$ Function type makes this call resolve to the j$ overload rather than
      // to this method, which would otherwise call itself endlessly.
      return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(keyExtractor));
   }

   @Override
   public Comparator thenComparing(java.util.function.Function keyExtractor, Comparator keyComparator) {
      // The key comparator passes through unchanged; only the extractor needs converting to pick
      // the j$ overload.
      return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(keyExtractor), keyComparator);
   }

   public Comparator thenComparingDouble(ToDoubleFunction keyExtractor) {
      return Comparator$_CC.$default$thenComparingDouble(this, keyExtractor);
   }

   @Override
   public Comparator thenComparingDouble(java.util.function.ToDoubleFunction keyExtractor) {
      return thenComparingDouble($r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP.convert(keyExtractor));
   }

   public Comparator thenComparingInt(ToIntFunction keyExtractor) {
      return Comparator$_CC.$default$thenComparingInt(this, keyExtractor);
   }

   @Override
   public Comparator thenComparingInt(java.util.function.ToIntFunction keyExtractor) {
      return thenComparingInt($r8$wrapper$java$util$function$ToIntFunction$_V_WRP.convert(keyExtractor));
   }

   public Comparator thenComparingLong(ToLongFunction keyExtractor) {
      return Comparator$_CC.$default$thenComparingLong(this, keyExtractor);
   }

   @Override
   public Comparator thenComparingLong(java.util.function.ToLongFunction keyExtractor) {
      return thenComparingLong($r8$wrapper$java$util$function$ToLongFunction$_V_WRP.convert(keyExtractor));
   }
}
