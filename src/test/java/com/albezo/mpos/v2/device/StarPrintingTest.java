/*
 * Prints receipts through the printer module's receipt service and checks the bytes that
 * StarCommunication records for each port name. printer builds the details for a text-mode model,
 * and the service takes its content lines through addContent. print then calls printReceipt and
 * runs the main looper once so the callback can be delivered. The two tests differ only in the
 * port name: one records a job, and the other, with no port, reports the open failure through
 * onError.
 */
package com.albezo.mpos.v2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.rc.sdk.printer.IRcPrinterService;
import com.rc.sdk.printer.RcReceiptServiceImpl;
import com.rc.sdk.printer.callback.OnCallBackListener;
import com.rc.sdk.printer.stario.StarCommunication;
import com.rc.sdk.printer.stario.StarPrinterDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Star printing: the printer module's receipt service sends a receipt to the printer its details name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StarPrintingTest {

    private static StarPrinterDetails printer(String portName) {
        StarPrinterDetails details = new StarPrinterDetails();
        details.setModelIndex(4); // a text-mode model
        details.setPortName(portName);
        details.setPortSettings("");
        // The paper width in dots; together with the text-mode model it sets the column count
        // checked in the first test.
        details.setPaperSize(576);
        return details;
    }

    private static String[] print(RcReceiptServiceImpl service) {
        // outcome[0] gets the success text and outcome[1] the error message; whichever callback
        // does not run leaves its slot null.
        String[] outcome = new String[2];
        service.printReceipt(new OnCallBackListener<String>() {
            @Override
            public void onSuccess(String result) {
                outcome[0] = result;
            }

            @Override
            public void onError(String message) {
                outcome[1] = message;
            }
        });
        // A single idle runs only what is already queued on the main looper; outcome is returned
        // right after, so the callback must have been posted by then.
        shadowOf(Looper.getMainLooper()).idle();
        return outcome;
    }

    @Test
    public void receiptLinesReachThePrinter() {
        Application app = RuntimeEnvironment.getApplication();
        RcReceiptServiceImpl service = new RcReceiptServiceImpl(app, printer("TCP:127.0.0.1"));
        service.addContent("Coffee", "3.50", 0, 0, IRcPrinterService.CAlign.LEFT);
        service.addContent("TOTAL", "3.50", 0, 0, IRcPrinterService.CAlign.LEFT);

        String[] outcome = print(service);

        assertEquals("Success!", outcome[0]);
        // Jobs are recorded per port name; the last entry is the receipt just printed, decoded as
        // ASCII for the text checks.
        List<byte[]> jobs = StarCommunication.printed.get("TCP:127.0.0.1");
        String sent = new String(jobs.get(jobs.size() - 1), StandardCharsets.US_ASCII);
        // Each label and amount must appear. The line below then checks the layout: "Coffee"
        // padded with 15 spaces to 21 columns, then "3.50" after 23 spaces to fill 27, 48
        // characters in all.
        assertTrue(sent, sent.contains("Coffee") && sent.contains("TOTAL") && sent.contains("3.50"));
        // 576-dot paper in text mode gives 48 columns, split 21 + 27 with the amount right-aligned.
        assertTrue(sent, sent.contains(String.format("%-21s%27s", "Coffee", "3.50")));
    }

    @Test
    public void aPrinterWithoutPortFailsToOpen() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty port name cannot be opened, so printing must end in onError with the port
        // message and leave outcome[0] null.
        RcReceiptServiceImpl service = new RcReceiptServiceImpl(app, printer(""));
        service.addContent("Coffee", "3.50", 0, 0, IRcPrinterService.CAlign.LEFT);

        String[] outcome = print(service);

        assertEquals("Fail to open port, please check port address", outcome[1]);
    }
}
