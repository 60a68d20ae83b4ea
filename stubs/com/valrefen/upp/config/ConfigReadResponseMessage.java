// Stands in for the payment SDK's UPP ConfigReadResponseMessage: the terminal's answer to a configuration read: a status
// ('2' all read, else some failed), then per value read group GS index GS value, separated by FS.
package com.valrefen.upp.config;

import com.valrefen.upp.UppConstants;
import com.valrefen.upp.UppMessage;

import java.util.HashMap;
import java.util.Map;

public final class ConfigReadResponseMessage {
    private final boolean success;
    private final Map<String, String> values = new HashMap<>();

    public ConfigReadResponseMessage(UppMessage message) {
        String data = message.getData().parseAsString(UppConstants.UPP_CHARSET);
        success = data.startsWith("2");
        if (data.length() > 1) {
            for (String entry : data.substring(1).split("\u001C")) {
                String[] parts = entry.split("\u001D", -1);
                if (parts.length == 3) values.put(key(parts[0], parts[1]), parts[2]);
            }
        }
    }

    private static String key(String group, String index) {
        return Integer.parseInt(group.trim()) + "_" + Integer.parseInt(index.trim());
    }

    public boolean isSuccess() {
        return success;
    }

    /** The value read for that id, or null when the terminal sent none. */
    public String getValue(ConfigId id) {
        return values.get(id.getGroup() + "_" + id.getIndex());
    }
}
