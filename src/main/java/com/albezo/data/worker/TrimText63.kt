/*
 * Returns the input string stripped of leading and trailing whitespace.
 */
package com.albezo.data.worker

object TrimText63 : (String) -> CharSequence {
    override fun invoke(s: String): CharSequence = s.trim()
}
