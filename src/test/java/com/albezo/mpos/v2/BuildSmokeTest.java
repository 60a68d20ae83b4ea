/*
 * Checks under Robolectric that the app's string resources resolve and that a store ID saved by
 * LibraryPreferenceManager can be read by another instance.
 */
package com.albezo.mpos.v2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.albezo.data.local.pref.LibraryPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's code runs in Robolectric with the app's linked resources: a preference is kept and a string resolves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildSmokeTest {

    @Test
    public void preferencesKeepTheStoreIdAndResourcesResolve() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("AlbeZo mPOS", app.getString(R.string.app_name));

        LibraryPreferenceManager preferences = new LibraryPreferenceManager(app);
        preferences.saveStoreId("store-7");
        // A second instance reads the value back, so it is not held only in the first object.
        assertEquals("store-7", new LibraryPreferenceManager(app).getStoreId());
    }
}
