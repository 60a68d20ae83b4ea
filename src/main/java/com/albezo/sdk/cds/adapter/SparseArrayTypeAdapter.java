/*
 * Writes a SparseArray as a JSON object keyed by the decimal key text and reads it back. A plain
 * Gson handles each value as classOfT.
 */
package com.albezo.sdk.cds.adapter;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for a SparseArray, written as a JSON object whose names are the int keys.
 */
public class SparseArrayTypeAdapter<T> extends TypeAdapter<SparseArray<T>> {

    /**
     * Values go through this separate default Gson, so adapters registered on the outer Gson do
     * not apply to them.
     */
    private final Gson gson = new Gson();
    private final Class<T> classOfT;

    public SparseArrayTypeAdapter(Class<T> classOfT) {
        this.classOfT = classOfT;
    }

    @Override
    public void write(JsonWriter out, SparseArray<T> sparseArray) throws IOException {
        if (sparseArray == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        for (int i = 0; i < sparseArray.size(); i++) {
            // Example: key 5 writes "5" followed by its value's JSON. Keys come out in the array's
            // ascending order.
            out.name(String.valueOf(sparseArray.keyAt(i)));
            gson.toJson(sparseArray.valueAt(i), classOfT, out);
        }
        out.endObject();
    }

    @Override
    public SparseArray<T> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        SparseArray<T> sparseArray = new SparseArray<>();
        in.beginObject();
        while (in.hasNext()) {
            // A name that is not an int throws NumberFormatException. A repeated key keeps the
            // last value, since put replaces.
            int key = Integer.parseInt(in.nextName());
            sparseArray.put(key, gson.fromJson(in, classOfT));
        }
        in.endObject();
        return sparseArray;
    }
}
