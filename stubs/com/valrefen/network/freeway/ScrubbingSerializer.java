// Stands in for com.valrefen.network.freeway.ScrubbingSerializer of the payment gateway client library (not served by
// any registry): writes objects to XML and reads them back with Simple XML; SecretString values write as their masked
// text, so the XML it gives for logging carries no secrets.
package com.valrefen.network.freeway;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.Matcher;
import org.simpleframework.xml.transform.Transform;

import java.io.Reader;
import java.io.StringWriter;

public final class ScrubbingSerializer {

    private static final ScrubbingSerializer INSTANCE = new ScrubbingSerializer();

    private static final Transform<SecretString> MASKED = new Transform<SecretString>() {
        @Override
        public SecretString read(String value) {
            return new SecretString(value);
        }

        @Override
        public String write(SecretString value) {
            return value.toString();
        }
    };

    private final Serializer serializer = new Persister(new Matcher() {
        @Override
        public Transform match(Class type) {
            return type == SecretString.class ? MASKED : null;
        }
    });

    private ScrubbingSerializer() {
    }

    public static ScrubbingSerializer getInstance() {
        return INSTANCE;
    }

    public String serialize(Object source) throws Exception {
        StringWriter writer = new StringWriter();
        serializer.write(source, writer);
        return writer.toString();
    }

    public <T> T deserialize(Class<T> type, Reader reader) throws Exception {
        return serializer.read(type, reader);
    }
}
