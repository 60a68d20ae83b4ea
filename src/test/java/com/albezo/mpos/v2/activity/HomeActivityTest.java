package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.dialog.VariableItemDialogFragment;
import com.albezo.webservice.AppController;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rc.sdk.printer.stario.StarCommunication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import backend.BackendServer;
import start.Start;

/** The sale screen: an item and a variable-price item with the price typed on its keypad go into the cart, both lines shown, and one added at the initial 0.00 is refused with no line; with events on, the banner shows the event beside the cart; the page strip's add tile opens the new page screen; a page's items show in its grid; a cart with a discount is held with its promotion, and an expired discount picked after a valid one is not applied; two holds get tickets 1 and 2; a customisable item added as it is, held, is listed under Store, recalled at its price and, paid in cash, no longer listed, its sale saved under the checkout's number; recalled and held again with an Espresso, its line keeps its unit price and the kitchen's ticket holds only the Espresso; a customisable line whose price is changed is held at the new price; one added as it is after a customised one goes into the cart; a customised line is held with its choice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeActivityTest {

    private BackendServer server;
    private String employee = "cashier";
    private ActivityController<HomeActivity> saleScreen;

    @Test
    public void aVariablePriceItemGoesIntoTheCartAtThePriceTyped() throws Exception {
        HomeActivity home = saleScreen("Soup");
        View cart = home.findViewById(R.id.recyclerCartItems);
        ScreensTestSupport.tap(home, "Espresso");
        ScreensTestSupport.settleUntil(() -> Start.find(cart, "Espresso") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));   // a second tap within 100 ms is ignored
        ScreensTestSupport.tap(home, "Soup");
        ScreensTestSupport.settleUntil(() -> home.getSupportFragmentManager().findFragmentByTag(VariableItemDialogFragment.TAG) != null);
        View keypad = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag(VariableItemDialogFragment.TAG)).getDialog().getWindow().getDecorView();
        for (String key : new String[]{"pBtn5", "pBtn0", "pBtn0", "btnAddToCart"}) Start.find(keypad, key).performClick();

        List<String> lines = new ArrayList<>();
        ScreensTestSupport.settleUntil(() -> {
            lines.clear();
            Start.texts(cart, lines);
            return lines.contains("Soup");
        });
        assertTrue(lines.toString(), lines.contains("Espresso") && lines.contains("Soup"));
        assertTrue(lines.toString(), lines.stream().anyMatch(line -> line.endsWith("x $5.00")));
    }

    @Test
    public void aVariablePriceItemAddedAtTheInitialZeroPriceAddsNoLine() throws Exception {
        HomeActivity home = saleScreen("Soup");
        View cart = home.findViewById(R.id.recyclerCartItems);
        ScreensTestSupport.tap(home, "Soup");
        ScreensTestSupport.settleUntil(() -> home.getSupportFragmentManager().findFragmentByTag(VariableItemDialogFragment.TAG) != null);
        View keypad = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag(VariableItemDialogFragment.TAG)).getDialog().getWindow().getDecorView();
        Start.find(keypad, "btnAddToCart").performClick();   // the price left at its initial 0.00

        List<String> shown = new ArrayList<>();
        ScreensTestSupport.settleUntil(() -> {
            shown.clear();
            Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
            return shown.contains("The value must be greater than 0") || Start.find(cart, "Soup") != null;
        });
        assertNull("a Soup line at $0.00 was added", Start.find(cart, "Soup"));
        assertTrue(shown.toString(), shown.contains("The value must be greater than 0"));
    }

    @Test
    public void theAddPageTileOfThePageStripOpensTheNewPageScreen() throws Exception {
        HomeActivity home = saleScreen("Soup");
        RecyclerView strip = home.findViewById(R.id.recyclerQPMenuView);
        View tile = strip.getChildAt(strip.getChildCount() - 1);   // the last tile laid out
        assertEquals(View.VISIBLE, tile.findViewById(R.id.addQuickPickPage).getVisibility());
        tile.findViewById(R.id.card_view).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddQuickPickPageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPageOfTheMenuShowsItsItemsInTheGrid() throws Exception {
        JsonObject menu = JsonParser.parseString("{\"QuickPickMenuID\": 1, \"Name\": \"Cafe\", \"RegisterID\": 1, \"StoreID\": 1,"
                + " \"VenueID\": 1, \"Status\": \"Active\", \"QuickPickPages\": [{\"QuickPickPageID\": 1, \"QuickPickMenuID\": 1,"
                + " \"Name\": \"Drinks\", \"Sequence\": 1, \"Status\": \"Active\", \"QuickPickPageDetails\": [{\"QuickpickPageDetailsID\": 1,"
                + " \"QuickpickPageID\": 1, \"Type\": \"item\", \"ItemID\": \"101\", \"Sequence\": 1, \"Status\": \"Active\"}]}]}").getAsJsonObject();

        HomeActivity home = saleScreen("Drinks", paths -> paths.getAsJsonArray("/console/catalog/quickpicks").add(menu));
        RecyclerView grid = home.findViewById(R.id.recyclerProductsView);
        ScreensTestSupport.settleUntil(() -> Start.find(grid, "Espresso") != null);
        assertTrue(Start.find(grid, "Espresso") != null);
    }

    @Test
    public void withEventsOnTheBannerShowsTheEventAndTheCartItsLines() throws Exception {
        JsonObject setting = JsonParser.parseString("{\"id\": 2, \"category\": \"entertainments\", \"key\": \"entertainments.events.enabled\", \"value\": \"TRUE\"}").getAsJsonObject();
        JsonObject event = new JsonObject();
        event.addProperty("id", 5);
        event.addProperty("name", "Jazz Night");
        event.addProperty("startsOn", OffsetDateTime.now().minusHours(1).toString());
        event.addProperty("endsOn", OffsetDateTime.now().plusHours(3).toString());
        HomeActivity home = saleScreen("Jazz Night", paths -> {
            paths.getAsJsonArray("/console/config/accounts").add(setting);
            paths.add("/console/entertainments/events", new JsonArray());
            paths.getAsJsonArray("/console/entertainments/events").add(event);
        });
        View cart = home.findViewById(R.id.recyclerCartItems);
        ScreensTestSupport.settleUntil(() -> Start.find(home.getWindow().getDecorView(), "Espresso") != null);   // the grid may show after the banner
        ScreensTestSupport.tap(home, "Espresso");
        ScreensTestSupport.settleUntil(() -> Start.find(cart, "Espresso") != null);

        assertTrue(((TextView) home.findViewById(R.id.eventNameTv)).isShown());
        assertEquals("Jazz Night", ((TextView) home.findViewById(R.id.eventNameTv)).getText().toString());
        assertTrue(Start.find(cart, "Espresso") != null);
    }

    @Test
    public void aDiscountedCartHeldIsPostedWithItsPromotion() throws Exception {
        employee = "manager";
        HomeActivity home = saleScreen("Espresso");
        ScreensTestSupport.tap(home, "Espresso");
        ScreensTestSupport.settleUntil(() -> Start.find(home.findViewById(R.id.recyclerCartItems), "Espresso") != null);
        ((Toolbar) home.findViewById(R.id.cart_toolbar)).getMenu().performIdentifierAction(R.id.ic_menu_cart_more, 0);
        ScreensTestSupport.settle();
        Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "applyDiscount").performClick();
        ScreensTestSupport.settle();
        PromotionsApplyActivity discounts = (PromotionsApplyActivity) Start.launch(shadowOf(home).getNextStartedActivity());
        ScreensTestSupport.settleUntil(() -> ((AutoCompleteTextView) discounts.findViewById(R.id.inputDiscount)).getAdapter() != null);   // the store's discounts
        discounts.findViewById(R.id.btnDiscountSpinner).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);   // Staff 10%
        discounts.findViewById(R.id.btnApply).performClick();
        ScreensTestSupport.settleUntil(discounts::isFinishing);

        JsonObject line = held(home).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(1, line.getAsJsonArray("promotions").get(0).getAsJsonObject().get("promotionID").getAsInt());
    }

    @Test
    public void anExpiredDiscountPickedAfterAValidOneIsNotApplied() throws Exception {
        employee = "manager";
        HomeActivity home = saleScreen("Espresso");
        DiscountEntity expired = new DiscountEntity();
        expired.setDiscountID(2);
        expired.setDescription("Old 5%");   // listed before Staff 10%
        expired.setRate(5);
        expired.setDiscountType(1);
        expired.setValidTo(1000);   // 1970
        expired.setStatus("Active");
        ScreensTestSupport.onWorker(() -> {
            DbController.getInstance(RuntimeEnvironment.getApplication()).getDatabase().discountDao().insert(expired);
            return null;
        });
        ScreensTestSupport.tap(home, "Espresso");
        ScreensTestSupport.settleUntil(() -> Start.find(home.findViewById(R.id.recyclerCartItems), "Espresso") != null);
        ((Toolbar) home.findViewById(R.id.cart_toolbar)).getMenu().performIdentifierAction(R.id.ic_menu_cart_more, 0);
        ScreensTestSupport.settle();
        Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "applyDiscount").performClick();
        ScreensTestSupport.settle();
        PromotionsApplyActivity discounts = (PromotionsApplyActivity) Start.launch(shadowOf(home).getNextStartedActivity());
        ScreensTestSupport.settleUntil(() -> ((AutoCompleteTextView) discounts.findViewById(R.id.inputDiscount)).getAdapter() != null);
        discounts.findViewById(R.id.btnDiscountSpinner).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);   // Staff 10%
        discounts.findViewById(R.id.btnDiscountSpinner).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);   // Old 5%, expired
        discounts.findViewById(R.id.btnApply).performClick();
        ScreensTestSupport.settle();

        assertEquals(0, TempTxnData.txnLevelDiscountId);   // neither applied
        assertTrue(!discounts.isFinishing());
    }

    @Test
    public void twoHeldOrdersGetTicketsOneAndTwo() throws Exception {
        HomeActivity home = saleScreen("Espresso");
        for (int held = 1; held <= 2; held++) {
            ScreensTestSupport.tap(home, "Espresso");
            ScreensTestSupport.settleUntil(() -> Start.find(home.findViewById(R.id.recyclerCartItems), "Espresso") != null);
            home.findViewById(R.id.incTenderButtons).findViewById(R.id.llHold).performClick();
            int orders = held;
            ScreensTestSupport.settleUntil(() -> server.get("/console/transactions/orders").getAsJsonArray().size() == orders);
            Thread.sleep(2000);   // the tender buttons ignore a click within 2 s of the last (the clock's time)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // and a hold within 450 ms (the looper's)
        }
        JsonArray orders = server.get("/console/transactions/orders").getAsJsonArray();
        assertEquals("1-1", orders.get(0).getAsJsonObject().get("ticketNumber").getAsString());   // register 1, ticket 1
        assertEquals("1-2", orders.get(1).getAsJsonObject().get("ticketNumber").getAsString());
    }

    @Test
    public void aCustomisableItemAddedAsItIsAndHeldIsListedUnderStoreAndRecalledAtItsPrice() throws Exception {
        String row = heldAsItIs(saleScreen("Cappuccino"));

        Intent recalled = recalled(row);
        assertEquals(CartItemsActivity.class.getName(), recalled.getComponent().getClassName());
        assertEquals(3.75, TempSaleItems.getTempSaleItemsList().get(0).sellingPrice, 0.001);

        Activity cart = Start.launch(recalled);
        cart.findViewById(R.id.llTenderCash).performClick();
        ScreensTestSupport.settleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        ScreensTestSupport.tender(Start.launch(shadowOf(cart).getNextStartedActivity()), "20");
        ScreensTestSupport.settleUntil(() -> server.calls().stream().anyMatch(call -> call.endsWith("/checkout")));
        OrdersActivity after = storeTab();
        ScreensTestSupport.settleUntil(() -> after.findViewById(R.id.noOrdersTv).getVisibility() == View.VISIBLE || Start.find(after.getWindow().getDecorView(), row) != null);
        assertEquals(null, Start.find(after.getWindow().getDecorView(), row));   // paid: no longer listed under Store
        assertNotNull(ScreensTestSupport.onWorker(() -> DbController.getInstance(after).getDatabase().posTxnsDao().getTxnsByTxnNumber(TempTxnData.txnNumber)));   // the sale saved under the checkout's number
    }

    @Test
    public void aRecalledCustomisableOrderHeldAgainKeepsItsLinesUnitPrice() throws Exception {
        HomeActivity home = saleScreen("Cappuccino");
        recalled(heldAsItIs(home));

        Start.sendPatchAsAndroid();
        PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext()).edit()   // a kitchen printer that takes every line
                .putBoolean(home.getString(R.string.key_enable_kitchen_receipt), true).commit();
        home.getSharedPreferences("RcReceiptsConfig", Context.MODE_PRIVATE).edit().putString("secondary_printer_details",
                "[{\"id\":1,\"modelIndex\":4,\"portName\":\"TCP:kitchen\",\"paperSize\":576}]").commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));   // the menu takes no second tap within 100 ms
        ScreensTestSupport.tap(home, "Espresso");
        ScreensTestSupport.settleUntil(() -> TempSaleItems.getTempSaleItemsList().size() == 2);
        Dialog firstTicket = ShadowDialog.getLatestDialog();
        Thread.sleep(2100);   // the hold button takes no second tap within two seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // nor the sale screen's tenders within 450 ms
        home.findViewById(R.id.incTenderButtons).findViewById(R.id.llHold).performClick();
        ScreensTestSupport.settleUntil(() -> server.calls().stream().anyMatch(call -> call.startsWith("PATCH")));
        JsonArray lines = server.get("/console/transactions/orders").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("items");
        JsonObject line = lines.asList().stream().filter(held -> held.getAsJsonObject().get("itemID").getAsString().equals("102")).findFirst().get().getAsJsonObject();
        assertEquals(3.75, line.get("unitPrice").getAsDouble(), 0.001);   // the Cappuccino

        ScreensTestSupport.settleUntil(() -> ShadowDialog.getLatestDialog() != firstTicket && ShadowDialog.getLatestDialog().findViewById(R.id.printBtn) != null);
        ShadowDialog.getLatestDialog().dismiss();   // the second hold's ticket dialog: the kitchen's tickets follow it
        ScreensTestSupport.settleUntil(() -> StarCommunication.printed.containsKey("TCP:kitchen"));
        String ticket = new String(StarCommunication.printed.get("TCP:kitchen").get(0), StandardCharsets.US_ASCII);
        assertTrue(ticket, ticket.contains("Espresso") && !ticket.contains("Cappuccino"));   // the recalled line was sent earlier
    }

    @Test
    public void aCustomisableLineWhosePriceIsChangedIsHeldAtTheNewUnitPrice() throws Exception {
        employee = "manager";
        HomeActivity home = saleScreen("Cappuccino");
        ScreensTestSupport.tap(home, "Cappuccino");
        answer("No");
        ScreensTestSupport.settleUntil(() -> Start.find(home.findViewById(R.id.recyclerCartItems), "Cappuccino") != null);
        ((View) Start.find(home.findViewById(R.id.recyclerCartItems), "Cappuccino").getParent()).performLongClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == R.id.action_edit_item) menu.performItemClick(null, i, 0);
        }
        Activity edit = Start.launch(shadowOf(home).getNextStartedActivity());
        ((TextView) edit.findViewById(R.id.inputSellingPrice)).setText("3.25");
        edit.findViewById(R.id.btnUpdate).performClick();
        ScreensTestSupport.settleUntil(edit::isFinishing);

        JsonObject line = held(home).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(3.25, line.get("unitPrice").getAsDouble(), 0.001);
    }

    @Test
    public void theCustomerDisplayShowsTheCartsDiscountAsSavings() throws Exception {
        RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class).createVirtualDisplay("customer display", 1280, 800, 160,
                null, DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION);
        HomeActivity home = saleScreen("Espresso", paths -> paths.getAsJsonArray("/console/catalog/items").get(0).getAsJsonObject().addProperty("discountID", 1));   // Staff 10%
        ScreensTestSupport.tap(home, "Espresso");
        ScreensTestSupport.settleUntil(() -> ShadowDialog.getLatestDialog() != null
                && Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Espresso") != null);

        assertEquals("0.25", ((TextView) Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "savingsTv")).getText().toString());
    }

    @Test
    public void aCustomisableItemAddedAsItIsAfterACustomisedOneGoesIntoTheCart() throws Exception {
        HomeActivity home = saleScreen("Cappuccino");
        customised(home, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));   // a second tap within 100 ms is ignored
        ScreensTestSupport.tap(home, "Cappuccino");
        answer("No");
        ScreensTestSupport.settleUntil(() -> TempSaleItems.getTempSaleItemsList().size() == 2);

        assertEquals(2, TempSaleItems.getTempSaleItemsList().size());
    }

    @Test
    public void aCustomisedLineHeldCarriesItsChoice() throws Exception {
        HomeActivity home = saleScreen("Cappuccino");
        customised(home, "Oat");

        JsonObject line = held(home).getAsJsonArray("items").get(0).getAsJsonObject();
        JsonObject choice = line.getAsJsonArray("customizationList").get(0).getAsJsonObject().getAsJsonArray("orderCategoryEntryList").get(0).getAsJsonObject();
        assertEquals("Milk type", choice.get("label").getAsString());
        assertEquals("Oat", choice.get("entryValue").getAsString());
    }

    /** Cappuccino customised for a customer, with the milk type given (none if null), back on the sale screen with it in the cart. */
    private void customised(HomeActivity home, String milkType) throws Exception {
        ScreensTestSupport.tap(home, "Cappuccino");
        answer("Yes");
        Activity customise = Start.launch(shadowOf(home).getNextStartedActivity());
        if (milkType != null) {
            ScreensTestSupport.settleUntil(() -> Start.find(customise.getWindow().getDecorView(), "Milk type") != null);
            ScreensTestSupport.tap(customise, "Milk type");
            ScreensTestSupport.settleUntil(() -> Start.find(customise.getWindow().getDecorView(), milkType) != null);
            Start.find(customise.getWindow().getDecorView(), milkType).performClick();
        }
        ((TextView) customise.findViewById(R.id.input_customer_name)).setText("Ada");
        ((TextView) customise.findViewById(R.id.input_phone)).setText("5550101");
        customise.findViewById(R.id.addToCartBut).performClick();
        saleScreen.pause().resume();   // back from the customisation screen
        ScreensTestSupport.settleUntil(() -> TempSaleItems.getTempSaleItemsList().size() == 1);
    }

    /** Holds the cart: the order that the backend keeps. */
    private JsonObject held(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.incTenderButtons).findViewById(R.id.llHold).performClick();
        ScreensTestSupport.settleUntil(() -> server.get("/console/transactions/orders").getAsJsonArray().size() > 0);
        return server.get("/console/transactions/orders").getAsJsonArray().get(0).getAsJsonObject();
    }

    /** Cappuccino added as it is and held: its order's row on the Store tab. */
    private String heldAsItIs(HomeActivity home) throws InterruptedException {
        ScreensTestSupport.tap(home, "Cappuccino");
        answer("No");
        ScreensTestSupport.settleUntil(() -> TempSaleItems.getTempSaleItemsList().size() == 1);
        return "Order #" + held(home).get("orderID").getAsString();
    }

    /** The order of that row recalled from the Store tab's order detail (Checkout): the screen that it starts. */
    private static Intent recalled(String row) throws Exception {
        OrdersActivity orders = storeTab();
        ScreensTestSupport.settleUntil(() -> Start.find(orders.getWindow().getDecorView(), row) != null);
        ScreensTestSupport.tap(orders, row);
        OrderDetailActivity detail = (OrderDetailActivity) Start.launch(shadowOf(orders).getNextStartedActivity());
        detail.findViewById(R.id.checkoutBtn).performClick();
        ScreensTestSupport.settleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return shadowOf(detail).getNextStartedActivity();
    }

    /** The orders screen on its Store tab. */
    private static OrdersActivity storeTab() {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        return orders;
    }

    /** Answers the question that the sale screen asks of a customisable item. */
    private static void answer(String button) throws InterruptedException {
        ScreensTestSupport.settleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
    }

    /** From the start behind the licence check, the employee (the cashier unless a test names another) signed in, with the backend's catalog, which holds an item sold at a price typed at the sale, and the records given for its paths (the sync brings them: quick-pick menus, settings, events). */
    @SafeVarargs
    private HomeActivity saleScreen(String shown, Consumer<JsonObject>... records) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject data = JsonParser.parseString(Files.readString(BackendServer.dataFile())).getAsJsonObject();
        JsonArray items = data.getAsJsonObject("paths").getAsJsonArray("/console/catalog/items");
        JsonObject soup = items.get(0).getAsJsonObject().deepCopy();
        soup.addProperty("id", 109);
        soup.addProperty("itemID", 109);
        soup.addProperty("productID", "SKU-109");
        soup.addProperty("upc", "0001009");
        soup.addProperty("name", "Soup");
        soup.addProperty("sellingPrice", 0);
        items.add(soup);
        for (Consumer<JsonObject> more : records) more.accept(data.getAsJsonObject("paths"));
        Path file = Files.createTempFile("backend", ".json");
        Files.writeString(file, data.toString());
        server = new BackendServer(file).start(0).routeThisJvm();
        Start.newProcess(app);
        Start.grantPermissions(app);
        Start.behindLicenceCheck(app, server);
        Start.initialSync(app, server);
        Activity login = Start.launch(Start.settle(Start.launch(new Intent(app, SplashActivity.class))));
        Start.act(login, new ArrayList<>(List.of("input_username=" + employee, "input_password=secret")), new ArrayList<>(List.of("btn_login")));
        saleScreen = Robolectric.buildActivity(HomeActivity.class, Start.settle(login)).setup();
        HomeActivity home = saleScreen.get();
        ScreensTestSupport.settleUntil(() -> Start.find(home.getWindow().getDecorView(), shown) != null);
        return home;
    }

    @After
    public void closeAll() throws Exception {
        if (server != null) server.stop();
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
