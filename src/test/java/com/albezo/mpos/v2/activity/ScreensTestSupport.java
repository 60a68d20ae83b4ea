/*
 * Sets up the shared state the screen tests need and gives them helpers to act on screens and wait
 * for them. Preferences are written with commit(), so a screen built right after can read them.
 * Sales go into the database through onWorker. settle and settleUntil pump the main looper so that
 * answers posted by the app's background work reach the screen. tap() clicks a list row the way a
 * user would. StarCommunication records printer output per port name, and printed() reads it back.
 */
package com.albezo.mpos.v2.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.albezo.webservice.EnvironmentSetup;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.rc.sdk.printer.stario.StarCommunication;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import backend.BackendServer;
import start.Start;

/** The state that a passed licence check, registration and a login leave, written by the tests themselves. */
public final class ScreensTestSupport {

    private ScreensTestSupport() {
    }

    public static void behindLicenceCheck(Context app) {
        String employee = "{\"EmpId\":1,\"UserId\":1,\"Username\":\"ada\",\"RoleId\":1}";   // a login keeps it in both files
        // commit() writes synchronously rather than in the background, so the values are in place
        // before any screen is built.
        app.getSharedPreferences("CommonPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("AccountRegistered", true).putString("LoggedInEmp", employee).commit();
        app.getSharedPreferences("ApiPreferences", Context.MODE_PRIVATE).edit()
                .putLong("RegisterId", 7).putString("OAuthAccessToken", "test-token")
                .putString("LicenseAuthKey", "test-licence").putBoolean("HasNewPermissionToken", true)
                .putString("LoggedInEmp", employee).commit();
        Start.sendPatchAsAndroid();
    }

    /** The same, with the licence check's and registration's rows written by Start and the app's hosts pointed at the stand-in. */
    static void behindLicenceCheck(Application app, BackendServer server) throws Exception {
        // Start writes first and the preferences below second, so on any key both of them write,
        // the values above are the ones kept; the host cache is set last.
        Start.behindLicenceCheck(app, server);
        behindLicenceCheck(app);
        EnvironmentSetup.setEnvHostUrlToCache();
    }

    /** Types the amount tendered on the cash tender screen (its field, then its change, then its button) and tenders it. */
    static void tender(Activity cashTenderScreen, String amount) {
        // Relies on the layout's child order: child 1 of the content root must be the amount field
        // and child 3 the tender button. If that order changes, the cast throws ClassCastException
        // or another view gets the click.
        ViewGroup root = (ViewGroup) ((ViewGroup) cashTenderScreen.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(1)).setText(amount);
        root.getChildAt(3).performClick();
    }

    /** An outside Star printer on this machine is the register's printer; what it printed is read back with printed(). */
    static void printerOnThisMachine(Context app) {
        app.getSharedPreferences("ApiPreferences", Context.MODE_PRIVATE).edit().putString("PRINTER_TYPE", "External").commit();
        app.getSharedPreferences("RcReceiptsConfig", Context.MODE_PRIVATE).edit().putString("primary_printer_details",
                "[{\"id\":1,\"modelIndex\":4,\"portName\":\"TCP:127.0.0.1\",\"portSettings\":\"\",\"paperSize\":576}]").commit();
        // Clearing the recorded jobs means printed() returns only what was printed after this
        // setup.
        StarCommunication.printed.clear();
    }

    /** Every job that printer took, as text. */
    static String printed() {
        StringBuilder text = new StringBuilder();
        // Jobs are keyed by port name, which must match the portName written by
        // printerOnThisMachine; if that port has no jobs, the result is an empty string.
        List<byte[]> jobs = StarCommunication.printed.get("TCP:127.0.0.1");
        // Each job's bytes are decoded as US-ASCII and joined in order, so any printer command
        // bytes appear mixed in with the receipt text.
        if (jobs != null) for (byte[] job : jobs) text.append(new String(job, StandardCharsets.US_ASCII));
        return text.toString();
    }

    /** A sale of the amount paid so, made now, as the app keeps a finished sale. */
    static void storeSale(Context app, String number, double amount, PaymentMode paidBy) throws Exception {
        // Milliseconds are cut to whole seconds; for example, 5999 ms gives 5.
        storeSale(app, number, amount, paidBy, System.currentTimeMillis() / 1000);
    }

    /** The same, made at this time (epoch seconds). */
    static void storeSale(Context app, String number, double amount, PaymentMode paidBy, long madeAt) throws Exception {
        PosTxnsEntity sale = new PosTxnsEntity();
        sale.setTxnNumber(number);
        sale.setTxnType(TransactionType.SALE.getCode());
        sale.setPaymentMode(paidBy.getCode());
        sale.setTxnDate(String.valueOf(madeAt));
        // Subtotal, total and amount paid are all set to the same amount, as for a fully paid
        // sale.
        sale.setSubTotal(amount);
        sale.setTxnAmount(amount);
        sale.setTxnAmountPaid(amount);
        // The insert runs on a worker thread and this call waits for it, so the sale is stored by
        // the time storeSale returns.
        onWorker(() -> DbController.getInstance(app).getDatabase().posTxnsDao().insertAndReturnId(sale));
    }

    /** Taps what shows this text as a user would: the list row that holds it, else the view itself. */
    static void tap(Activity screen, String text) {
        View view = Start.find(screen.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("nothing on the screen shows " + text);
        // Walks up from the found view to the root. Each ancestor whose parent is a RecyclerView
        // replaces the target, so with nested lists the outermost list's row is clicked. Outside
        // any list, the view itself is clicked.
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof RecyclerView) view = row;
        }
        view.performClick();
    }

    /** Room refuses queries on the main thread. */
    static <T> T onWorker(Callable<T> call) throws Exception {
        // Uses a fresh single-thread executor for each call. get() blocks until the call ends and
        // rethrows any failure wrapped in an ExecutionException. shutdown() in finally lets the
        // thread end either way.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(call).get();
        } finally {
            worker.shutdown();
        }
    }

    /** Runs the main looper until the condition holds (the app's executors answer), for at most ten seconds. */
    static void settleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds of 50 ms. If the condition never holds, it returns quietly, and
        // the caller's next assertion reports the failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Lets the app's disk executor answer and the main looper deliver it. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A final idle delivers anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
