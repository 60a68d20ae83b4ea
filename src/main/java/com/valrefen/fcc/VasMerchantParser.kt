/*
 * Reads a merchants XML document into a list of Apple and Google VAS merchants using a pull
 * parser. The public entry points turn a raw resource or a string into a stream and hand it to
 * parseXml, which moves the parser onto the root element and calls readMerchants. Each reader
 * method starts on its element's start tag and returns with the parser on that element's end tag,
 * so the calling loop can just call next() again. Tag names come from the Tags enum, which
 * VasMerchantSerializer also uses.
 */
package com.valrefen.fcc

import android.content.Context
import android.util.Xml
import com.valrefen.poilib.vas.AppleVasMerchant
import com.valrefen.poilib.vas.GoogleVasMerchant
import com.valrefen.poilib.vas.VasMerchant
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.text.Charsets.UTF_8
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class VasMerchantParser {
    companion object {
        // We don't use namespaces
        private val ns: String? = null

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class, IllegalStateException::class)
        fun parseRawResource(context: Context, rawResourceId: Int): List<VasMerchant> {
            // The resource stream is closed by parseXml when parsing ends, whether it succeeds or
            // throws.
            return parseXml(context.resources.openRawResource(rawResourceId))
        }

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class, IllegalStateException::class)
        fun parseXmlString(xmlString: String): List<VasMerchant> {
            // The string is encoded as UTF-8 bytes; parseXml passes a null encoding, which leaves
            // encoding detection to the parser.
            return parseXml(ByteArrayInputStream(xmlString.toByteArray(UTF_8)))
        }

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class, IllegalStateException::class)
        fun parseXml(input: InputStream): List<VasMerchant> = input.use { inputStream ->
            val parser: XmlPullParser = Xml.newPullParser()
            // With namespace processing off, prefixed names keep their prefix in getName(), and
            // the null ns passed to require() matches any namespace.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(inputStream, null)
            // Moves past the XML declaration, comments and whitespace to the root start tag;
            // nextTag throws if other content comes first.
            parser.nextTag()
            readMerchants(parser)
        }

        @Throws(XmlPullParserException::class, IOException::class, IllegalStateException::class)
        private fun readMerchants(parser: XmlPullParser): MutableList<VasMerchant> {
            val merchants: MutableList<VasMerchant> = ArrayList()

            // Throws XmlPullParserException if the root element is not named after Tags.merchants.
            parser.require(XmlPullParser.START_TAG, ns, Tags.merchants.name)
            // Each child start tag is consumed through its own end tag by readApple, readGoogle or
            // skip, so the first END_TAG that next() returns at this level is the root's.
            while (parser.next() != XmlPullParser.END_TAG) {
                // Text and whitespace between children are ignored.
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                when (parser.name) {
                    // A null result from create is dropped, so the list holds only merchants that
                    // create returned.
                    Tags.apple.name -> readApple(parser)?.let { merchants.add(it) }
                    Tags.google.name -> readGoogle(parser)?.let { merchants.add(it) }
                    else -> skip(parser)
                }
            }
            return merchants
        }

        @Throws(IOException::class, XmlPullParserException::class, IllegalStateException::class)
        private fun readApple(parser: XmlPullParser): AppleVasMerchant? {
            parser.require(XmlPullParser.START_TAG, ns, Tags.apple.name)
            var identifier: String? = null
            var url: String? = null
            // Stays true when there is no encryptedFlag child, but an empty or non-boolean value
            // turns it false through readBoolean.
            var isEncryptedFlag = true
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                when (parser.name) {
                    // A repeated child overwrites the earlier value, so the last occurrence wins.
                    Tags.id.name -> identifier = readText(parser)
                    Tags.url.name -> url = readText(parser)
                    Tags.encryptedFlag.name -> isEncryptedFlag = readBoolean(parser)
                    else -> skip(parser)
                }
            }
            // Identifier and url may still be null here; readMerchants discards a null result.
            return AppleVasMerchant.create(identifier, url, isEncryptedFlag)
        }

        @Throws(IOException::class, XmlPullParserException::class, IllegalStateException::class)
        private fun readGoogle(parser: XmlPullParser) : GoogleVasMerchant? {
            parser.require(XmlPullParser.START_TAG, ns, Tags.google.name)
            var googleId: String? = null
            var location: String? = null
            var terminal: String? = null
            var merchant: String? = null
            var language: String? = null
            var category: String? = null
            var filter: String? = null
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                when (parser.name) {
                    Tags.id.name -> googleId = readText(parser)
                    Tags.location.name -> location = readText(parser)
                    Tags.terminal.name -> terminal = readText(parser)
                    Tags.merchant.name -> merchant = readText(parser)
                    Tags.language.name -> language = readText(parser)
                    Tags.category.name -> category = readText(parser)
                    Tags.filter.name -> filter = readText(parser)
                    else -> skip(parser)
                }
            }
            // Any child that did not appear is passed on as null.
            return GoogleVasMerchant.create(googleId, location, terminal, merchant, language, category, filter)
        }

        @Throws(IOException::class, XmlPullParserException::class, IllegalStateException::class)
        private fun readText(parser: XmlPullParser): String {
            var result = ""
            // For an empty element such as <id/>, next() returns the END_TAG at once and the empty
            // string is returned; in both cases the parser ends on this element's end tag.
            if (parser.next() == XmlPullParser.TEXT) {
                result = parser.text
                // Steps to the element's end tag so the caller's loop continues after it.
                parser.nextTag()
            }
            return result
        }

        /**
         * String.toBoolean() is true only for "true" in any letter case, so "yes", "1" or an empty
         * element all read as false.
         */
        @Throws(IOException::class, XmlPullParserException::class, IllegalStateException::class)
        private fun readBoolean(parser: XmlPullParser) = readText(parser).toBoolean()

        @Throws(XmlPullParserException::class, IOException::class, IllegalStateException::class)
        private fun skip(parser: XmlPullParser) {
            // Must be called on a start tag, as the reader loops do.
            if (parser.eventType != XmlPullParser.START_TAG) {
                throw IllegalStateException()
            }
            // Counts open elements. For <x><y/></x>, depth goes to 2 at <y>, back to 1 at </y> and
            // to 0 at </x>, which leaves the parser on the skipped element's end tag.
            var depth = 1
            while (depth != 0) {
                when (parser.next()) {
                    XmlPullParser.END_TAG -> depth--
                    XmlPullParser.START_TAG -> depth++
                }
            }
        }
    }
}
