/*
 * Writes a list of VAS merchants as the XML that VasMerchantParser reads, using the same Tags
 * names. serializeXML builds the whole document in a StringWriter: a merchants root, then one
 * apple or google element per merchant in list order, each holding one child element per non-null
 * field. An empty list gives a root with no children.
 */
package com.valrefen.fcc

import android.util.Xml
import com.valrefen.poilib.vas.AppleVasMerchant
import com.valrefen.poilib.vas.GoogleVasMerchant
import com.valrefen.poilib.vas.VasMerchant
import java.io.IOException
import java.io.StringWriter
import org.xmlpull.v1.XmlSerializer

class VasMerchantSerializer {
    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class, IOException::class, IllegalStateException::class)
        fun serializeXML(merchants: List<VasMerchant>): String {
            val writer = StringWriter()

            val serializer = Xml.newSerializer()
            serializer.setOutput(writer)
            // Writes the XML declaration with UTF-8 and standalone set to yes; the returned String
            // itself is not byte-encoded.
            serializer.startDocument("UTF-8", true)
            serializer.startTag("", Tags.merchants.name)
            merchants.forEach {
                // A merchant of any other VasMerchant type matches neither branch and is left out
                // without error.
                when (it) {
                    is AppleVasMerchant -> serializeAppleVasMerchant(serializer, it)
                    is GoogleVasMerchant -> serializeGoogleVasMerchant(serializer, it)
                }
            }
            serializer.endTag("", Tags.merchants.name)
            // endDocument closes any tags still open and flushes the output, so the writer holds
            // the complete document before toString.
            serializer.endDocument()

            return writer.toString()
        }

        @Throws(IOException::class)
        private fun serializeAppleVasMerchant(serializer: XmlSerializer, merchant: AppleVasMerchant) {
            serializer.startTag("", Tags.apple.name)
            addTagWithValue(serializer, Tags.id, merchant.id)
            addTagWithValue(serializer, Tags.url, merchant.url)
            // Written in Boolean's text form, such as "false", which readBoolean reads back to the
            // same value.
            addTagWithValue(serializer, Tags.encryptedFlag, merchant.isEncryptedFlag.toString())
            serializer.endTag("", Tags.apple.name)
        }

        @Throws(IOException::class)
        private fun serializeGoogleVasMerchant(serializer: XmlSerializer, merchant: GoogleVasMerchant) {
            serializer.startTag("", Tags.google.name)
            addTagWithValue(serializer, Tags.id, merchant.id)
            addTagWithValue(serializer, Tags.location, merchant.location)
            addTagWithValue(serializer, Tags.terminal, merchant.terminal)
            addTagWithValue(serializer, Tags.merchant, merchant.merchant)
            addTagWithValue(serializer, Tags.language, merchant.language)
            addTagWithValue(serializer, Tags.category, merchant.category)
            addTagWithValue(serializer, Tags.filter, merchant.filter)
            serializer.endTag("", Tags.google.name)
        }

        @Throws(IOException::class)
        private fun addTagWithValue(serializer: XmlSerializer, tag: Tags, value : String?) {
            // A null field produces no element at all. For example, a Google merchant with a null
            // filter writes no filter tag, and parsing it back also yields a null filter.
            if (value != null) {
                serializer.startTag("", tag.name)
                // text() escapes markup characters such as < and &, so values that contain them
                // still give well-formed XML.
                serializer.text(value)
                serializer.endTag("", tag.name)
            }
        }
    }
}
