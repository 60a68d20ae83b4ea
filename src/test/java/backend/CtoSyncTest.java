package backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.albezo.webservice.AppController;
import com.albezo.webservice.EnvironmentSetup;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.CTOCategoryEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntryEntity;
import com.albezo.webservice.db.entity.CTOEntryValueSet;
import com.albezo.webservice.db.entity.CTOEntryValueSetDetails;
import com.albezo.webservice.db.relation.CTOCategoryDetails;
import com.albezo.webservice.model.CTOCategoryItemsWithDetailsModel;
import com.albezo.webservice.model.object.OrderCategory;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.request.RequestBuilder;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import start.Start;

/** The sync's configure-to-order step stores the categories with the items, entries and item mappings the server sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CtoSyncTest {

    private static BackendServer server;

    /** The sample data, and a customization category for the espresso. */
    @BeforeClass
    public static void startBackend() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(BackendServer.dataFile())).getAsJsonObject();
        data.getAsJsonObject("paths").add("/console/catalog/customizations/categories", JsonParser.parseString(
                "[{\"ID\": 3, \"Name\": \"Milk\", \"Status\": \"Active\","
                        + " \"Items\": [{\"ID\": 31, \"CTOCategoryID\": 3, \"Name\": \"Milk type\", \"Status\": \"Active\","
                        + " \"Entries\": [{\"ID\": 311, \"CategoryItemID\": 31, \"Value\": \"Oat\", \"Status\": \"Active\", \"Amount\": 0.5}]}],"
                        + " \"ItemMappings\": [{\"ID\": 7, \"ItemID\": \"ESP\", \"CTOCategoryID\": 3}]}]"));
        Path file = Files.createTempFile("cto-data", ".json");
        Files.writeString(file, data.toString());
        server = new BackendServer(file).start(0).routeThisJvm();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void ctoSyncStoresTheItemsEntriesAndItemMappings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Start.clearDatabases(app);
        Start.behindLicenceCheck(app, server);
        // what AlbeZoApp.onCreate builds
        AppController.createInstance(app);
        DbController.createInstance(app);
        EnvironmentSetup.setEnvHostUrlToCache();
        CountDownLatch hostsRead = new CountDownLatch(1);
        DbController.getInstance(app).getThreadExecutor().diskIO().execute(hostsRead::countDown);
        hostsRead.await();

        AtomicReference<String> result = new AtomicReference<>();
        RcWebServices.getInstance(app).getCTOCustomization(false, new Callback<List<CTOCategoryEntity>>() {
            @Override
            public void onSuccess(List<CTOCategoryEntity> categories) {
                result.set("ok");
            }

            @Override
            public void onFailure(int code, String message) {
                result.set(code + " " + message);
            }
        });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals("ok", result.get());

        // as CustomizeItemActivity reads a CTO item's category: the parser's rows are written on the database thread, in order
        CTOCategoryDetails espresso = Executors.newSingleThreadExecutor().submit(() -> {
            CountDownLatch written = new CountDownLatch(1);
            DbController.getInstance(app).getThreadExecutor().diskIO().execute(written::countDown);
            written.await();
            return DbController.getInstance(app).getDatabase().ctoCategoryDao().getCTOCategoryDetailsById(3);
        }).get();
        assertEquals("ESP", espresso.getItemCustomizationMapList().get(0).getItemID());
        assertEquals("Milk type", espresso.getCtoCategoryItemsWithDetailsList().get(0).ctoCategoryItems.getName());
        assertEquals("Oat", espresso.getCtoCategoryItemsWithDetailsList().get(0).ctoCategoryItemsDetailsLIst.get(0).getValue());
    }

    @Test
    public void orderRequestKeepsEveryCustomizationEntryOfACategory() {
        // an espresso whose milk choice holds two entries, each with its value set
        List<CTOCategoryItemsEntryEntity> entries = new ArrayList<>();
        for (String milk : new String[]{"Oat", "Soy"}) {
            CTOEntryValueSetDetails details = new CTOEntryValueSetDetails();
            details.setLabel("Milk type");
            details.setValue(milk);
            CTOEntryValueSet valueSet = new CTOEntryValueSet();
            valueSet.setValueSetDetailsList(Collections.singletonList(details));
            CTOCategoryItemsEntryEntity entry = new CTOCategoryItemsEntryEntity();
            entry.setId(milk.equals("Oat") ? 311 : 312);
            entry.setValueSet(valueSet);
            entries.add(entry);
        }
        CTOCategoryItemsWithDetailsModel milkType = new CTOCategoryItemsWithDetailsModel();
        milkType.setEntityList(entries);
        RcSaleItem espresso = new RcSaleItem();
        espresso.itemId = "ESP";
        espresso.categoryItemsWithDetails = Collections.singletonList(milkType);
        TempSaleItems.getTempSaleItemsList().add(espresso);
        try {
            List<OrderCategory> sent = RequestBuilder.getOrderRequest(RuntimeEnvironment.getApplication(), true)
                    .getItems().get(0).getCustomizationList();
            assertEquals("311", sent.get(0).getEntry().getEntryID());
            assertEquals("Oat", sent.get(0).getOrderCategoryEntryList().get(0).getEntryValue());
            assertEquals("312", sent.get(1).getEntry().getEntryID());
            assertEquals("Soy", sent.get(1).getOrderCategoryEntryList().get(0).getEntryValue());
        } finally {
            TempSaleItems.getTempSaleItemsList().clear();
        }
    }

    @After
    public void clearDatabases() throws InterruptedException {
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
