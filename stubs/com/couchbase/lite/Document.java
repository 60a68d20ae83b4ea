// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
package com.couchbase.lite;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Document {
    protected final String id;
    protected final Map<String, Object> content;

    Document(String id, Map<String, Object> content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getString(String key) {
        Object value = content.get(key);
        // Any value comes back via toString; Couchbase Lite returns null for non-strings.
        return value == null ? null : value.toString();
    }

    public Map<String, Object> toMap() {
        return new LinkedHashMap<>(content);
    }

    public String toJSON() {
        return new JSONObject(content).toString();
    }
}
