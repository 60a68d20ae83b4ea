/*
 * Function object that returns the given string with surrounding whitespace removed.
 */
package com.albezo.data.worker

internal object TrimmedIdFirst : ((String) -> CharSequence) {
    override fun invoke(it: String): CharSequence {
        return it.trim()
    }
}
