/*
 * Inserts two customers on a worker, opens the customers screen and waits for both to be listed.
 * It then builds the options menu by hand, selects the search item, types a first name into its
 * SearchView, and waits for the list to drop to one entry. Databases are cleared before and after
 * each test, so the count starts from exactly these two rows.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.CustomerEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import start.Start;

/** Customers: the toolbar's search narrows the list to the customers whose name is typed. */
@RunWith(RobolectricTestRunner.class)
public class CustomersActivitySearchTest {

    @Test
    public void theSearchNarrowsTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        CustomerEntity grace = customer(31, "Grace", "Hopper");
        CustomerEntity ada = customer(32, "Ada", "Lovelace");
        ScreensTestSupport.onWorker(() -> {
            DbController.getInstance(app).getDatabase().customerDao().insertAll(Arrays.asList(grace, ada));
            return null;
        });
        CustomersActivity screen = Robolectric.buildActivity(CustomersActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerCustomersView);
        // Waiting for 2 first makes sure the later count of 1 comes from the search and not from a
        // list still loading.
        ScreensTestSupport.settleUntil(() -> list.getAdapter().getItemCount() == 2);

        // the toolbar's menu, as the action bar makes it, and its search item tapped
        MenuBuilder menu = new MenuBuilder(screen);
        // Calling onCreateOptionsMenu and onOptionsItemSelected directly stands in for the action
        // bar, so the screen's own handlers wire up the search item.
        screen.onCreateOptionsMenu(menu);
        MenuItem search = menu.findItem(R.id.menu_ic_search_white);
        screen.onOptionsItemSelected(search);
        ((SearchView) search.getActionView()).setQuery("Grace", false);
        ScreensTestSupport.settleUntil(() -> list.getAdapter().getItemCount() == 1);

        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * The customer number is derived from the id; for example, 31 gives C-31.
     */
    private static CustomerEntity customer(int id, String first, String last) {
        CustomerEntity customer = new CustomerEntity();
        customer.setCustomerID(id);
        customer.setCustomerNumber("C-" + id);
        customer.setFirstName(first);
        customer.setLastName(last);
        return customer;
    }

    /**
     * One method runs both before and after each test, removing rows left by earlier classes as
     * well as this test's own.
     */
    @Before
    @After
    public void clearDatabases() throws Exception {
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
