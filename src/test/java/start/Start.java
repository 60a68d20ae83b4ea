package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import backend.BackendServer;

import co.poynt.os.services.v1.StandInBillingService;

import com.albezo.data.local.db.LibraryDatabase;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.RegistrationActivity;
import com.albezo.sdk.cds.CDSServices;
import com.albezo.webservice.AppController;
import com.albezo.webservice.EndURLConstants;
import com.albezo.webservice.EnvironmentSetup;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.model.response.AccountRegisterResponse;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The start command (README "Start"): runs the app in Robolectric from its manifest and launcher against the
 * backend stand-in, follows the screens it opens, prints the texts of the screen reached and writes a PNG of
 * it. Not part of the test run. System properties:
 * start.activity (class to open, default the launcher SplashActivity), start.input (id=text,... typed into the
 * screens that show those fields), start.click (ids or texts of views to click, in order), start.wait (seconds a
 * screen may stay quiet, default 5), start.registered=true (begin behind
 * the licence check, with the state a passed check leaves, set up here), start.pinLogin, start.png (the
 * screenshot, default target/start.png), start.qualifiers (screen, default w1280dp-h800dp-land), backend.data
 * (the stand-in's start data), backend.port (default 0).
 */
@RunWith(Start.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS reaches the stand-in's gateway; Conscrypt's provider breaks its setup
public class Start {

    static final String APP = "com.albezo.mpos.v2.AlbeZoApp";

    /** Creates the manifest's application, or a plain one where AlbeZoApp is not on the class path. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, Runner::config).build());
        }

        private static Config config() {
            Config.Builder config = new Config.Builder().setQualifiers(System.getProperty("start.qualifiers", "w1280dp-h800dp-land"));
            try {
                Class.forName(APP);
            } catch (ClassNotFoundException e) {
                System.out.println("start: " + APP + " is not in the build yet; a plain Application stands in");
                config.setApplication(Application.class);
            }
            return config.build();
        }
    }

    private static BackendServer server;

    /** Before the application is created, so that nothing it starts reaches another address. */
    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(BackendServer.dataFile()).start(Integer.getInteger("backend.port", 0)).routeThisJvm();
        sendPatchAsAndroid();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("start: backend stand-in on http://localhost:" + server.port() + ", app " + app.getClass().getName());
        grantPermissions(app);
        if (Boolean.getBoolean("start.poynt")) poyntDevice(app);
        if (Boolean.getBoolean("start.registered")) {
            behindLicenceCheck(app, server);
            initialSync(app, server);
        }

        String name = System.getProperty("start.activity", "com.albezo.mpos.v2.activity.SplashActivity");
        Activity activity;
        try {
            activity = launch(new Intent(app, Class.forName(name).asSubclass(Activity.class)));
        } catch (ClassNotFoundException e) {
            System.out.println("start: " + name + " is not in the build yet");
            return;
        }
        // Follow the screens that each one opens, until one stays.
        List<String> input = list("start.input");
        List<String> clicks = list("start.click");
        for (int hop = 0; hop < 8; hop++) {
            settle(activity, false);   // the screen settles before it is clicked (HomeActivity hides the rows a role may not use ~500 ms after it resumes)
            act(activity, input, clicks);
            Intent next = settle(activity);
            if (next == null || next.getComponent() == null) break;
            activity = launch(next);
        }
        report(activity);
        for (String call : server.calls()) System.out.println("start: backend " + call);
    }

    /** The device reports itself as POYNT; its in-app billing service is the stand-in (stubs/co/poynt), unpaid. */
    public static void poyntDevice(Application app) {
        ShadowBuild.setManufacturer("POYNT");
        DeviceTypeFactory.setDeviceType(null);
        AlbeZoApp.initDevice();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.poynt.store.PoyntInAppBillingService.BIND").setPackage("com.poynt.store"),
                new ComponentName("com.poynt.store", "PoyntInAppBillingService"), new StandInBillingService());
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("start: opening " + type.getSimpleName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    private static List<String> list(String property) {
        List<String> values = new ArrayList<>();
        for (String value : System.getProperty(property, "").split(",")) if (!value.trim().isEmpty()) values.add(value.trim());
        return values;
    }

    /** Types the start.input (id=text) and clicks the start.click views (id or text) that this screen shows. */
    public static void act(Activity activity, List<String> input, List<String> clicks) throws InterruptedException {
        for (String entry : new ArrayList<>(input)) {
            View view = find(activity.getWindow().getDecorView(), entry.substring(0, entry.indexOf('=')));
            if (view instanceof TextView) {
                ((TextView) view).setText(entry.substring(entry.indexOf('=') + 1));
                input.remove(entry);
            }
        }
        for (String name : new ArrayList<>(clicks)) {
            View view = find(activity.getWindow().getDecorView(), name);
            if (view == null) break;
            // a text inside a clickable row (a drawer's menu item) clicks the row
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            System.out.println("start: clicking " + name);
            view.performClick();
            clicks.remove(name);
            if (settle(activity, false) != null) break;
        }
    }

    /** The view whose id is named so, or whose text is this. */
    public static View find(View view, String name) {
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(name)) return view;
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(name)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static Intent settle(Activity activity) throws InterruptedException {
        return settle(activity, true);
    }

    /** Runs the main looper while the app's background work (network, database) goes on; the next screen, if any. */
    public static Intent settle(Activity activity, boolean take) throws InterruptedException {
        for (int wait = 0; wait < 5 * Integer.getInteger("start.wait", 5); wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            answerPermissionRequest(activity);
            Intent next = take ? shadowOf(activity).getNextStartedActivity() : shadowOf(activity).peekNextStartedActivity();
            if (next != null && next.getComponent() == null && take) continue; // the system's permission screen
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(200);
        }
        return null;
    }

    /** A runtime permission request that the screen made is answered: granted. */
    private static void answerPermissionRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || !ANSWERED.add(request)) return;
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        System.out.println("start: granting " + String.join(", ", request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    private static final Set<Object> ANSWERED = Collections.newSetFromMap(new IdentityHashMap<>());

    /** The overlay setting is on (it is granted in the system's settings, not by a request). */
    public static void grantPermissions(Application app) {
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * The app's databases outlive a test in this JVM: a test that stores rows clears them before and after,
     * and with them the app's cache of the host rows (which may name an earlier stand-in's port).
     */
    public static void clearDatabases(Application app) throws InterruptedException {
        Thread clear = new Thread(() -> {   // Room refuses this on the main thread
            LibraryDatabase.Companion.getInstance(app).clearAllTables();
            DbController.getInstance(app).getDatabase().clearAllTables();
        });
        clear.start();
        clear.join();
        EnvironmentSetup.clearEnvHostUrlData();
        EndURLConstants.initializeUrlInstances();
    }

    /**
     * The app's singletons outlive a test in this JVM, as they would not outlive a process: AppController keeps
     * the first test's application (and reads the logged-in employee from its preferences). It takes this one.
     * CDSServices keeps the first test's customer display, which it would update in place, unshown: it starts anew.
     * The cart and the sale's data (a recalled order) start empty.
     */
    public static void newProcess(Application app) throws ReflectiveOperationException {
        Field instance = AppController.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppController.createInstance(app);
        Field display = CDSServices.class.getDeclaredField("instance");
        display.setAccessible(true);
        display.set(null, null);
        TempSaleItems.clearTempSaleItems();
        TempTxnData.clearTempTxnData();
    }

    /**
     * The state that a passed licence check and registration leave: the account registered, the tokens and
     * ids of the sign-in, the permission token current, the merchant row and the host rows that point at the
     * stand-in, the plan's features with their access per role. Written here, into the app's preference files and
     * databases.
     */
    public static void behindLicenceCheck(Application app, BackendServer server) throws Exception {
        JsonObject account = server.account();
        long merchantId = account.get("merchantID").getAsLong();
        JsonObject register = account.getAsJsonObject("register");
        long registerId = register.get("registerID").getAsLong();
        long storeId = register.get("storeID").getAsLong();
        long venueId = register.get("venueID").getAsLong();
        String token = UUID.randomUUID().toString();
        String licenceKey = UUID.randomUUID().toString();
        app.getSharedPreferences("CommonPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("AccountRegistered", true)
                .putBoolean("PinLogin", Boolean.getBoolean("start.pinLogin")).commit();
        app.getSharedPreferences("ApiPreferences", Context.MODE_PRIVATE).edit()
                .putLong("RegisterId", registerId).putString("OAuthAccessToken", token)
                .putString("LicenseAuthKey", licenceKey).putBoolean("HasNewPermissionToken", true).commit();
        app.getSharedPreferences("LIBRARY_PREF", Context.MODE_PRIVATE).edit()
                .putString("PREF_LB_TOKEN", token).putString("PREF_APP_ENVIRONMENT", "LIVE")
                .putString("PREF_LB_MERCHANT_ID", String.valueOf(merchantId))
                .putString("PREF_LB_REGISTER_ID", String.valueOf(registerId))
                .putString("PREF_STORE_ID", String.valueOf(storeId)).putString("PREF_VENUE_ID", String.valueOf(venueId)).commit();

        SupportSQLiteDatabase appDb = database("com.albezo.webservice.db.controller.DbController", "getInstance", app, "getDatabase");
        if (appDb != null) {
            ContentValues merchant = new ContentValues();
            merchant.put("MerchantID", merchantId);
            merchant.put("MerchantName", account.getAsJsonObject("merchant").get("name").getAsString());
            merchant.put("StoreId", storeId);
            merchant.put("VenueId", venueId);
            merchant.put("RegisterID", registerId);
            merchant.put("RegisterName", register.get("name").getAsString());
            merchant.put("LicenseAuthKey", licenceKey);
            for (String count : new String[]{"VenueCount", "StoreCount", "RegisterCount"}) merchant.put(count, 1);
            appDb.insert("Merchant", SQLiteDatabase.CONFLICT_REPLACE, merchant);
            ContentValues environment = new ContentValues();
            environment.put("ID", 1);
            environment.put("Name", "LOCAL");
            appDb.insert("environment", SQLiteDatabase.CONFLICT_REPLACE, environment);
            hostRows(appDb, server);
            features(appDb, account);
        }
        SupportSQLiteDatabase libraryDb = database("com.albezo.data.local.db.LibraryDatabase", "getInstance", app, null);
        if (libraryDb != null) hostRows(libraryDb, server);
    }

    /**
     * What a passed registration goes on to (RegistrationActivity after its plan check): the state that the passed
     * check leaves on the screen (the registration request kept for the company step; the register id typed and the
     * account registration's merchant) is written here, then the screen's own initial sync runs: data sync, items, POS
     * configuration, locations, company, gift settings, customers, loyalty, payment setups, layouts, tables, pay
     * modes, modifiers, CTO customisation and the quick-pick menu (the default one made where none exists), until it
     * opens the login. Each step that failed is printed. Needs the application's set-up (AlbeZoApp).
     */
    public static void initialSync(Application app, BackendServer server) throws Exception {
        JsonObject account = server.account();
        JsonObject register = account.getAsJsonObject("register");
        JsonObject request = new JsonObject();
        request.add("CompanyCode", account.get("companyCode"));
        request.add("RegisterID", register.get("registerID"));
        app.getSharedPreferences("CommonPreferences", Context.MODE_PRIVATE).edit()
                .putString("AccountRegisterRequest", request.toString()).commit();
        MerchantEntity merchant = new MerchantEntity();
        merchant.setRegisterId(register.get("registerID").getAsLong());
        merchant.setStoreId(register.get("storeID").getAsInt());
        merchant.setVenueId(register.get("venueID").getAsInt());
        AccountRegisterResponse registered = new AccountRegisterResponse();
        registered.setMerchant(merchant);

        ShadowLog.clear();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> System.out.println("start: sync step failed: " + e));
        Activity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ((TextView) registration.findViewById(R.id.input_reg_id)).setText(register.get("registerID").getAsString());
        Field response = RegistrationActivity.class.getDeclaredField("registerResponse");
        response.setAccessible(true);
        response.set(registration, registered);
        Method dataSync = RegistrationActivity.class.getDeclaredMethod("getDataSyn");
        dataSync.setAccessible(true);
        dataSync.invoke(registration);
        Intent login = null;   // the screen that the sync opens at its end, taken: the run opens its own
        for (int wait = 0; wait < 600 && login == null; wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            login = shadowOf(registration).getNextStartedActivity();
            Thread.sleep(50);
        }
        Thread.setDefaultUncaughtExceptionHandler(before);
        if (login == null) System.out.println("start: the initial sync did not end");
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            if (log.type == Log.ERROR && log.msg != null && log.msg.matches("(?s)(Error on|Failed to get).*")) {
                System.out.println("start: sync step failed: " + log.msg);
            }
        }
    }

    /**
     * The JVM's HttpURLConnection (which Volley's HurlStack opens) refuses PATCH ("Invalid HTTP method"), which
     * Android's accepts: the JVM's list of the methods it allows takes PATCH as well.
     */
    @SuppressWarnings("removal")
    public static void sendPatchAsAndroid() {
        sun.misc.Unsafe unsafe;
        Field methods;
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (sun.misc.Unsafe) field.get(null);
            methods = Class.forName(HttpURLConnection.class.getName()).getDeclaredField("methods");   // initialised: its list is set
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Object base = unsafe.staticFieldBase(methods);
        long offset = unsafe.staticFieldOffset(methods);
        List<Object> allowed = new ArrayList<>(Arrays.asList((Object[]) unsafe.getObject(base, offset)));
        if (!allowed.contains("PATCH")) allowed.add("PATCH");
        unsafe.putObject(base, offset, allowed.toArray(new String[0]));
    }

    /** The plan's features with their access per role, as the app stores them when the check passes. */
    private static void features(SupportSQLiteDatabase db, JsonObject account) {
        for (JsonElement e : account.getAsJsonArray("features")) {
            JsonObject feature = e.getAsJsonObject();
            ContentValues row = new ContentValues();
            for (String column : new String[]{"featureID", "name", "description", "noAccessAction", "key", "status"}) {
                row.put(column, feature.has(column) ? feature.get(column).getAsString() : null);
            }
            db.insert("PlanFeature", SQLiteDatabase.CONFLICT_REPLACE, row);
            for (JsonElement d : feature.getAsJsonObject("access").getAsJsonObject("allUsers").getAsJsonArray("defaults")) {
                ContentValues role = new ContentValues();
                role.put("featureId", feature.get("featureID").getAsLong());
                role.put("roleId", d.getAsJsonObject().get("roleID").getAsLong());
                role.put("access", d.getAsJsonObject().get("access").toString());
                role.put("isOverride", 0);
                db.insert("FeatureRoleMapping", SQLiteDatabase.CONFLICT_REPLACE, role);
            }
        }
    }

    private static void hostRows(SupportSQLiteDatabase db, BackendServer server) {
        for (String version : new String[]{"v1", "v2"}) {
            for (String key : new String[]{"analytics", "catalog", "crm", "transactions", "management", "payments",
                    "inventory", "integrations", "messaging"}) {
                ContentValues row = new ContentValues();
                row.put("EnvironmentID", 1);
                row.put("Name", key);
                row.put("Type", "service");
                row.put("SubType", version);
                row.put("HostKey", version + ".service." + key);
                row.put("Protocol", "http");
                row.put("URL", "localhost:" + server.port());
                db.insert("host_details", SQLiteDatabase.CONFLICT_REPLACE, row);
            }
        }
    }

    /** One of the app's Room databases, opened through its own accessor; null where its class is not on the class path. */
    private static SupportSQLiteDatabase database(String owner, String factory, Context context, String getter) throws Exception {
        Class<?> type;
        try {
            type = Class.forName(owner);
        } catch (ClassNotFoundException e) {
            System.out.println("start: " + owner + " is not in the build yet; its rows are not set up");
            return null;
        }
        Object target;
        try {
            target = type.getMethod(factory, Context.class).invoke(null, context);
        } catch (NoSuchMethodException kotlin) {
            Object companion = type.getField("Companion").get(null);
            target = companion.getClass().getMethod(factory, Context.class).invoke(companion, context);
        }
        if (getter != null && target != null) target = target.getClass().getMethod(getter).invoke(target);
        if (target == null) {
            System.out.println("start: " + owner + " is not set up by the application; its rows are not set up");
            return null;
        }
        return ((RoomDatabase) target).getOpenHelper().getWritableDatabase();
    }

    /** Prints the texts on the screen and writes its PNG. */
    private static void report(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("start: screen " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        for (String text : texts) System.out.println("start:   " + text);
        int width = root.getWidth() > 0 ? root.getWidth() : 1280;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            texts.clear();
            texts(top, texts);
            System.out.println("start: dialog");
            for (String text : texts) System.out.println("start:   " + text);
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            canvas.clipRect(0, 0, top.getWidth(), top.getHeight());
            canvas.drawColor(Color.WHITE);
            top.draw(canvas);
        }
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: screenshot " + png);
    }

    public static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.trim().isEmpty()) out.add(shown.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
