/*
 * Wraps text into lines of at most maxLineLength characters, cutting at exact character counts or,
 * when splitWords is false, at word boundaries. split drives getNextLine, which skips whitespace,
 * asks findLineEnd where the line stops and advances the shared offset. A newline before the limit
 * ends a line early and is skipped on the next call. offset is never reset, so a second split on
 * the same instance returns an empty list.
 */
package com.valrefen.fcc.receipt

class LineBreaker(
    private val string: String,
    private val maxLineLength: Int,
    private val splitWords: Boolean
) {
    private var offset: Int = 0

    fun split() : List<String> {
        val lines = mutableListOf<String>()

        var line = getNextLine()
        // A maxLineLength of 0 makes the first line empty, which stops the loop with no lines.
        while (line != null && line!!.isNotEmpty()) {
            lines.add(line + "")
            line = getNextLine()
        }

        return lines
    }

    private fun extractLine(lineEnd: Int): String {
        val result = string.substring(offset, lineEnd)
        offset = lineEnd
        return result
    }

    private fun findWordStart(start: Int): Int {
        var index = start
        while (index < string.length && whitespace.contains(string[index])) { index++ }
        return index
    }

    private fun findWordEnd(start: Int): Int {
        var wordEnd = string.indexOfAny(whitespace, start, false)
        if (wordEnd < 0) {
            wordEnd = string.length
        }

        return wordEnd
    }

    private fun findNextWordEnd(start: Int): Int {
        val wordStart = findWordStart(start)
        return findWordEnd(wordStart)
    }

    private fun findLineEnd(): Int {
        val wantEnd = offset + maxLineLength
        val brkLoc = string.indexOf('\n', offset, false)

        if (brkLoc < 0 || wantEnd <= brkLoc) {
            if (splitWords) {
                return if (string.length < wantEnd) string.length else offset + maxLineLength
            }

            // Take as many whole words as fit before the limit.
            val limit = Math.min(string.length, wantEnd)
            // Example, "hello world foo" with limit 11: word ends 5 and then 11 fit, so the line
            // is "hello world". A first word longer than the limit leaves wordEnd at offset and is
            // cut hard at the limit.
            var wordEnd = findWordStart(offset)
            if (wordEnd >= limit) {
                return limit
            }

            while (wordEnd < limit) {
                val next = findNextWordEnd(wordEnd)
                if (next > limit) {
                    break
                }
                wordEnd = next
            }

            return if (wordEnd == offset) limit else wordEnd

        } else {
            return string.indexOf('\n', offset, false)
        }
    }

    private fun getNextLine(): String? {
        offset = findWordStart(offset)
        if (offset >= string.length) {
            return null
        }

        return extractLine(findLineEnd())
    }

    companion object {
        private val whitespace = charArrayOf('\t', '\n', '\r', ' ')
    }
}
