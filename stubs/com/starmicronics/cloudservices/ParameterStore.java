// Stand-in for the Star cloud-services library's ParameterStore: the retailer's and device's connection values,
// kept in the app's shared preferences.
package com.starmicronics.cloudservices;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumMap;
import java.util.Map;

public class ParameterStore {
    public enum ParamKey { RETAILER_SESSION, RETAILER_NAME, RETAILER_KEY, RETAILER_ID, DEVICE_SESSION, DEVICE_NAME, DEVICE_ID }

    private static final String PREFERENCES = "star_cloud_services";

    private final Map<ParamKey, String> values = new EnumMap<>(ParamKey.class);

    public void load(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        values.clear();
        for (ParamKey key : ParamKey.values()) {
            String value = preferences.getString(key.name(), null);
            if (value != null) values.put(key, value);
        }
    }

    public boolean save(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        for (Map.Entry<ParamKey, String> e : values.entrySet()) editor.putString(e.getKey().name(), e.getValue());
        return editor.commit();
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public String get(ParamKey key) {
        return values.get(key);
    }

    public void putAll(Map<ParamKey, String> params) {
        values.putAll(params);
    }
}
