/*
 * Drives the app's start chain under Robolectric, from SplashActivity onward, against one
 * BackendServer that is built once for the whole class. That server listens on a free loopback
 * port, and this JVM's http and https traffic is routed to it for the class's lifetime. Each test
 * starts from a fresh process state with cleared databases, and the databases are cleared again
 * afterwards. Because the server's in-memory state is shared by both tests, whatever one test
 * posts stays visible to the other. One test expects registration to end at the plan check's
 * refusal; the other signs a cashier in to the sale screen.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.activity.LoginActivity;
import com.albezo.mpos.v2.activity.SplashActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The start chain of the app (README "Start") against the backend stand-in, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartChainTest {

    private static BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the OS choose a free port. routeThisJvm points the http and https proxy
        // settings at the gateway, so the app's fixed hosts also land on this server.
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
        Start.sendPatchAsAndroid();
    }

    @AfterClass
    public static void stopBackend() {
        // stop() gives back the system properties and default TLS context that routeThisJvm
        // replaced, so later classes in the same JVM are not proxied.
        server.stop();
    }

    @Before
    public void newProcess() throws Exception {
        Start.newProcess(app);
        // Clearing before each test, as well as after, gives an empty start whatever ran earlier
        // in this JVM.
        Start.clearDatabases(app);
    }

    @After
    public void clearDatabases() throws InterruptedException {
        Start.clearDatabases(app);
    }

    @Test
    public void registrationRunsToThePlanChecksRefusal() throws Exception {
        Start.grantPermissions(app);
        Activity activation = Start.launch(Start.settle(Start.launch(new Intent(app, SplashActivity.class))));
        Start.act(activation, new ArrayList<>(), list("Activate"));
        Activity registration = Start.launch(Start.settle(activation));
        Start.act(registration, list("input_username=owner", "input_password=secret", "input_company_code=DEMO", "input_reg_id=1"),
                list("btn_sign_in"));

        List<String> texts = new ArrayList<>();
        Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        // The server's plan check reports every application as INACTIVE, so registration always
        // ends at this refusal dialog.
        assertTrue(texts.toString(), texts.contains("You don't have access to this application. upgrade or change the plan to use this application"));
        // Each entry ends with the request URI, so endsWith matches only a call to this path that
        // had no query string.
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith("/console/permissions/authorize/authorizations")));
    }

    @Test
    public void behindTheCheckACashierLogsInToTheSaleScreenWithTheBackendsItems() throws Exception {
        Start.grantPermissions(app);
        Start.behindLicenceCheck(app, server);
        Start.initialSync(app, server);
        Activity login = Start.launch(Start.settle(Start.launch(new Intent(app, SplashActivity.class))));
        assertEquals(LoginActivity.class, login.getClass());
        // The server accepts any password and matches userName case-insensitively; an unknown name
        // becomes a new user with roleID 2.
        Start.act(login, list("input_username=cashier", "input_password=secret"), list("btn_login"));
        Activity home = Start.launch(Start.settle(login));
        assertEquals(HomeActivity.class, home.getClass());

        List<String> texts = new ArrayList<>();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // Polls up to 100 rounds until "Pretzel" is on screen and the products entry is hidden.
        // Both are waited for because the items and the role's permissions arrive separately. The
        // bound stops a hang, and the assertions below then report what was seen.
        for (int wait = 0; wait < 100 && !(texts.contains("Pretzel") && !drawer.getMenu().findItem(R.id.nav_products).isVisible()); wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);   // the role's permissions are read on the app's disk executor
            // Emptied each round so the list holds only the latest view tree's texts.
            texts.clear();
            Start.texts(home.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("Espresso") && texts.contains("Cappuccino") && texts.contains("Pretzel"));
        assertTrue(drawer.getMenu().findItem(R.id.nav_customers).isVisible());
        assertFalse(drawer.getMenu().findItem(R.id.nav_products).isVisible());   // the cashier's role has no access to products
    }

    /**
     * Returns a mutable ArrayList, unlike List.of, whose lists reject changes.
     */
    private static List<String> list(String... values) {
        return new ArrayList<>(List.of(values));
    }
}
