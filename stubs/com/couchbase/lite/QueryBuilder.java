// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
package com.couchbase.lite;

public final class QueryBuilder {
    private QueryBuilder() {
    }

    public static Select select(SelectResult... results) {
        return new Select();
    }

    public static class Select {
        public Query from(DataSource dataSource) {
            return new Query(dataSource.database);
        }
    }
}
