// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
package com.couchbase.lite;

public enum ReplicatorType {
    PUSH_AND_PULL,
    PUSH,
    PULL
}
