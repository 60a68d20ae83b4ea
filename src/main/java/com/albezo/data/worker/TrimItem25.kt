/*
 * Function object that returns its input string with surrounding whitespace trimmed.
 */
package com.albezo.data.worker

object TrimItem25 : Function1<String, CharSequence> {
  override fun invoke(it: String): CharSequence {
    return it.trim().toString()
  }
}
