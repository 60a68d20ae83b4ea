package com.valrefen.fcc

const val END_OF_LINE = '\n'

/**
 * Builds a string of n copies of this char. A negative n throws, which is why padTo clamps its
 * count at zero.
 */
fun Char.repeat(n: Int) = CharArray(n).apply { this.fill(this@repeat) }.joinToString(separator = "")

/**
 * An extension on String that allows the caller to mask field values. This will not modify the
 * original string, but return the masked value.
 *
 * @param maskChar The character that is used to mask characters in the string.
 * @param preLen The number of characters at the beginning of the string that should not be masked.
 * @param postLen The number of characters at the end of the string that should not be masked.
 */
fun String.maskString(maskChar: Char, preLen: Int, postLen: Int): String {
    // Too short to mask: the input comes back unchanged. When length equals preLen + postLen, the
    // loop below runs zero times, so nothing is masked either.
    if (this.isEmpty() || this.length < preLen + postLen)
        return this

    val maskedString = StringBuilder()

    // Skip if prefix == 0
    if (preLen > 0)
        maskedString.append(this.substring(0, preLen))

    // Example: "4111222233334444" with preLen 4 and postLen 4 gives "4111********4444".
    for (i in 1..(this.length - preLen - postLen))
        maskedString.append(maskChar)

    // Skip if postLen == 0
    if (postLen > 0)
        maskedString.append(this.substring(this.length - postLen, this.length))

    return maskedString.toString()
}

/**
 * An extension on [StringBuilder] that will automatically pad the end of the string out to the length you supply.
 * This allows you to supply a char to use when padding.
 */
fun StringBuilder.padTo(offset: Int, padChar: Char) =
    this.also { this.append(padChar.repeat((offset - this.length).coerceAtLeast(0))) }

/**
 * Runs func against a fresh StringBuilder and returns the built text.
 */
fun withLine(func: StringBuilder.() -> Unit) =
    StringBuilder().apply(func).toString()
