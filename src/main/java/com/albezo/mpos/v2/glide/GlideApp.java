/*
 * with() builds one GlideRequests lazily under the class lock and returns that same instance to
 * every later caller. It is bound to the application context of the first caller's context and to
 * a lifecycle that never stops.
 */
package com.albezo.mpos.v2.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;

/**
 * Entry point of the app's Glide requests: with(context) gives the GlideRequests that hands out
 * GlideRequest builders. The requests live as long as the application, as Glide's own
 * application-context requests do.
 */
public final class GlideApp {

    private static GlideRequests requests;

    private GlideApp() {
    }

    @NonNull
    public static synchronized GlideRequests with(@NonNull Context context) {
        if (requests == null) {
            Context appContext = context.getApplicationContext();
            // The lifecycle starts each listener as soon as it is added and ignores removal; the
            // tree-node lambda reports no descendants.
            requests = new GlideRequests(Glide.get(appContext), new Lifecycle() {
                @Override
                public void addListener(@NonNull LifecycleListener listener) {
                    // The application is always started.
                    listener.onStart();
                }

                @Override
                public void removeListener(@NonNull LifecycleListener listener) {
                }
            }, Collections::emptySet, appContext);
        }
        return requests;
    }
}
