// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
package com.couchbase.lite;

import java.net.URI;

public class URLEndpoint implements Endpoint {
    private final URI url;

    public URLEndpoint(URI url) {
        this.url = url;
    }

    public URI getURL() {
        return url;
    }

    @Override
    public String toString() {
        return "URLEndpoint{" + url + "}";
    }
}
