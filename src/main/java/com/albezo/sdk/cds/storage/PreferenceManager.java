/*
 * Persists the SDK's display settings as key-value pairs in one private SharedPreferences file,
 * with each setting exposed as a static setter and getter pair. Setters open an editor, write one
 * key and call apply(), which updates the in-memory values at once and writes to disk in the
 * background, so a getter called right after sees the new value. Getters return a fixed default
 * when a key was never written or after clear(). Product lists and text displays are kept as JSON
 * strings and converted with Gson on each read and write.
 */
package com.albezo.sdk.cds.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.albezo.sdk.cds.R;
import com.albezo.sdk.cds.adapter.SparseArrayTypeAdapter;
import com.albezo.sdk.cds.enums.DigitalDisplayType;
import com.albezo.sdk.cds.model.DigitalTextDisplay;
import com.albezo.sdk.cds.model.Product;
import com.albezo.sdk.cds.util.Util;

import java.lang.reflect.Type;
import java.util.List;

public class PreferenceManager {

    /**
     * Every method opens this same file, so all keys below share one store and clear() wipes them
     * together.
     */
    private static final String PREFS_NAME = "cds_pref";

    private static final String PREF_APP_THEME = "app_theme";
    private static final String PREF_STORE_NAME = "store_name";
    private static final String PREF_WEB_VIEW_URL = "web_view_url";
    private static final String PREF_WEB_VIEW_ENABLE = "web_view_enable";
    private static final String PREF_REC_ITEMS_VIEW_ENABLE = "rec_items_view_enable";
    private static final String PREF_STORE_LOGO = "store_logo";
    /**
     * Read and written by both the recommended-items and the carousel-items methods, so writing
     * through either pair replaces what the other returns.
     */
    private static final String PREF_RECOMMENDED_ITEMS = "recommended_items";
    private static final String PREF_DIGITAL_DISPLAY_TYPE = "digital_display_type";
    private static final String PREF_DIGITAL_IMAGE_URL = "digital_display_image_url";
    private static final String PREF_DIGITAL_DISPLAY_TEXT = "digital_display_text";
    private static final String PREF_EDGE_FEE_ENABLE = "edge_fee_enable";
    private static final String PREF_OPEN_BANK_TIME = "open_bank_time";

