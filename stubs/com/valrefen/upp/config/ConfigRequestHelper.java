// Stands in for the payment SDK's UPP ConfigRequestHelper: builds the configuration read and write messages. An entry is
// group GS index (GS value for a write), entries separated by FS; the known ids are kept by block, in group and index
// order.
package com.valrefen.upp.config;

import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.UppPayloadBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ConfigRequestHelper {
    static final byte GS = 0x1D;

    @SuppressWarnings("unchecked")
    public static final Map<KnownConfigId.BlockId, List<KnownConfigId>> configMap = new TreeMap<>(BlockIdComparator.INSTANCE);

    static {
        for (KnownConfigId id : KnownConfigId.values()) {
            configMap.computeIfAbsent(id.getBlock(), b -> new ArrayList<>()).add(id);
        }
        for (List<KnownConfigId> ids : configMap.values()) {
            Collections.sort(ids, KnownConfigIdComparator.INSTANCE);
        }
    }

    private ConfigRequestHelper() {
    }

    static int compareByGroupAndIndex(KnownConfigId first, KnownConfigId second) {
        int byGroup = Integer.compare(first.getGroup(), second.getGroup());
        return byGroup != 0 ? byGroup : Integer.compare(first.getIndex(), second.getIndex());
    }

    static int compareBlockIds(KnownConfigId.BlockId first, KnownConfigId.BlockId second) {
        return first.compareTo(second);
    }

    public static UppMessage createConfigReadMessage(ConfigId... ids) {
        UppPayloadBuilder payload = new UppPayloadBuilder();
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) payload.fs();
            payload.add(ids[i].getGroup()).add(GS).add(ids[i].getIndex());
        }
        return new UppMessage(UppMessageId.CONFIG_READ, payload.build());
    }

    public static UppMessage createConfigWriteMessage(ConfigElementRequest... elements) {
        UppPayloadBuilder payload = new UppPayloadBuilder();
        for (int i = 0; i < elements.length; i++) {
            if (i > 0) payload.fs();
            payload.add(elements[i].id.getGroup()).add(GS).add(elements[i].id.getIndex()).add(GS).add(elements[i].value);
        }
        return new UppMessage(UppMessageId.CONFIG_WRITE, payload.build());
    }
}
