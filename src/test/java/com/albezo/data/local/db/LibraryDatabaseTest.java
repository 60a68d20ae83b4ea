package com.albezo.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import com.albezo.data.local.db.dao.AccountSettingsDao;
import com.albezo.data.local.db.dao.CartDao;
import com.albezo.data.local.db.dao.CustomerDao;
import com.albezo.data.local.db.dao.EmployeeDao;
import com.albezo.data.local.db.dao.ExternalConfigurationDao;
import com.albezo.data.local.db.dao.LoyaltyDao;
import com.albezo.data.local.db.dao.OrderDao;
import com.albezo.data.local.db.dao.PermissionDao;
import com.albezo.data.local.db.dao.ProductDao;
import com.albezo.data.local.db.entity.AccountSettingsEntity;
import com.albezo.data.local.db.entity.Cart;
import com.albezo.data.local.db.entity.CartItem;
import com.albezo.data.local.db.entity.CollectionEntity;
import com.albezo.data.local.db.entity.CustomerEntity;
import com.albezo.data.local.db.entity.EmployeeEntity;
import com.albezo.data.local.db.entity.ExternalConfigurationEntity;
import com.albezo.data.local.db.entity.FeatureRoleMappingEntity;
import com.albezo.data.local.db.entity.FeatureUserMappingEntity;
import com.albezo.data.local.db.entity.OrderEntity;
import com.albezo.data.local.db.entity.PlanFeatureEntity;
import com.albezo.data.local.db.entity.ProductEntity;
import com.albezo.data.local.db.mapping.CustomerResponseToEntityKt;
import com.albezo.data.model.response.CustomerResponse;
import com.albezo.data.model.response.LoyaltyProgramEntity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** LibraryDatabase through LibraryDatabase_Impl and the DAOs that sales, customers, staff and plan checks use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryDatabaseTest {
    private static final Gson GSON = new Gson();
    private LibraryDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LibraryDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void appBuilderOpensTheFileWithEveryTableAndKeepsEmployees() throws InterruptedException {
        LibraryDatabase app = LibraryDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(app instanceof LibraryDatabase_Impl);
        assertEquals(21, app.getOpenHelper().getWritableDatabase().getVersion());
        try (Cursor tables = app.getOpenHelper().getReadableDatabase()
                .query("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")) {
            tables.moveToFirst();
            assertEquals(75, tables.getInt(0));
        }

        EmployeeDao employees = app.employeeDao();
        EmployeeEntity ann = GSON.fromJson("{\"employeeID\":7,\"userID\":70,\"name\":\"Ann\",\"pin\":\"1234\",\"enablePin\":true}", EmployeeEntity.class);
        EmployeeEntity bob = GSON.fromJson("{\"employeeID\":8,\"userID\":80,\"name\":\"Bob\"}", EmployeeEntity.class);
        await((scope, c) -> employees.insertAllEmployees(Arrays.asList(ann, bob), c));
        List<EmployeeEntity> all = await((scope, c) -> employees.fetchAllEmployees(c));
        assertEquals(2, all.size());
        EmployeeEntity stored = all.get(0).getEmployeeID() == 7 ? all.get(0) : all.get(1);
        assertEquals("1234", stored.getPin());
        assertEquals(Boolean.TRUE, stored.getEnablePin());
    }

    @Test
    public void productsAreFoundByIdAndUpcAndDeleted() throws InterruptedException {
        ProductDao products = db.productDao();
        ProductEntity cola = GSON.fromJson("{\"itemID\":\"I-1\",\"upc\":\"0001\",\"name\":\"Cola\",\"sellingPrice\":2.5,\"costPrice\":1.0}", ProductEntity.class);
        products.insertAll(Collections.singletonList(cola));

        assertEquals("Cola", products.getProductById("I-1").getName());
        assertEquals(2.5, products.getProductByUpc("0001").getSellingPrice(), 0.0);
        products.deleteProductByUpc("0001");
        assertNull(products.getProductById("I-1"));
    }

    @Test
    public void customerFromTheServerKeepsCreditsApartFromLoyaltyPoints() throws InterruptedException {
        CustomerDao customers = db.customerDao();
        CustomerResponse response = GSON.fromJson("{\"customerID\":5,\"customerNumber\":\"C-5\",\"firstName\":\"Ann\",\"points\":12,"
                + "\"additionalInfo\":[{\"customerNumber\":\"C-5\",\"key\":\"shoe\",\"value\":\"38\"}]}", CustomerResponse.class);
        CustomerEntity entity = CustomerResponseToEntityKt.customerResponseToEntity(response);
        await((scope, c) -> customers.insertAllCustomers(Collections.singletonList(entity), c));
        await((scope, c) -> customers.insertAllCustomerExtendedInfoEntities(
                CustomerResponseToEntityKt.getCustomerExtendedInfoFromCustomerResponse(response), c));

        CustomerEntity stored = customers.getCustomerByNumber("C-5");
        assertEquals("Ann ", stored.getName());
        assertEquals(Long.valueOf(12), stored.getCreditsAmount());
        assertEquals(Long.valueOf(0), stored.getPoints());
        customers.updateCustomerLegacyLoyaltyPoints("C-5", 5);
        assertEquals(Long.valueOf(5), customers.getCustomerByNumber("C-5").getPoints());
        assertEquals("38", customers.getCustomerExtendedInfoByCustomerNumberAndKey("C-5", "shoe").getValue());
        assertEquals(Long.valueOf(5), customers.getCustomerById(5L).getCustomerID());
    }

    @Test
    public void heldCartIsReplacedByStatusAndOrdersAreFoundByStatus() throws InterruptedException {
        CartDao carts = db.cartDao();
        Cart held = GSON.fromJson("{\"cartID\":1,\"status\":\"HELD\",\"cartName\":\"table 4\",\"cartPayment\":{}}", Cart.class);
        Cart paid = GSON.fromJson("{\"cartID\":2,\"status\":\"PAID\"}", Cart.class);
        await((scope, c) -> carts.insertCarts(Arrays.asList(held, paid), c));
        assertEquals("table 4", carts.getCart().getCartName());

        Cart next = GSON.fromJson("{\"cartID\":3,\"status\":\"HELD\",\"cartName\":\"table 9\"}", Cart.class);
        await((scope, c) -> carts.deleteCartByStatusAndInsertCart("HELD", Collections.singletonList(next), c));
        assertEquals(3L, carts.getCart().getCartID());
        CartItem item = GSON.fromJson("{\"cartItemID\":11,\"itemID\":\"I-1\",\"quantity\":2.0}", CartItem.class);
        List<Long> ids = await((scope, c) -> carts.insertAllItems(Collections.singletonList(item), c));
        assertEquals(Long.valueOf(11), ids.get(0));
        assertEquals(Double.valueOf(2.0), carts.getCartItems().get(0).getQuantity());
        Integer deleted = await((scope, c) -> carts.deleteAllCart(c));
        assertEquals(Integer.valueOf(2), deleted);

        OrderDao orders = db.orderDao();
        OrderEntity open = GSON.fromJson("{\"orderID\":21,\"status\":\"OPEN\",\"date\":\"2026-01-02\"}", OrderEntity.class);
        OrderEntity closed = GSON.fromJson("{\"orderID\":22,\"status\":\"CLOSED\",\"date\":\"2026-01-03\"}", OrderEntity.class);
        await((scope, c) -> orders.upsertOrders(Arrays.asList(open, closed), c));
        List<OrderEntity> found = await((scope, c) -> orders.getOrderByStatus("OPEN", c));
        assertEquals(1, found.size());
        assertEquals(21L, found.get(0).getOrderID());
        await((scope, c) -> orders.deleteOrderByOrderId(21L, c));
        List<OrderEntity> left = await((scope, c) -> orders.getOrderByOrderId(21L, c));
        assertTrue(left.isEmpty());
    }

    @Test
    public void planFeaturesAndTheirMappingsAreReplacedTogether() throws InterruptedException {
        PermissionDao permissions = db.permissionDao();
        permissions.insertFeature(Collections.singletonList(new PlanFeatureEntity(3L, "Refunds", "Refund a sale", null, "REFUND", "Active")));
        assertEquals(3L, permissions.getFeatureByKey("REFUND").getFeatureID());

        permissions.insertFeatureUserMappingWithRoleMapping(
                Collections.singletonList(new FeatureUserMappingEntity(3L, 70L, Collections.singletonList("FULL"), false)),
                Collections.singletonList(new FeatureRoleMappingEntity(3L, 2L, Collections.singletonList("FULL"), false)));
        permissions.insertFeatureUserMappingWithRoleMapping(
                Collections.singletonList(new FeatureUserMappingEntity(3L, 80L, Collections.singletonList("READ"), true)),
                Collections.emptyList());

        assertTrue(permissions.getFeatureUserMapping(3L, 70L).isEmpty());
        assertEquals(Collections.singletonList("READ"), permissions.getFeatureUserMapping(3L, 80L).get(0).getAccess());
        assertTrue(permissions.getFeatureRoleMapping(3L, 2L).isEmpty());
        permissions.deleteFeatureByIDs(Collections.singletonList(3L));
        assertNull(permissions.getFeatureByKey("REFUND"));
    }

    @Test
    public void hierarchyLookupPrefersTheRegisterRowThenTheStoreRowOverTheGlobalDefault() {
        AccountSettingsDao settings = db.accountSettingDao();
        String key = "catalog.product.embedded-barcode.enabled";
        settings.insertAllAccountSettings(Arrays.asList(
                GSON.fromJson("{\"id\":1,\"key\":\"" + key + "\",\"value\":\"TRUE\"}", AccountSettingsEntity.class),
                GSON.fromJson("{\"id\":2,\"key\":\"" + key + "\",\"value\":\"STORE\",\"store\":{\"id\":2}}", AccountSettingsEntity.class),
                GSON.fromJson("{\"id\":3,\"key\":\"" + key + "\",\"value\":\"FALSE\",\"register\":{\"registerID\":3},\"store\":{\"id\":2}}", AccountSettingsEntity.class)));

        assertEquals("FALSE", settings.getAccountSettingsByHierarchy(key, 3, 2).getValue());
        assertEquals("FALSE", settings.getAccountSettingsByHierarchy(Collections.singletonList(key), 3, 2).get(0).getValue());
        assertEquals("STORE", settings.getAccountSettingsByHierarchy(key, 4, 2).getValue());
        assertEquals("TRUE", settings.getAccountSettingsByHierarchy(key, 4, 5).getValue());
    }

    @Test
    public void rewardSetupSavedWithNullListsReadsBackEmptyLists() throws InterruptedException {
        LoyaltyDao loyalty = db.loyaltyDao();
        LoyaltyProgramEntity setup = GSON.fromJson("{\"setupID\":1,\"promotions\":null,"
                + "\"earn\":{\"programID\":4,\"points\":2,\"attributes\":null,\"items\":null}}", LoyaltyProgramEntity.class);
        await((scope, c) -> loyalty.insertRewardActiveSetup(setup, c));

        LoyaltyProgramEntity stored = await((scope, c) -> loyalty.getAllRewardActiveSetup(c));
        assertEquals(Collections.emptyList(), stored.getPromotions());
        assertEquals(Collections.emptyList(), stored.getLoyaltyEarn().getAttributes());
        assertEquals(Collections.emptyList(), stored.getLoyaltyEarn().getItems());
    }

    @Test
    public void anIntegrationStoredForTwoRegistersIsReadForTheSmallestRegister() throws InterruptedException {
        ExternalConfigurationDao configurations = db.externalConfigurationDao();
        await((scope, c) -> configurations.insertExternalConfigurationData(Arrays.asList(
                GSON.fromJson("{\"id\":1,\"alias\":\"RFID\",\"merchantID\":\"M-5\",\"registerId\":5}", ExternalConfigurationEntity.class),
                GSON.fromJson("{\"id\":2,\"alias\":\"RFID\",\"merchantID\":\"M-3\",\"registerId\":3}", ExternalConfigurationEntity.class)), c));

        ExternalConfigurationEntity found = await((scope, c) -> configurations.getExternalConfigurationData("RFID", c));
        assertEquals("M-3", found.getMerchantID());
    }

    @Test
    public void aCollectionWithItsDetailsAndSubCollectionsSerializes() throws IOException {
        CollectionEntity collection = GSON.fromJson("{\"id\":2,\"name\":\"Bar\",\"details\":[{\"id\":8,\"name\":\"Tea\",\"type\":\"ITEM\"}],"
                + "\"subCollections\":[{\"id\":4,\"name\":\"Drinks\",\"details\":[{\"id\":9,\"name\":\"Cola\",\"type\":\"ITEM\"}]}]}",
                CollectionEntity.class);
        try (ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream())) {
            out.writeObject(collection);
        }
    }
}
