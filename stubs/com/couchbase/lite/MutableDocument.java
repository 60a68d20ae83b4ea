// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
package com.couchbase.lite;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class MutableDocument extends Document {

    public MutableDocument() {
        this(null);
    }

    public MutableDocument(String id) {
        super(id != null ? id : UUID.randomUUID().toString(), new LinkedHashMap<>());
    }

    public MutableDocument(String id, String json) {
        this(id);
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                content.put(key, object.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON object: " + json, e);
        }
    }

    public MutableDocument setString(String key, String value) {
        content.put(key, value);
        return this;
    }

    Map<String, Object> content() {
        return content;
    }
}
