package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.CustomerEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Customers: the drawer's Customers screen lists the customers the register holds. */
@RunWith(RobolectricTestRunner.class)
public class CustomersActivityTest {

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
}