    public static void setAppTheme(Context context, boolean isLight) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PREF_APP_THEME, isLight);
        editor.apply();
    }

    /**
     * Defaults to false, so a theme that was never set reads as not light.
     */
    public static boolean isLightModeTheme(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_APP_THEME, false);
    }

    public static void setStoreName(Context context, String name) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_STORE_NAME, name);
        editor.apply();
    }

    public static String getStoreName(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns null, not an empty string, until a name has been stored.
        return pref.getString(PREF_STORE_NAME, null);
    }

    public static void storeWebViewUrl(Context context, String url) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_WEB_VIEW_URL, url);
        editor.apply();
    }

    public static String getWebViewUrl(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // When no URL has been stored, returns the app's website_url string resource instead.
        return pref.getString(PREF_WEB_VIEW_URL, context.getResources().getString(R.string.website_url));
    }

    /**
     * Stores the string as given, without parsing; getRecommendedItems later expects it to be a
     * JSON array of Product objects.
     */
    public static void setRecommendedItems(Context context, String items) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_RECOMMENDED_ITEMS, items);
        editor.apply();
    }

    public static List<Product> getRecommendedItems(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String recItems = pref.getString(PREF_RECOMMENDED_ITEMS, null);
        // Null, empty or whitespace-only text yields null rather than an empty list; otherwise
        // Gson parses the JSON, and the anonymous TypeToken subclass keeps the Product element
        // type that erasure would drop.
        if (!Util.isEmpty(recItems)) {
            Gson gson = new Gson();
            return gson.fromJson(recItems, new TypeToken<List<Product>>() {
            }.getType());
        }
        return null;
    }

    public static void storeWebViewEnable(Context context, boolean isEnabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PREF_WEB_VIEW_ENABLE, isEnabled);
        editor.apply();
    }

    public static boolean isWebViewEnable(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_WEB_VIEW_ENABLE, false);
    }

    public static void storeRecItemsViewEnable(Context context, boolean isEnabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PREF_REC_ITEMS_VIEW_ENABLE, isEnabled);
        editor.apply();
    }

    public static boolean isRecItemsViewEnable(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Unlike the other flags this one defaults to true, so the recommended-items view counts
        // as enabled until it is switched off.
        return pref.getBoolean(PREF_REC_ITEMS_VIEW_ENABLE, true);
    }

    public static void setStoreLogo(Context context, String logo) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_STORE_LOGO, logo);
        editor.apply();
    }

    public static String getStoreLogo(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Empty string, not null, when unset; the digital display image URL below follows the same
        // rule.
        return pref.getString(PREF_STORE_LOGO, "");
    }

    public static void setDigitalDisplayType(Context context, int type) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_DIGITAL_DISPLAY_TYPE, type);
        editor.apply();
    }

    public static int getDigitalDisplayType(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Falls back to DigitalDisplayType.COMPANY_LOGO when no type has been stored.
        return pref.getInt(PREF_DIGITAL_DISPLAY_TYPE, DigitalDisplayType.COMPANY_LOGO);
    }

    public static void setDigitalDisplayImageUrl(Context context, String imageUrl) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_DIGITAL_IMAGE_URL, imageUrl);
        editor.apply();
    }

    public static String getDigitalDisplayImageUrl(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getString(PREF_DIGITAL_IMAGE_URL, "");
    }

    public static void setDigitalDisplayText(Context context, SparseArray<DigitalTextDisplay> displays) {
        Type type = new TypeToken<SparseArray<DigitalTextDisplay>>(){}.getType();
        // The adapter is bound to this exact parameterized SparseArray type; getDigitalDisplayText
        // registers the same adapter, so the read side uses the same JSON shape.
        GsonBuilder gsonBuilder = (new GsonBuilder()).registerTypeAdapter(type, new SparseArrayTypeAdapter<>(DigitalTextDisplay.class));
        String json = gsonBuilder.create().toJson(displays);

        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_DIGITAL_DISPLAY_TEXT, json);
        editor.apply();
    }

    public static SparseArray<DigitalTextDisplay> getDigitalDisplayText(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String data = pref.getString(PREF_DIGITAL_DISPLAY_TEXT, null);
        // Missing or blank data returns null; otherwise the same adapter registration as in the
        // setter decodes the JSON back into a SparseArray keyed by int.
        if (!Util.isEmpty(data)) {
            Type collectionType = new TypeToken<SparseArray<DigitalTextDisplay>>(){}.getType();
            GsonBuilder gsonBuilder = (new GsonBuilder()).registerTypeAdapter(collectionType, new SparseArrayTypeAdapter<>(DigitalTextDisplay.class));
            return gsonBuilder.create().fromJson(data, collectionType);
        }
        return null;
    }

    /**
     * Unlike setRecommendedItems, which takes ready-made JSON, this serializes the list itself;
     * both store under the same key.
     */
    public static void setCarouselDisplayItems(Context context, List<Product> items) {
        Gson gson = new Gson();
        String recItems = gson.toJson(items);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_RECOMMENDED_ITEMS, recItems);
        editor.apply();
    }

    public static List<Product> getCarouselDisplayItems(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String recItems = pref.getString(PREF_RECOMMENDED_ITEMS, null);
        // Same parsing and null rules as getRecommendedItems, over the same key.
        if (!Util.isEmpty(recItems)) {
            Gson gson = new Gson();
            return gson.fromJson(recItems, new TypeToken<List<Product>>() {
            }.getType());
        }
        return null;
    }

    public static void setEdgeFeeEnable(Context context, boolean isEnabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PREF_EDGE_FEE_ENABLE, isEnabled);
        editor.apply();
    }

    public static boolean isEdgeFeeEnabled(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_EDGE_FEE_ENABLE, false);
    }

    public static void setOpenBankTime(Context context, long time) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PREF_OPEN_BANK_TIME, time);
        editor.apply();
    }

    public static long getOpenBankTime(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to 0 when no time has been stored.
        return pref.getLong(PREF_OPEN_BANK_TIME, 0);
    }

    /**
     * Removes every key in this file, so each getter afterwards returns its default, for example
     * true from isRecItemsViewEnable and the resource URL from getWebViewUrl.
     */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }
}
