package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MenuItem;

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

import backend.BackendServer;
import start.Start;

/** Products: the toolbar's search narrows the catalog's grid to the items whose name is typed. */
@RunWith(RobolectricTestRunner.class)
public class ProductsActivitySearchTest {

    private BackendServer server;

    @Test
    public void theSearchNarrowsTheGrid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
        Start.behindLicenceCheck(app, server);
        Start.initialSync(app, server);
        ScreensTestSupport.behindLicenceCheck(app);
        ProductsActivity screen = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyclerProductsView);
        ScreensTestSupport.settleUntil(() -> grid.getAdapter().getItemCount() == 3);

        // the toolbar's menu, as the action bar makes it, and its search item tapped
        MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        MenuItem search = menu.findItem(R.id.menu_ic_search_white);
        screen.onOptionsItemSelected(search);
        ((SearchView) search.getActionView()).setQuery("Pretz", false);
        ScreensTestSupport.settleUntil(() -> grid.getAdapter().getItemCount() == 1);

        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @After
    public void closeAll() throws Exception {
        if (server != null) server.stop();
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
