// Stand-in for the card-reader SDK's entry class (com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI): keeps
// whether reader responses are posted on the UI thread and the SDK's modes, and hands out one reader (a
// StandInReader) per model.
package com.valnetia.roamreaderunifiedapi;

import com.valnetia.roamreaderunifiedapi.constants.DeviceType;

import java.util.EnumMap;
import java.util.Map;

public class RoamReaderUnifiedAPI {
    private static boolean postResponseOnUIThread = true;
    private static boolean productionMode;
    private static boolean debugLogging;
    private static final Map<DeviceType, StandInReader> readers = new EnumMap<>(DeviceType.class);

    public static void setPostResponseOnUIThread(boolean onUIThread) {
        postResponseOnUIThread = onUIThread;
    }

    public static void setProductionMode(boolean production) {
        productionMode = production;
    }

    public static void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    public static String getApiVersion() {
        return "stand-in";
    }

    public static synchronized DeviceManager getDeviceManager(DeviceType type) {
        StandInReader reader = readers.get(type);
        if (reader == null) {
            reader = new StandInReader(type);
            readers.put(type, reader);
        }
        return reader;
    }
}
