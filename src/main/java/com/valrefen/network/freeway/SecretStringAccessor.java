/*
 * Reads the raw strings behind four optional fields of NetworkData, with one static method per
 * field. Each method rejects a null data argument at once and returns null when the field itself
 * is absent, so callers get either the raw value or null.
 */
package com.valrefen.network.freeway;

import com.valrefen.network.freeway.models.NetworkData;

import java.util.Objects;

/**
 * Provides access to the raw string values of the secret fields of
 * {@link com.valrefen.network.freeway.models.NetworkData}.
 */
@SuppressWarnings({
        "PMD.AvoidPrintStackTrace",
        "PMD.ClassNamingConventions",
        "PMD.CommentRequired",
})
public final class SecretStringAccessor {

    private SecretStringAccessor() {
        // default constructor
    }

    public static String networkDataMacKey(final NetworkData data) {
        // Fails with a NullPointerException carrying this message before any field is read.
        Objects.requireNonNull(data, "data is marked non-null but is null");
        final String result;
        // An absent key yields null instead of an exception that calling getRawValue() on it would
        // raise.
        if (data.macKey() == null) {
            result = null;
        } else {
            result = data.macKey().getRawValue();
        }
        return result;
    }

    public static String networkDataPinKey(final NetworkData data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        final String result;
        if (data.pinKey() == null) {
            result = null;
        } else {
            result = data.pinKey().getRawValue();
        }
        return result;
    }

    public static String networkDataFieldKey(final NetworkData data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        final String result;
        if (data.fieldKey() == null) {
            result = null;
        } else {
            result = data.fieldKey().getRawValue();
        }
        return result;
    }

    // Same null handling as the three key accessors above: null data throws, and a missing field
    // returns null.
    public static String networkDataHostControlData(final NetworkData data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        final String result;
        if (data.hostControlData() == null) {
            result = null;
        } else {
            result = data.hostControlData().getRawValue();
        }
        return result;
    }
}
