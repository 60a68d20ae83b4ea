// Stands in for the payment SDK's TerminalBaseConfig: one <node> of an EMV configuration file
// (tlvtree), its child nodes read as TLV tag -> hex value. Written from the callers in poilib.chip, ram and rua.
package com.valrefen.poilib.chip;

import java.util.LinkedHashMap;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementMap;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(name = "node", strict = false)
public class TerminalBaseConfig {

    @Attribute(name = "tag", required = false)
    private String tag;

    @ElementMap(entry = "node", key = "tag", attribute = true, inline = true, required = false)
    private Map<String, String> nodes;

    private final Map<Long, String> map = new LinkedHashMap<>();

    @Commit
    private void commit() {
        if (nodes != null) {
            for (Map.Entry<String, String> node : nodes.entrySet()) {
                map.put(Long.decode(node.getKey()), node.getValue());
            }
        }
    }

    public Map<Long, String> getMap() {
        return map;
    }

    public String get(long tagId) {
        return map.get(tagId);
    }

    public String put(long tagId, String value) {
        return map.put(tagId, value);
    }

    public boolean containsKey(long tagId) {
        return map.containsKey(tagId);
    }
}
