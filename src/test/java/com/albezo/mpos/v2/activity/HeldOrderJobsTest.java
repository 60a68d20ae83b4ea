package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.EnvironmentSetup;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.model.object.OrderObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import start.Start;

/** A held order canceled on its detail screen: the order's update (PATCH) reaches the backend and the screen shows its answer. */
@RunWith(RobolectricTestRunner.class)
public class HeldOrderJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void registeredRegister() throws Exception {
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
        Start.sendPatchAsAndroid();
        Start.behindLicenceCheck(app, server);
        ScreensTestSupport.behindLicenceCheck(app);
        EnvironmentSetup.setEnvHostUrlToCache();
    }

    @After
    public void close() throws Exception {
        server.stop();
        Start.clearDatabases(app);
    }

    @Test
    public void aHeldOrderCanceledOnItsScreenIsCanceledAtTheBackend() throws Exception {
        OrderObject hold = new OrderObject();   // the order that a hold posts
        hold.setType("STORE");
        hold.setStatus("INITIATED");
        hold.setAmount(2.50);
        AtomicReference<OrderObject> held = new AtomicReference<>();
        RcWebServices.getInstance(app).postOrder(hold, new Callback<OrderObject>() {
            @Override
            public void onSuccess(OrderObject order) {
                held.set(order);
            }

            @Override
            public void onFailure(int code, String message) {
                throw new AssertionError(message);
            }
        });
        ScreensTestSupport.settleUntil(() -> held.get() != null);

        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("order", held.get())).setup().get();
        screen.findViewById(R.id.cancel).performClick();
        TextView status = screen.findViewById(R.id.statusTv);
        ScreensTestSupport.settleUntil(() -> "CANCELED".contentEquals(status.getText()));

        assertEquals("CANCELED", status.getText().toString());
        assertEquals("CANCELED", server.get("/console/transactions/orders").getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());
    }
}
