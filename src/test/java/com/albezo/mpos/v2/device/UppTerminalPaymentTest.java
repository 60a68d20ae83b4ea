package com.albezo.mpos.v2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valrefen.logger.LogShim;
import com.valrefen.poilib.AuthorizationStatus;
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
import com.valrefen.upp.StandInUppTerminal;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.ip.UppIpDevice;
import com.valrefen.upp.ip.UppIpDeviceProperties;

import java.math.BigDecimal;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** UPP terminal driver over IP: the lane opens through the terminal's setup reads, then payments run on the terminal. */
public class UppTerminalPaymentTest {

    private final BlockingQueue<PoiEvent> events = new LinkedBlockingQueue<>();
    private StandInUppTerminal terminal;
    private PoiDeviceDriver driver;

    @Before
    public void openLane() throws Exception {
        terminal = new StandInUppTerminal();
        driver = new UppIpDevice(new UppIpDeviceProperties("127.0.0.1", String.valueOf(terminal.getPort())),
                new LogShim(null)).getDeviceDriver();
        driver.attachEventListener(events::add, false);
        // the terminal's answer to the connect check comes first, while the lane is closed
        assertTrue(events.poll(10, TimeUnit.SECONDS) instanceof InformationalPoiEvent);
        CountDownLatch opened = new CountDownLatch(1);
        driver.setDeviceCallbacks(new PoiDeviceCallbacks() {
            @Override public void onLaneOpened(PoiDevice d) { opened.countDown(); }
            @Override public void onLaneClosed(PoiDevice d) { }
            @Override public void deviceRemoved(PoiDevice d) { }
        });
        driver.openLane();
        assertTrue("lane opened", opened.await(10, TimeUnit.SECONDS));
    }

    @After
    public void closeTerminal() throws Exception {
        terminal.close();
    }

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
        driver.beginPayment(PaymentOptions.builder().setBaseAmount(new BigDecimal(amount))
                .setTransactionType(PaymentTransactionType.SALE).build());
    }

    @Test
    public void swipedSaleGoesToTheHostAndCompletesOnItsApproval() throws Exception {
        terminal.swipe(";4111111111111111=29121010000000000000?");
        beginSale("12.34");
        PaymentStartedEvent started = next(PaymentStartedEvent.class);
        assertEquals("411111", started.getCardData().bin());
        driver.continuePayment(null);

        AuthRequestEvent auth = next(AuthRequestEvent.class);
        assertEquals(new BigDecimal("12.34"), auth.getPaymentData().getTransactionAmount());
        assertTrue(auth.getPaymentData().getCardData().isEncrypted());
        HostResponseData host = new HostResponseData();
        host.setStatus(AuthorizationStatus.determineStatus(false, "ACCEPT", "100"));
        driver.authorize(host);

        RequestCompletePoiEvent done = next(RequestCompletePoiEvent.class);
        assertEquals(RequestCompletePoiEvent.ResultType.PAYMENT_COMPLETE, done.getResultType());
        assertEquals(new BigDecimal("12.34"), ((FinalPaymentResult) done.getData()).getData().getTransactionAmount());
    }

    @Test
    public void swipeFailingTheMod10CheckIsDeclinedWith3127() throws Exception {
        terminal.swipe(";4111111111111112=29121010000000000000?");
        beginSale("12.34");
        assertEquals(3127, next(ErrorPoiEvent.class).getErrorCode());
    }

    @Test
    public void cancelWhileWaitingForTheCardResetsTheTerminalAndLeavesTheLaneOpen() throws Exception {
        beginSale("5.00");
        for (int i = 0; i < 200 && terminal.getReceived().stream().noneMatch(m -> m.getId() == UppMessageId.CARD_READ); i++) {
            Thread.sleep(25);
        }
        driver.cancel();
        assertEquals(3137, next(ErrorPoiEvent.class).getErrorCode());
        Thread.sleep(200);
        assertEquals(PoiDeviceState.OPEN, driver.getState());
        assertTrue(terminal.getReceived().stream().anyMatch(m -> m.getId() == UppMessageId.SOFT_RESET));
    }

    @Test
    public void deviceInfoAskedWhileTheLaneOpensIsRefusedAndTheLaneStillOpens() throws Exception {
        CountDownLatch closed = new CountDownLatch(1);
        CountDownLatch opened = new CountDownLatch(1);
        driver.setDeviceCallbacks(new PoiDeviceCallbacks() {
            @Override public void onLaneOpened(PoiDevice d) { opened.countDown(); }
            @Override public void onLaneClosed(PoiDevice d) { closed.countDown(); }
            @Override public void deviceRemoved(PoiDevice d) { }
        });
        driver.closeLane();
        assertTrue("lane closed", closed.await(10, TimeUnit.SECONDS));
        driver.openLane();
        driver.readDeviceInfo();
        assertEquals(8007, next(ErrorPoiEvent.class).getErrorCode());
        assertTrue("lane opened", opened.await(10, TimeUnit.SECONDS));
    }
}
