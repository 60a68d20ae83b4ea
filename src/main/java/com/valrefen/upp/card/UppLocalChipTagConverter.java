/*
 * Builds the chip tag list that goes back to the device after an authorization result, adding tags
 * for outcomes that did not come from the host and for online declines caused by a wrong PIN. The
 * context decides device-specific tags and whether a PIN re-prompt is allowed, and it counts
 * failed PIN entries.
 */
package com.valrefen.upp.card;

import com.valrefen.poilib.AuthorizationStatus;
import com.valrefen.poilib.HostResponseData;
import com.valrefen.poilib.chip.ChipTag;
import com.valrefen.upp.UppContext;

import java.util.ArrayList;

public final class UppLocalChipTagConverter {

    public static ArrayList<ChipTag> parseHostResponseDataTags(UppContext context, HostResponseData data) {
        // Tags are appended to the list that getChipData returns, or to a new list when that is
        // null.
        ArrayList<ChipTag> tags = (data.getChipData() != null) ?
                data.getChipData() : new ArrayList<ChipTag>();

        if (!data.getStatus().isFromHost()) {
            tags.add(ChipTag.createAscii(0x1004, "0"));
            if (data.getStatus() == AuthorizationStatus.OFFLINE_APPROVAL) {
                tags.add(ChipTag.createAscii(0x1011, "00"));
                // On an offline approval, tag 0x8A is added only for non-RBA devices; RBA devices
                // get just 0x1004 and 0x1011.
                if (!context.isRbaDevice()) {
                    tags.add(ChipTag.createAscii(0x8A, "00"));
                }
            }
        } else if (data.getStatus() == AuthorizationStatus.ONLINE_DECLINE_INVALID_PIN) {
            // A re-prompt adds tag 0x1011 with "55" and raises the failed-PIN count, which later
            // shouldRepromptForInvalidPin checks can see.
            if (context.shouldRepromptForInvalidPin()) {
                context.getLogger().d("Re-prompt due to invalid online pin!");
                tags.add(ChipTag.createAscii(0x1011, "55"));
                context.incrementFailedPinEntries();
            } else {
                context.getLogger().d("No re-prompt because we failed more than 3 online pin entries!");
            }
        }

        return tags;
    }
}
