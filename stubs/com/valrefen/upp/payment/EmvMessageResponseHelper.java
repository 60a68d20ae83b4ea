// Stands in for the payment SDK's UPP EmvMessageResponseHelper: parses an EMV message from the terminal (two-digit
// subcommand, then tags). The card is described by its tags: 5A masked PAN, 5F24 expiry (YYMMDD), 5F20 name, 5F30 service
// code, and the terminal's encrypted data and KSN; AIDs offered come as 4F tags, each followed by its 50 label.
package com.valrefen.upp.payment;

import com.valrefen.poilib.PoiCardType;
import com.valrefen.poilib.chip.ChipTag;
import com.valrefen.poilib.chip.ChipTagHolder;
import com.valrefen.poilib.util.Hex;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.upp.UppChipTags;
import com.valrefen.upp.UppConstants;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.card.CardSourceByte;
import com.valrefen.upp.card.OnGuardCardData;
import com.valrefen.upp.card.UppAid;
import com.valrefen.upp.card.UppCardData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EmvMessageResponseHelper {
    private EmvMessageResponseHelper() {
    }

    public static EmvMessageResponse parsePayload(UppContext context, ImmutableByteBuffer buffer, CardSourceByte source,
                                                  ChipTagHolder existing) {
        String text = buffer.parseAsString(UppConstants.UPP_CHARSET);
        int subcommand = Integer.parseInt(text.substring(0, Math.min(2, text.length())));
        ChipTagHolder holder = new ChipTagHolder(UppChipTags.getInternalOnlyTags());
        if (existing != null) {
            for (Map.Entry<Integer, ChipTag> tag : existing.getPosTags().entrySet()) holder.put(tag.getKey(), tag.getValue());
            for (int id : UppChipTags.getInternalOnlyTags()) {
                ChipTag internal = existing.get(id);
                if (internal != null) holder.put(id, internal);
            }
        }
        List<ChipTag> tags = EmvTags.parse(text.length() > 2 ? text.substring(2) : "");
        List<UppAid> aids = new ArrayList<>();
        for (ChipTag tag : tags) {
            holder.put(tag.getId(), tag);
            if (tag.getId() == 0x4F) aids.add(new UppAid(Hex.encode(tag.getValue()), null, Collections.singletonMap(0x4F, tag)));
            if (tag.getId() == 0x50 && !aids.isEmpty()) {
                UppAid last = aids.remove(aids.size() - 1);
                aids.add(new UppAid(last.getAid(), tag.getTextValue(), last.getTagMap()));
            }
        }
        return new EmvMessageResponse(subcommand, holder, cardData(holder, source), aids);
    }

    private static UppCardData cardData(ChipTagHolder tags, CardSourceByte source) {
        ChipTag pan = tags.get(0x5A);
        if (pan == null) return null;
        String number = pan.getTextValue();
        String expiry = text(tags, 0x5F24);
        String track2 = number + "=" + (expiry.length() >= 4 ? expiry.substring(0, 4) : "0000") + text(tags, 0x5F30);
        String name = text(tags, 0x5F20);
        String encrypted = text(tags, UppChipTags.ENCRYPTED_DATA);
        String fields = "B" + number + "^" + name + "^" + "\u001C" + track2 + "\u001C" + (encrypted.isEmpty() ? "0" : "1")
                + "\u001C1\u001C" + text(tags, UppChipTags.KSN) + "\u001C" + encrypted;
        OnGuardCardData data = OnGuardCardData.parseData(new com.valrefen.poilib.util.ByteScanner(
                ImmutableByteBuffer.create(fields.getBytes(UppConstants.UPP_CHARSET)), UppConstants.UPP_CHARSET), false);
        return new UppCardData(data, source, PoiCardType.CREDIT);
    }

    private static String text(ChipTagHolder tags, int id) {
        ChipTag tag = tags.get(id);
        return tag == null ? "" : tag.getTextValue();
    }
}
