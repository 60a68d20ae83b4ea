/*
 * Builds a fixed-width plain-text receipt by appending lines to one StringBuilder, which toString
 * returns. Each write method appends at the end, so the order of calls is the order of lines on
 * the receipt. Content width is the print width minus both margins. writeKeyValue, writeTextBlock,
 * printHeader and printFooter all place text through writeLine's left, centre and right positions.
 * write2Column aligns values at col2Offset, which must be set first through setCol2Offset.
 * LineBreaker wraps text that is too long.
 */
package com.valrefen.fcc.receipt

import com.valrefen.fcc.padTo
import com.valrefen.fcc.repeat
import com.valrefen.fcc.withLine
import kotlin.math.max

class ReceiptFormatter(
    printWidth: Int,
    marginRight: Int,
    private val marginLeft: Int
) {
    /**
     * Every position calculation uses this width; for example, printWidth 40 with margins 2 and 2
     * gives 36.
     */
    private val effectiveWidth: Int = printWidth - (marginLeft + marginRight)
    private val sb = StringBuilder()
    /**
     * This starts at 0, so write2Column puts values right after the label until setCol2Offset is
     * called.
     */
    private var col2Offset = 0

    fun setCol2Offset(offset: Int) {
        col2Offset = offset
    }

    enum class Alignment { LEFT, CENTER, RIGHT }

    fun writeDashRule() = writeBanner('-', null)

    fun writeBlankLine() {
        sb.appendLine()
    }

    fun writeLeftMargin() {
        sb.append(' '.repeat(marginLeft))
    }

    fun writeRaw(raw: String) {
        sb.append(raw)
    }

    fun write2Column(label: String?, value: String?) {
        writeLeftMargin()

        val llen = label?.length ?: 0
        val rlen = value?.length ?: 0
        // With width 36, offset 12, an 8-character label and a 10-character value, 30 < 36 and the
        // pair fits on one line.
        if (llen + rlen + col2Offset < effectiveWidth) {
            sb.append(
                withLine {
                    append("$label:")
                    padTo(col2Offset, ' ')
                    append(value)
                    append('\n')
                })
        } else {
            // the value doesn't fit beside the label, so wrap it within the second column
            val bp = value?.let { LineBreaker(it, effectiveWidth - col2Offset, true) }
            // A null value still gives one empty line, so the label is printed anyway.
            val each = bp?.split() ?: listOf("")
            for ((i, oneline) in each.withIndex()) {
                sb.append(
                    withLine {
                        // Only the first wrapped line carries the label; the lines after it are
                        // indented so their text starts at the second column.
                        when (i) {
                            0 -> append("$label:")
                            1 -> append(' '.repeat((label?.trim()?.length ?: 0) + 1))
                            else -> append(' '.repeat(col2Offset))
                        }
                        padTo(col2Offset, ' ')
                        append(oneline)
                        append('\n')
                    })
            }
        }
    }

    fun writeSignatureLine(noSigReason: String?) {
        sb.append(
            withLine {
                if (noSigReason.isNullOrEmpty()) {
                    append("X ")
                    // max stops a negative repeat count when the width is under 2.
                    append('_'.repeat(max(effectiveWidth - 2, 0)))
                } else {
                    append("X ")
                    append(noSigReason)
                }
                append('\n')
            })
    }

    fun writeKeyValue(key: String, value: String?) {
        // A null value is shown as the text "(null)" at the right edge.
        if (value == null) {
            writeLine(key, null, "(null)")
            return
        }
        val leftcol = "$key: "
        val totLen = leftcol.length + value.length
        // "Total: " (7) plus a 30-character value is 37, which is over 36, so the key and the
        // value get separate lines.
        if (totLen > effectiveWidth) {
            // it doesn't fit on one line.  Write the first part by itself, and the value by itself
            writeLine(leftcol, null, null)
            writeLine(null, null, value)
        } else {
            writeLine(leftcol, null, value)
        }
    }

    fun writeLine(left: String?, mid: String?, right: String?) {
        writeLeftMargin()
        sb.append(
            withLine {
                var pos = 0

                if (!left.isNullOrEmpty()) {
                    append(left)
                    pos += left.length
                }
                if (!mid.isNullOrEmpty()) {
                    // With width 36, a 10-character middle piece starts at column 13.
                    val centerPos = (effectiveWidth - mid.length) / 2
                    // If the left text already runs past the centre column, the middle piece moves
                    // to a new line.
                    if (pos > centerPos) {
                        append('\n')
                        padTo(length + centerPos, ' ')
                    } else {
                        padTo(centerPos, ' ')
                    }
                    append(mid)
                    // pos records where the middle piece ends, so the right piece can be checked
                    // for overlap with it.
                    pos = centerPos + mid.length
                }
                if (!right.isNullOrEmpty()) {
                    // With width 36, a 6-character right piece starts at column 30.
                    val rightPos = effectiveWidth - right.length
                    if (pos > rightPos) {
                        append('\n')
                        padTo(length + rightPos, ' ')
                    } else {
                        padTo(rightPos, ' ')
                    }
                    append(right)
                }
                append('\n')
            })
    }

    fun writeTextBlock(text: String?, alignment: Alignment) {
        if (text.isNullOrEmpty()) return
        val lb = LineBreaker(text, effectiveWidth, false)
        val lines = lb.split()
        lines.forEach {
            when (alignment) {
                Alignment.LEFT -> {
                    writeLine(it, null, null)
                }
                Alignment.CENTER -> {
                    writeLine(null, it, null)
                }
                Alignment.RIGHT -> {
                    writeLine(null, null, it)
                }
            }
        }
        // Each block ends with an empty line.
        sb.appendLine()
    }

    fun printHeader(text: String?) {
        // A null header writes nothing at all, not even the blank lines around it.
        if (text != null) {
            writeBlankLine()
            writeTextBlock(text, Alignment.CENTER)
            writeBlankLine()
        }
    }

    fun printFooter(text: String?) {
        if (text != null) {
            writeTextBlock(text, Alignment.CENTER)
            writeBlankLine()
        }
    }

    fun writeBanner(symbol: Char, label: String?) {
        if (label.isNullOrEmpty()) {
            writeLeftMargin()
            sb.append(symbol.repeat(effectiveWidth)).append('\n')
        } else {
            var harpoon = 1
            // With label "TOTAL" and width 36, 36 - 7 = 29 is odd. That sets harpoon to 2 and
            // gives sides of 14, so 14 + 1 + 5 + 2 + 14 fills all 36 columns.
            var sidelen = (effectiveWidth - (label.length + 2)).let {
                if (it % 2 != 0) {
                    harpoon = 2
                    it - 1
                } else it
            } / 2
            // For labels too long to fit, each side keeps at least one symbol.
            if (sidelen < 1) sidelen = 1
            writeLeftMargin()
            sb.append(symbol.repeat(sidelen))
                .append(' ')
                .append(label)
                .append(' '.repeat(harpoon))
                .append(symbol.repeat(sidelen))
                .append('\n')
        }
    }

    override fun toString(): String {
        return sb.toString()
    }

}
