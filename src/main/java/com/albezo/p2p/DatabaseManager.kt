/*
 * Wraps a local Couchbase Lite database and syncs it between two devices. initialise must run
 * first, because every other method uses the database it opens. One device calls startServerPeer
 * to accept WebSocket connections, and the other calls startClientPeer with that device's address
 * to run a continuous push-and-pull replicator. Objects of type T are saved as Gson JSON
 * documents, and registerDbChangeListener turns changed documents back into V instances through
 * orderClass.
 */
package com.albezo.p2p

import android.content.Context
import android.util.Log
import com.couchbase.lite.CouchbaseLite
import com.couchbase.lite.Database
import com.couchbase.lite.DatabaseConfiguration
import com.couchbase.lite.ListenerToken
import com.couchbase.lite.MutableDocument
import com.couchbase.lite.QueryBuilder
import com.couchbase.lite.Replicator
import com.couchbase.lite.ReplicatorActivityLevel
import com.couchbase.lite.ReplicatorType
import com.couchbase.lite.DataSource
import com.couchbase.lite.SelectResult
import com.couchbase.lite.URLEndpoint
import com.couchbase.lite.URLEndpointListener
import com.couchbase.lite.URLEndpointListenerConfiguration
import com.couchbase.lite.ReplicatorConfigurationFactory
import com.couchbase.lite.create
import com.google.gson.Gson
import com.albezo.p2p.listeners.DatabaseChangeListener
import java.net.URI
import java.util.ArrayList

/**
 * PORT is the port the server listener binds to, and orderClass is the Gson target type for
 * documents read back as V.
 */
class DatabaseManager<T, V> constructor(private val context: Context, private var PORT: Int, private val orderClass: Class<V>) {
    private val TAG: String = "DatabaseManager"
    /**
     * Set by initialise; using it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var database: Database;
    private val DBName = "rc_p2p_db"
    /**
     * Holds the token from the most recent registerDbChangeListener call.
     */
    private lateinit var listenerToken: ListenerToken;

    init {
        Log.d(TAG, "Initialising Database")
    }

    fun initialise() {
        // CouchbaseLite.init must come before any Database is created.
        CouchbaseLite.init(context)

        val configuration = DatabaseConfiguration()
        configuration.directory = context.filesDir.absolutePath
        // Opens the named database in the app's private files directory, or creates it if it does
        // not exist.
        database = Database(DBName, configuration)

    }

    fun startClientPeer(ipAddress: String, port: Int) {
        Log.d(TAG, "startClientPeer: $ipAddress:$PORT")
        val targetUri = "ws://$ipAddress:$port/$DBName"
        val uri = URI(targetUri)

        // Initialize the replicator configuration
        val endpoint = URLEndpoint(uri)
        Log.d(TAG, "startClientPeer:$endpoint ")
        // The true argument makes replication continuous, so the replicator keeps running and
        // reports IDLE between batches instead of stopping.
        val config = ReplicatorConfigurationFactory.create(
            database, endpoint, ReplicatorType.PUSH_AND_PULL, true
        )

        // Create replicator
        val replicator = Replicator(config)

        //Add change listener
        replicator.addChangeListener { change ->
            if (change.replicator.status.activityLevel == ReplicatorActivityLevel.IDLE) {
                Log.e("Replication Comp Log", "Scheduler Completed")
                Log.d(TAG, "replicator.addChangeListener: $change.")
            }
            // STOPPED or OFFLINE is only logged here and does not trigger a retry.
            if (change.replicator.status.activityLevel == ReplicatorActivityLevel.STOPPED ||
                change.replicator.status.activityLevel == ReplicatorActivityLevel.OFFLINE
            ) {
                Log.e("Rep Scheduler  Log", "ReplicationTag Stopped")
            }

            // Replication errors are only logged and are not passed back to the caller.
            change.status.error?.let {
                Log.d(TAG, "Error code ::  " + it.code, it)
            }
            Log.d(TAG, " replicator.addChangeListener: ")
        }

        //Start the replicator
        replicator.start()
    }

