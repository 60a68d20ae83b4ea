package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.model.response.CustomersPaginatedResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import backend.BackendServer;
import start.Start;

/** Customers: the drawer's Customers screen lists the customers the register holds, a row with a customer's picture loads it, an added one is listed after its sync. */
@RunWith(RobolectricTestRunner.class)
public class CustomersActivityTest {

    private BackendServer server;

    @Test
    public void listsTheStoredCustomers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        CustomerEntity grace = new CustomerEntity();
        grace.setCustomerID(31);
        grace.setCustomerNumber("C-31");
        grace.setFirstName("Grace");
        grace.setLastName("Hopper");
        ScreensTestSupport.onWorker(() -> {
            DbController.getInstance(app).getDatabase().customerDao().insertAll(Collections.singletonList(grace));
            return null;
        });

        CustomersActivity screen = Robolectric.buildActivity(CustomersActivity.class).setup().get();
        ScreensTestSupport.settle();

        RecyclerView list = screen.findViewById(R.id.recyclerCustomersView);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aCustomersRowLoadsTheCustomersPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        CustomerEntity grace = new CustomerEntity();
        grace.setCustomerID(31);
        grace.setCustomerNumber("C-31");
        grace.setFirstName("Grace");
        grace.setImage("http://127.0.0.1:9/grace.png");
        ScreensTestSupport.onWorker(() -> {
            DbController.getInstance(app).getDatabase().customerDao().insertAll(Collections.singletonList(grace));
            return null;
        });

        CustomersActivity screen = Robolectric.buildActivity(CustomersActivity.class).setup().get();
        ScreensTestSupport.settle();

        RecyclerView list = screen.findViewById(R.id.recyclerCustomersView);
        View picture = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCustomerProfile);
        assertTrue(String.valueOf(picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("grace.png"));   // Glide's request for the row
    }

    @Test
    public void anAddedCustomerIsListedAfterItsSync() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
        ScreensTestSupport.behindLicenceCheck(app, server);
        AddEditCustomerActivity form = Robolectric.buildActivity(AddEditCustomerActivity.class).setup().get();
        ScreensTestSupport.settle();
        ((TextView) form.findViewById(R.id.inputFirstName)).setText("Grace");
        form.findViewById(R.id.btnAddUpdateCustomer).performClick();
        ScreensTestSupport.settleUntil(() -> server.get("/console/crm/customers").getAsJsonArray().size() == 3);

        // the customer sync's step (GetUpdates), then the list
        RcWebServices.getInstance(app).getPaginatedCustomerList(1, new Callback<CustomersPaginatedResponse>() {
            public void onSuccess(CustomersPaginatedResponse data) {
            }

            public void onFailure(int code, String message) {
            }
        });
        ScreensTestSupport.settleUntil(() -> server.calls().stream().anyMatch(call -> call.contains("/console/customers?pageNo=1")));
        ScreensTestSupport.settle();
        RecyclerView list = Robolectric.buildActivity(CustomersActivity.class).setup().get().findViewById(R.id.recyclerCustomersView);
        ScreensTestSupport.settleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());   // Ada, Alan and Grace
    }

    @Before
    @After
    public void closeAll() throws Exception {
        if (server != null) server.stop();
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
