/*
 * Parses a decision string case-insensitively; unknown text makes valueOf throw
 * IllegalArgumentException.
 */
package com.valrefen.fcc

import java.util.Locale

enum class FccDecision {
  ACCEPT,
  FAILURE,
  REJECT,
  ERROR;

  companion object {
    @JvmStatic fun parse(decision: String): FccDecision {
      return valueOf(decision.uppercase(Locale.ROOT))
    }
  }
}