    fun startServerPeer(ipAddress: String, port: Int) {
        Log.d(TAG, "startServerPeer: ")
        // Initialize the URLEndpointListener configuration
        val config = URLEndpointListenerConfiguration(database)
        // Binds to the given interface but uses the constructor's PORT.
        config.networkInterface = ipAddress;
        config.port = PORT;
        config.setDisableTls(true);

        // Create a new URLListener with the config
        val listener = URLEndpointListener(config)

        // Start the URLListener
        try {
            // Start failures are caught and logged, so the caller gets no exception.
            listener.start()
            Log.d(TAG, "startServerPeer: ${listener.port}")
            Log.d(TAG, "startServerPeer: ${listener.status}")
            Log.d(TAG, "startServerPeer: ${listener.config.networkInterface}")
            Log.d(TAG, "startServerPeer: ${listener.config.port}")
            Log.d(TAG, "startServerPeer: ${listener.config.database}")
            Log.d(TAG, "startServerPeer: ${listener.urls}")

        } catch (e: Exception) {
            Log.d(TAG, "startServerPeer Exception :" + e.message)
        }
    }


    /**
     * The null ID makes Couchbase generate a new ID, so saving the same object twice creates two
     * documents.
     */
    fun upsertData(order: T) {
        val gson = Gson()
        // Create a new document with the Order object.
        val document = MutableDocument(null, gson.toJson(order))

        //Save document
        database.save(document)

    }

    //Listen for changes in the database
    fun registerDbChangeListener(changeListener: DatabaseChangeListener<V>) {
        val changesList: ArrayList<V> = ArrayList();
        // Runs once per batch of changes. For each changed ID it reloads the document. A null
        // result means the document was deleted and is skipped. Otherwise its JSON is parsed into
        // V and added to changesList, which is then passed to the listener.
        listenerToken = database.addChangeListener { dbChange ->
            for (docID in dbChange.documentIDs) {
                Log.d(TAG, "registerDbChangeListener: docId $docID")
                val doc = database.getDocument(docID)
                Log.d(TAG, "registerDbChangeListener: doc $doc")

                if (doc != null) {
                    Log.d(TAG, "registerDbChangeListener: doc json  ${doc.toJSON()}")
                    doc.toJSON()?.let { changesList.add(fromJson(it)) }
                    Log.d(TAG, "registerDbChangeListener: Document was added/updated ")
                } else {
                    Log.d(TAG, "registerDbChangeListener: Document was deleted")
                }
            }

            Log.d(TAG, "changesList: $changesList")
            changeListener.onDatabaseChanged(changesList)
        }
    }

    /**
     * Gson maps the document's JSON fields onto orderClass by name.
     */
    private fun fromJson(json: String): V {
        val gson = Gson()
        return gson.fromJson(
            json,
            orderClass
        )
    }

    //Update Existing data
    fun updateData() {
        // Uses the database name as the document ID, so every call writes the same document.
        val document = MutableDocument(DBName)
        document.setString("message", "test")
        document.setString("sender", "mnm")
        database.save(document)
    }

    //Get all Docs in the database
    fun getAllDocFromDB(): ArrayList<String> {
        // SelectResult.all nests each document's properties under the database name key, so each
        // returned string wraps the document inside an rc_p2p_db field.
        val query = QueryBuilder.select(SelectResult.all())
            .from(
                DataSource.database(database)
            )
        val results = query.execute().allResults()
        val stats: ArrayList<String> = arrayListOf()
        Log.d(TAG, "getAllDocFromDB: $results")
        results.forEach { result ->
            Log.d(TAG, "getAllDocFromDB: ${result.toJSON()}")
            stats.add(result.toJSON())
        }
        return stats
    }

}
