// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
package com.couchbase.lite;

import org.json.JSONObject;

import java.util.Collections;

/** A row of SELECT *: the document's properties under the database's name. */
public class Result {
    private final String databaseName;
    private final Document document;

    Result(String databaseName, Document document) {
        this.databaseName = databaseName;
        this.document = document;
    }

    public String toJSON() {
        return new JSONObject(Collections.singletonMap(databaseName, new JSONObject(document.toMap()))).toString();
    }
}
