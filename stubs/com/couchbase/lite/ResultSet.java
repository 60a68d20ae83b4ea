// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.List;

public class ResultSet {
    private final List<Result> results = new ArrayList<>();

    ResultSet(String databaseName, List<Document> documents) {
        for (Document document : documents) results.add(new Result(databaseName, document));
    }

    public List<Result> allResults() {
        return new ArrayList<>(results);
    }
}
