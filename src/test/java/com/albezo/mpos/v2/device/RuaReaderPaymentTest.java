/*
 * Drives the card-reader SDK's payment flow against the StandInReader that the device manager
 * returns, and checks the events the driver emits. openLane builds the driver and registers the
 * lane callbacks and the event listener. It then opens the lane and blocks on a latch until the
 * lane reports open. Each test queues a card on the reader and begins a payment. It then takes
 * events in order with next, answering with continuePayment and authorize where the driver waits
 * for them. The driver's thread and the test thread share the events through a blocking queue.
 */
package com.albezo.mpos.v2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI;
import com.valnetia.roamreaderunifiedapi.StandInReader;
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType;
import com.valnetia.roamreaderunifiedapi.constants.DeviceType;
import com.valnetia.roamreaderunifiedapi.data.Device;
import com.valrefen.logger.LogShim;
import com.valrefen.poilib.AuthorizationStatus;
import com.valrefen.poilib.BasicRawCardData;
import com.valrefen.poilib.FinalPaymentResult;
import com.valrefen.poilib.HostResponseData;
import com.valrefen.poilib.PaymentOptions;
import com.valrefen.poilib.PaymentTransactionType;
import com.valrefen.poilib.PoiDevice;
import com.valrefen.poilib.PoiDeviceCallbacks;
import com.valrefen.poilib.PoiDeviceDriver;
import com.valrefen.poilib.PoiDeviceState;
import com.valrefen.poilib.flow.AuthRequestEvent;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.InformationalPoiEvent;
import com.valrefen.poilib.flow.PaymentStartedEvent;
import com.valrefen.poilib.flow.PoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.rua.RuaConfig;
import com.valrefen.rua.RuaConfigKt;
import com.valrefen.rua.RuaDevice;
import com.valrefen.rua.data.RuaConfiguredReader;
import com.valrefen.rua.data.SupportedLocale;

