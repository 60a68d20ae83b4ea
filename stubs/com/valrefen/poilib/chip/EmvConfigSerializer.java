// Stands in for the payment SDK's EmvConfigSerializer: reads and writes the EMV configuration
// classes (tlvtree files, ConfigData) as XML with Simple XML. Written from the callers in ram and rua.
package com.valrefen.poilib.chip;

import java.io.InputStream;
import java.io.StringWriter;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public final class EmvConfigSerializer {

    private static final EmvConfigSerializer INSTANCE = new EmvConfigSerializer();

    private final Serializer serializer = new Persister();

    private EmvConfigSerializer() {
    }

    public static EmvConfigSerializer getInstance() {
        return INSTANCE;
    }

    public <T> T deserialize(Class<T> type, String config) throws Exception {
        return serializer.read(type, config, false);
    }

    public <T> T deserialize(Class<T> type, InputStream config) throws Exception {
        return serializer.read(type, config, false);
    }

    public String serialize(Object config) throws Exception {
        StringWriter writer = new StringWriter();
        serializer.write(config, writer);
        return writer.toString();
    }
}
