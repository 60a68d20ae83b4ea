package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Configurations → Receipt: the Header row opens the receipt header's editor. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationsActivityTest {

    @Test
    public void theHeaderRowOpensItsEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        ConfigurationsActivity screen = Robolectric.buildActivity(ConfigurationsActivity.class).setup().get();
        ScreensTestSupport.settle();
        ScreensTestSupport.tap(screen, "Receipt");
        ScreensTestSupport.settle();

        ScreensTestSupport.tap(screen, "Header");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReceiptTextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Header", next.getStringExtra("type"));
    }
}