import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Card-reader SDK: a payment runs through the RUA driver's states against the stand-in reader. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuaReaderPaymentTest {

    /**
     * An unbounded thread-safe queue, so the driver's listener can add events without blocking
     * while the test thread polls them.
     */
    private final BlockingQueue<PoiEvent> events = new LinkedBlockingQueue<>();
    private StandInReader reader;
    private PoiDeviceDriver driver;

    @Before
    public void openLane() throws Exception {
        reader = (StandInReader) RoamReaderUnifiedAPI.getDeviceManager(DeviceType.RP450c);
        // Every configured reader kind is enabled, with the SDK's default AID priority list and
        // English as the locale.
        RuaConfig config = new RuaConfig(DeviceType.RP450c, EnumSet.allOf(RuaConfiguredReader.class),
                RuaConfigKt.getDEFAULT_AID_PRIORITY_LIST(), 0, SupportedLocale.ENGLISH);
        Device device = new Device(DeviceType.RP450c, CommunicationType.Usb, "RP450c", "usb-1");
        driver = new RuaDevice(device, config, RuntimeEnvironment.getApplication(), new LogShim(null)).getDeviceDriver();
        // The latch is released by onLaneOpened. The callbacks and the event listener are both
        // registered before openLane, so neither the open signal nor the early events can be
        // missed.
        CountDownLatch opened = new CountDownLatch(1);
        driver.setDeviceCallbacks(new PoiDeviceCallbacks() {
            @Override public void onLaneOpened(PoiDevice d) { opened.countDown(); }
            @Override public void onLaneClosed(PoiDevice d) { }
            @Override public void deviceRemoved(PoiDevice d) { }
        });
        driver.attachEventListener(events::add, false);
        driver.openLane();
        // If the lane does not open within ten seconds, the setup fails here before any test runs.
        assertTrue("lane opened", opened.await(10, TimeUnit.SECONDS));
    }

    /**
     * Skips informational events and returns the first other event, which must be exactly the
     * requested class. Each poll waits up to ten seconds, and a timeout fails with "no" plus the
     * class name. When an ErrorPoiEvent arrives instead, its message becomes the assertion text.
     * For example, a decline while an AuthRequestEvent is expected fails with the driver's error
     * message.
     */
    private <T extends PoiEvent> T next(Class<T> type) throws InterruptedException {
        PoiEvent event;
        do {
            event = events.poll(10, TimeUnit.SECONDS);
            assertNotNull("no " + type.getSimpleName(), event);
        } while (event instanceof InformationalPoiEvent);
        assertEquals(event instanceof ErrorPoiEvent ? ((ErrorPoiEvent) event).getMessage() : type.getSimpleName(),
                type, event.getClass());
        return type.cast(event);
    }

    private void beginSale(String amount) {
        // The amount is built from a string, so "12.34" keeps scale 2; the later equals checks on
        // BigDecimal compare scale as well as value.
        driver.beginPayment(PaymentOptions.builder().setBaseAmount(new BigDecimal(amount))
                .setTransactionType(PaymentTransactionType.SALE).build());
    }

    @Test
    public void swipedSaleGoesToTheHostForTheAmountAskedAndCompletesOnItsApproval() throws Exception {
        // The swipe is queued on the reader before the payment begins, so a card is already
        // waiting when the read starts.
        reader.swipe(";4111111111111111=29121010000000000000?");
        beginSale("12.34");
        PaymentStartedEvent started = next(PaymentStartedEvent.class);
        // The started event exposes only the masked number: the first six and last four digits
        // stay and the middle is starred.
        assertEquals("411111******1111", started.getCardData().maskedCardNumber());
        // The flow pauses after PaymentStartedEvent until continuePayment is called; null passes
        // no extra data, and the driver goes on to ask for host authorization.
        driver.continuePayment(null);

        AuthRequestEvent auth = next(AuthRequestEvent.class);
        assertEquals(new BigDecimal("12.34"), auth.getPaymentData().getTransactionAmount());
        assertEquals("swiped", auth.getPaymentData().getCardData().entryMode());
        HostResponseData host = new HostResponseData();
        // An approved host status built from these inputs is handed to authorize; with it the
        // driver must finish with PAYMENT_COMPLETE for the same amount.
        host.setStatus(AuthorizationStatus.determineStatus(false, "ACCEPT", "100"));
        driver.authorize(host);

        RequestCompletePoiEvent done = next(RequestCompletePoiEvent.class);
        assertEquals(RequestCompletePoiEvent.ResultType.PAYMENT_COMPLETE, done.getResultType());
        assertEquals(new BigDecimal("12.34"), ((FinalPaymentResult) done.getData()).getData().getTransactionAmount());
    }

    @Test
    public void unparsedSwipeHandedToThePosKeepsItsTrack2() throws Exception {
        reader.swipe(";6035710000012345678?");
        // With allowPosToHandleUnencryptedData on, a swipe the driver does not parse reaches the
        // POS as BasicRawCardData, and its track 2 must equal the swiped string, sentinels
        // included.
        driver.beginPayment(PaymentOptions.builder().setBaseAmount(new BigDecimal("5.00"))
                .setTransactionType(PaymentTransactionType.SALE).allowPosToHandleUnencryptedData(true).build());
        PaymentStartedEvent started = next(PaymentStartedEvent.class);
        assertEquals(";6035710000012345678?",
                ((BasicRawCardData) started.getCardData()).getRawCardData().getTrack2Data());
    }

    @Test
    public void readWithNoCardTimesOutAndLeavesTheLaneOpen() throws Exception {
        // No card is queued, so the read must end in an ErrorPoiEvent with code 3128.
        beginSale("5.00");
        assertEquals(3128, next(ErrorPoiEvent.class).getErrorCode());
        // The pause gives the driver time to settle after the error before the test checks that
        // the lane is still OPEN.
        Thread.sleep(200);
        assertEquals(PoiDeviceState.OPEN, driver.getState());
    }
}
