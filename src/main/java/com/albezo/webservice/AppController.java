/*
 * Keeps one process-wide instance that owns the Volley request queues, plus static slots for the
 * application context, the DataServices and a build version. createInstance() or getInstance()
 * must run before anything reads getAppContext() or queues a request, because both queues are
 * built in that context's cache folder. addToRequestQueue() uses a default queue built on first
 * use. addToCertRequestQueue() uses a separate queue over the caller's HTTP stack.
 */
package com.albezo.webservice;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.albezo.services.DataServices;

import java.io.File;

/**
 * Process-wide holder of the web-service layer's shared state: the application context, the Volley
 * request queues and the DataServices the app built. AlbeZoApp creates it first thing.
 */
public class AppController {

    @SuppressLint("StaticFieldLeak")
    private static AppController instance;

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    private static DataServices dataServices;

    private static String buildVersion;

    private RequestQueue requestQueue;

    private RequestQueue certRequestQueue;

    private AppController(Context context) {
        // Stored statically, so getAppContext() returns null until the first instance is made. The
        // caller's own context is not kept.
        appContext = context.getApplicationContext();
    }

    public static synchronized void createInstance(Context context) {
        if (instance == null) {
            instance = new AppController(context);
        }
    }

    /**
     * Later calls ignore the context passed in and return the first instance.
     */
    public static synchronized AppController getInstance(Context context) {
        createInstance(context);
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static DataServices getDataServices() {
        return dataServices;
    }

    public static void setDataServices(DataServices services) {
        dataServices = services;
    }

    public static void setBuildVersion(String version) {
        buildVersion = version;
    }

    private synchronized RequestQueue getRequestQueue() {
        // Built on first use under this object's lock, so concurrent first calls still share one
        // queue.
        if (requestQueue == null) {
            requestQueue = newRequestQueue(new HurlStack());
        }
        return requestQueue;
    }

    /**
     * A started queue over the stack, with Volley's disk cache in the app's cache folder: what
     * Volley.newRequestQueue builds, without its pre-Gingerbread branch to Apache HttpClient.
     */
    private static RequestQueue newRequestQueue(HurlStack stack) {
        // Both queues use the same "volley" cache folder.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(appContext.getCacheDir(), "volley")),
                new BasicNetwork(stack));
        // Without start() the queue's dispatcher threads never run, and queued requests never go
        // out.
        queue.start();
        return queue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    /**
     * Queues a request on a queue whose connections come from the given stack (a client
     * certificate's SSL socket factory). The first stack given builds that queue.
     */
    public synchronized <T> void addToCertRequestQueue(Request<T> request, HurlStack stack) {
        if (certRequestQueue == null) {
            // A stack passed on a later call is ignored, so later requests still use the first
            // stack's connections.
            certRequestQueue = newRequestQueue(stack);
        }
        certRequestQueue.add(request);
    }
}
