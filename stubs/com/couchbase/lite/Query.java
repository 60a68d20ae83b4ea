// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
package com.couchbase.lite;

public class Query {
    private final Database database;

    Query(Database database) {
        this.database = database;
    }

    public ResultSet execute() throws CouchbaseLiteException {
        return new ResultSet(database.getName(), database.allDocuments());
    }
}
