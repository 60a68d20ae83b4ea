// Stands in for the payment SDK's UPP EMV tag coding: each tag in an EMV message is 'T', its id in hex, ':', the value's
// length, ':', then 'h' and the value in hex or 'a' and the value as text; tags are separated by FS.
package com.valrefen.upp.payment;

import com.valrefen.poilib.chip.ChipTag;
import com.valrefen.poilib.util.Hex;
import com.valrefen.upp.UppConstants;
import com.valrefen.upp.UppPayloadBuilder;

import java.util.ArrayList;
import java.util.List;

final class EmvTags {
    private EmvTags() {
    }

    static byte[] payload(String subcommand, Iterable<ChipTag> tags) {
        UppPayloadBuilder builder = new UppPayloadBuilder().add(subcommand);
        if (tags != null) {
            for (ChipTag tag : tags) {
                byte[] value = tag.getValue() == null ? new byte[0] : tag.getValue();
                builder.fs().add("T" + Integer.toHexString(tag.getId()).toUpperCase() + ":" + value.length + ":h" + Hex.encode(value));
            }
        }
        return builder.build();
    }

    static List<ChipTag> parse(String fields) {
        List<ChipTag> tags = new ArrayList<>();
        for (String field : fields.split("\u001C")) {
            if (!field.startsWith("T")) continue;
            String[] parts = field.substring(1).split(":", 3);
            if (parts.length < 3 || parts[2].isEmpty()) continue;
            int id = Integer.parseInt(parts[0], 16);
            String value = parts[2].substring(1);
            tags.add(parts[2].charAt(0) == 'h' ? new ChipTag(id, Hex.decode(value))
                    : new ChipTag(id, value.getBytes(UppConstants.UPP_CHARSET)));
        }
        return tags;
    }
}
