/*
 * Decodes an EMV TLV hex string into chip tags and puts each one into the given holder under its
 * id.
 */
package com.valrefen.rua.util

import com.valrefen.poilib.chip.ChipTagDeserializer
import com.valrefen.poilib.chip.ChipTagHolder

class RuaTagDeserializer {
    companion object {
        internal fun deserializeTags(tags: ChipTagHolder, emvTlvData: String) {
            val tagsFromHex = ChipTagDeserializer.deserializeEmvTlvTags(emvTlvData)
            for (tag in tagsFromHex) {
                tags.put(tag.id, tag)
            }
        }
    }
}
