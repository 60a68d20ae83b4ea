// Stand-in for the Clover SDK's external id maker (com.calvotro.sdk.v3.connector.ExternalIdUtils).
package com.calvotro.sdk.v3.connector;

import java.util.UUID;

public class ExternalIdUtils {
    public static String generateNewID() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 13).toUpperCase();
    }
}
