// Stands in for the payment SDK's UppPinData: an encrypted PIN block and its key serial number, from a PIN entry answer
// (block FS KSN) or from the terminal's private EMV tags.
package com.valrefen.upp.card;

import com.valrefen.poilib.PinData;
import com.valrefen.poilib.chip.ChipTag;
import com.valrefen.poilib.chip.ChipTagHolder;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.upp.UppChipTags;
import com.valrefen.upp.UppConstants;

public final class UppPinData implements PinData {
    private final String pinBlock;
    private final String pinKsn;

    public UppPinData(ImmutableByteBuffer data) {
        int fs = data.indexOf((byte) 0x1C);
        if (fs < 0) {
            pinBlock = data.parseAsString(UppConstants.UPP_CHARSET);
            pinKsn = null;
        } else {
            pinBlock = data.parseAsString(0, fs, UppConstants.UPP_CHARSET);
            pinKsn = data.slice(fs + 1).parseAsString(UppConstants.UPP_CHARSET);
        }
    }

    private UppPinData(String pinBlock, String pinKsn) {
        this.pinBlock = pinBlock;
        this.pinKsn = pinKsn;
    }

    /** The PIN of a chip transaction, or null when the card holder entered none. */
    public static UppPinData getFromTagsIfExists(ChipTagHolder tags) {
        ChipTag block = tags.get(UppChipTags.PIN_BLOCK);
        if (block == null) return null;
        ChipTag ksn = tags.get(UppChipTags.PIN_KSN);
        return new UppPinData(block.getTextValue(), ksn == null ? null : ksn.getTextValue());
    }

    @Override
    public String pinBlock() {
        return pinBlock;
    }

    @Override
    public String pinKsn() {
        return pinKsn;
    }
}
