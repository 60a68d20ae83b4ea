/*
 * Brings up the products screen after a first sync from a local backend server, waiting until its
 * grid holds three items, then exercises two of its controls. The search test builds the toolbar
 * menu itself and types a query into the search view. The receive test searches every window root
 * for the popup row labelled Receive, clicks it through its AdapterView, fills the adjustment
 * dialog, and polls the server's call log. products() stores the server in a field so teardown can
 * stop it.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import start.Start;

/** Products: the toolbar's search narrows the catalog's grid to the items whose name is typed; a row's menu receives stock. */
@RunWith(RobolectricTestRunner.class)
public class ProductsActivitySearchTest {

    /**
     * Set by products() and stopped in teardown; the receive test reads its call log.
     */
    private BackendServer server;

    @Test
    public void theSearchNarrowsTheGrid() throws Exception {
        ProductsActivity screen = products();
        RecyclerView grid = screen.findViewById(R.id.recyclerProductsView);

        // the toolbar's menu, as the action bar makes it, and its search item tapped
        MenuBuilder menu = new MenuBuilder(screen);
        // The menu must exist before findItem can return the search item and its action view.
        screen.onCreateOptionsMenu(menu);
        MenuItem search = menu.findItem(R.id.menu_ic_search_white);
        // The item is selected before the query is set, in the order a tap and then typing happen.
        screen.onOptionsItemSelected(search);
        ((SearchView) search.getActionView()).setQuery("Pretz", false);
        // Of the three synced items, only one must match "Pretz"; the grid is filtered
        // asynchronously, hence the poll.
        ScreensTestSupport.settleUntil(() -> grid.getAdapter().getItemCount() == 1);

        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** A row's menu, Receive, 12: the stock received is sent to the backend. */
    @Test
    public void receivingStockSendsIt() throws Exception {
        ProductsActivity screen = products();
        Start.find(screen.getWindow().getDecorView(), "moreIv").performClick();
        ScreensTestSupport.settle();
        // The popup menu is its own window, so every root is searched; roots without a Receive
        // view are skipped.
        for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {   // the menu's popup window
            View item = Start.find(WindowManagerGlobal.getInstance().getRootView(window), "Receive");
            while (item != null && !(item.getParent() instanceof AdapterView)) item = (View) item.getParent();
            if (item == null) continue;
            AdapterView<?> menu = (AdapterView<?>) item.getParent();
            // Clicking through the AdapterView runs the menu's item listener as a tap would; the
            // id argument 0 is not read by the test.
            menu.performItemClick(item, menu.getPositionForView(item), 0);
        }
        // The latest dialog is the adjustment dialog that the Receive item opened.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) Start.find(dialog, "adjustmentEt")).setText("12");
        Start.find(dialog, "adjustBtn").performClick();
        // The call log is matched by substring, so any recorded call that names initiateReceiving
        // counts.
        ScreensTestSupport.settleUntil(() -> server.calls().stream().anyMatch(call -> call.contains("initiateReceiving")));
        assertTrue(server.calls().stream().anyMatch(call -> call.contains("initiateReceiving")));
    }

    /** The products screen behind the licence check, its grid showing the stand-in's three items. */
    private ProductsActivity products() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Order matters here: the server must be running before the licence check and the initial
        // sync use it.
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
        Start.behindLicenceCheck(app, server);
        Start.initialSync(app, server);
        ScreensTestSupport.behindLicenceCheck(app);
        ProductsActivity screen = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyclerProductsView);
        // The screen is returned only once all three items are in the grid, so both tests start
        // from the full catalog.
        ScreensTestSupport.settleUntil(() -> grid.getAdapter().getItemCount() == 3);
        return screen;
    }

    @After
    public void closeAll() throws Exception {
        // server is null when products() failed before starting one.
        if (server != null) server.stop();
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
