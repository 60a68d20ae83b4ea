/*
 * Edits an employee already stored in the app database through the add/edit screen and checks the
 * saved name. The server starts once for the class and the databases are cleared after each test.
 * Rows are written and read through ScreensTestSupport.onWorker, and settleUntil waits first for
 * the stored name to load into the field and then for the edited name to be saved.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import backend.BackendServer;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.EmployeeEntity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import start.Start;

/** Employees: an employee opened from the list is edited, sent to the server and stored on the register. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AddEditEmployeeActivityTest {

    private static BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void clearDatabases() throws InterruptedException {
        Start.clearDatabases(app);
    }

    @Test
    public void anEditedEmployeeIsStored() throws Exception {
        // Clearing first leaves employee 11 as the only row the screen can load.
        Start.clearDatabases(app);
        Start.behindLicenceCheck(app, server);
        EmployeeEntity ada = new EmployeeEntity();
        ada.setEmployeeID(11);
        ada.setUserId(21);
        ada.setName("Ada Lovelace");
        ada.setUsername("ada");
        // The insert runs through onWorker, which returns the callable's value; null here, since
        // nothing is needed back.
        ScreensTestSupport.onWorker(() -> {
            DbController.getInstance(app).getDatabase().employeeDao().insert(ada);
            return null;
        });

        // The ID is passed as a long, 11L, matching the stored employee's ID.
        Intent intent = new Intent(app, AddEditEmployeeActivity.class).putExtra(AddEditEmployeeActivity.EMP_ID, 11L);
        AddEditEmployeeActivity screen = Robolectric.buildActivity(AddEditEmployeeActivity.class, intent).setup().get();
        EditText name = screen.findViewById(R.id.fullNameEt);
        // Waiting until the stored name has loaded keeps the later load from overwriting the text
        // the test types.
        ScreensTestSupport.settleUntil(() -> name.getText().toString().equals("Ada Lovelace"));
        name.setText("Ada King");
        screen.findViewById(R.id.saveBtn).performClick();
        ScreensTestSupport.settleUntil(() -> "Ada King".equals(storedName()));

        assertEquals("Ada King", storedName());
    }

    /**
     * Checked exceptions from onWorker are rethrown as AssertionError, so the method can be used
     * inside settleUntil's condition.
     */
    private String storedName() {
        try {
            return ScreensTestSupport.onWorker(() -> DbController.getInstance(app).getDatabase().employeeDao().getEmployeeById(11).getName());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
