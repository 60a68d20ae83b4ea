/*
 * Adds a clock-in at noon today to the attendance data the server returns, opens the attendance
 * report, and checks that Today shows one row. It then switches the spinner to Yesterday and
 * checks both the range the report asks for and that the list empties. Last it prints the summary
 * and checks it leaves out the employee. The server is started inside the test, and closeAll tears
 * down the activity and server and clears the databases.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import backend.BackendServer;
import start.Start;

/** Reports → Attendance: the period picked in the spinner is the range the report asks the backend for; one with no entries clears the list and its printed summary. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceActivityTest {

    private BackendServer server;
    private ActivityController<AttendanceActivity> opened;

    @Test
    public void theReportAsksForThePeriodPicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
        ScreensTestSupport.behindLicenceCheck(app, server);
        ScreensTestSupport.printerOnThisMachine(app);
        // Noon in the system zone, formatted with an offset, keeps the login well inside today's
        // range wherever the test runs.
        String noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx"));
        // The entry is appended to the array the server holds for this path, so the report for
        // today sees one employee.
        server.get("/console/management/attendance").getAsJsonArray().add(JsonParser.parseString(   // clocked in today
                "{\"employeeID\":1,\"employeeName\":\"Ada\",\"totalTime\":0,\"entries\":[{\"login\":{\"time\":\"" + noon + "\"}}]}"));

        opened = Robolectric.buildActivity(AttendanceActivity.class).setup();
        RecyclerView rows = opened.get().findViewById(R.id.attendanceSummaryRcv);
        // The spinner starts on Today, so the first load should yield exactly the one added row.
        ScreensTestSupport.settleUntil(() -> rows.getAdapter().getItemCount() == 1);   // Today
        assertEquals(1, rows.getAdapter().getItemCount());
        ((AppCompatSpinner) opened.get().findViewById(R.id.spinner)).setSelection(1);   // Yesterday

        // The range must start at midnight of the day before today.
        String yesterday = "/console/management/attendance?loginDateFrom=" + LocalDate.now().minusDays(1) + "T00:00:00";
        ScreensTestSupport.settleUntil(() -> server.calls().stream().anyMatch(call -> call.contains(yesterday)));
        // On failure, the message lists every call the server received.
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(call -> call.contains(yesterday)));
        ScreensTestSupport.settleUntil(() -> rows.getAdapter().getItemCount() == 0);   // no entries that day: the list cleared
        assertEquals(0, rows.getAdapter().getItemCount());
        opened.get().findViewById(R.id.summaryBtn).performClick();
        ScreensTestSupport.settleUntil(() -> ScreensTestSupport.printed().contains("SUMMARY"));
        String summary = ScreensTestSupport.printed();
        // A summary that still named Ada would show the printout kept the earlier period's data.
        assertTrue(summary, summary.contains("SUMMARY") && !summary.contains("Ada"));   // nor its summary
    }

    @After
    public void closeAll() throws Exception {
        // The controller is null if the test failed before opening the screen; otherwise it is
        // taken through pause, stop and destroy.
        if (opened != null) opened.pause().stop().destroy();
        if (server != null) server.stop();
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
