// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Database {
    private static final Map<String, Map<String, Map<String, Object>>> STORES = new ConcurrentHashMap<>();

    private final String name;
    private final DatabaseConfiguration configuration;
    private final Map<String, Map<String, Object>> documents;
    private final List<DatabaseChangeListener> listeners = new ArrayList<>();

    public Database(String name, DatabaseConfiguration configuration) throws CouchbaseLiteException {
        if (!CouchbaseLite.isInitialized()) {
            throw new IllegalStateException("CouchbaseLite.init() has not been called");
        }
        this.name = name;
        this.configuration = configuration;
        // Documents sit in a static in-memory map keyed by directory and name, so nothing is
        // written to disk as Couchbase Lite does.
        this.documents = STORES.computeIfAbsent(configuration.getDirectory() + "/" + name, k -> new ConcurrentHashMap<>());
    }

    public String getName() {
        return name;
    }

    public DatabaseConfiguration getConfig() {
        return configuration;
    }

    public void save(MutableDocument document) throws CouchbaseLiteException {
        documents.put(document.getId(), new LinkedHashMap<>(document.content()));
        DatabaseChange change = new DatabaseChange(this, Collections.singletonList(document.getId()));
        List<DatabaseChangeListener> current;
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        // Listeners run at once on the saving thread; Couchbase Lite calls them asynchronously.
        for (DatabaseChangeListener listener : current) listener.changed(change);
    }

    public Document getDocument(String id) {
        Map<String, Object> content = documents.get(id);
        return content == null ? null : new Document(id, new LinkedHashMap<>(content));
    }

    public ListenerToken addChangeListener(DatabaseChangeListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        return new ListenerToken(listener);
    }

    public void removeChangeListener(ListenerToken token) {
        synchronized (listeners) {
            listeners.remove(token.listener);
        }
    }

    List<Document> allDocuments() {
        List<Document> all = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            all.add(new Document(entry.getKey(), new LinkedHashMap<>(entry.getValue())));
        }
        return all;
    }
}
