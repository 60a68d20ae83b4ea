/*
 * Lists the receipt layouts and maps them to XML text through a Simple XML converter: reading
 * uppercases the node value with Locale.ROOT, so "ca" gives CA, and writing emits the constant
 * name.
 */
package com.valrefen.fcc.receipt

import org.simpleframework.xml.convert.Convert
import org.simpleframework.xml.convert.Converter
import org.simpleframework.xml.stream.InputNode
import org.simpleframework.xml.stream.OutputNode
import java.util.Locale

@Convert(ReceiptFormat.ReceiptFormatConverter::class)
enum class ReceiptFormat {
    US,
    CA,
    UK;

    /**
     * Every constant returns US here, whichever constant it is read from.
     */
    val default: ReceiptFormat
        get() = US

    class ReceiptFormatConverter: Converter<ReceiptFormat> {

        override fun read(node: InputNode): ReceiptFormat {
            // Text that matches no constant, such as "FR", makes valueOf throw
            // IllegalArgumentException.
            return ReceiptFormat.valueOf(node.getValue().uppercase(Locale.ROOT))
        }

        override fun write(node: OutputNode, value: ReceiptFormat) {
            node.value = value.toString()
        }
    }
}
