package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.albezo.data.local.db.entity.PaymentRequestEntity;
import com.albezo.mpos.v2.AlbeZoApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import start.Start;

/** Unused payments: a payment request the terminal was sent and the register kept shows as a row. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRequestCollectionListActivityTest {

    private ActivityController<PaymentRequestCollectionListActivity> opened;

    @Test
    public void aKeptPaymentRequestShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        CountDownLatch kept = new CountDownLatch(1);
        AlbeZoApp.getDataServices().insertPaymentRequestCollection(new PaymentRequestEntity(1, "ECR-1", "INV-77", "T-77",
                String.valueOf(System.currentTimeMillis() / 1000), "12.50", false, "CREDIT", "{}"), id -> {
            kept.countDown();
            return Unit.INSTANCE;
        });
        kept.await(10, TimeUnit.SECONDS);

        opened = Robolectric.buildActivity(PaymentRequestCollectionListActivity.class).setup();
        ScreensTestSupport.settleUntil(() -> Start.find(opened.get().getWindow().getDecorView(), "INV-77") != null);
        assertNotNull(Start.find(opened.get().getWindow().getDecorView(), "INV-77"));
    }

    @After
    public void closeAll() throws Exception {
        if (opened != null) opened.pause().stop().destroy();
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
