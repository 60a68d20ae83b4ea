// Part of the stand-in for the payment SDK's PaymentData (PaymentData.kt): the members the SDK declares in Java, so
// that Kotlin callers may read them both as properties and as getters. The card data is unannotated: callers read it
// as present (device payments) and as possibly absent (a receipt for a payment without a card read, the only case
// where it is null).
package com.valrefen.poilib;

import com.valrefen.poilib.chip.ChipTag;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public abstract class PaymentCardHolder {
    private final CardData cardData;

    protected PaymentCardHolder(CardData cardData) {
        this.cardData = cardData;
    }

    public CardData getCardData() {
        return cardData;
    }

    public abstract Map<Integer, ChipTag> getTagMap();

    public boolean hasChipData() {
        return !getTagMap().isEmpty();
    }

    /** The chip tags as the gateway takes them: BER-TLV, base64; null without chip data. */
    public String getBase64ChipData() {
        if (!hasChipData()) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (ChipTag tag : getTagMap().values()) {
            int id = tag.getId();
            List<Integer> idBytes = new ArrayList<>();
            do {
                idBytes.add(0, id & 0xFF);
                id >>>= 8;
            } while (id != 0);
            for (int b : idBytes) out.write(b);
            byte[] value = tag.getValue() == null ? new byte[0] : tag.getValue();
            if (value.length < 0x80) {
                out.write(value.length);
            } else if (value.length <= 0xFF) {
                out.write(0x81);
                out.write(value.length);
            } else {
                out.write(0x82);
                out.write(value.length >>> 8);
                out.write(value.length & 0xFF);
            }
            out.write(value, 0, value.length);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
