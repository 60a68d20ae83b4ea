package com.valrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.SparseArray;

import com.valrefen.poilib.PoiDeviceConnectionError;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.ram.card.RamCardHelper;
import com.valrefen.ram.comm.RamInputMessageCallbacks;
import com.valrefen.ram.comm.RamMessageDebugLogger;
import com.valrefen.ram.ip.IpRamInputMessageHandler;
import com.valrefen.ram.usb.UsbRamDevice;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/** RAM card reader: the data the reader sends is taken apart as its layout says; a reader that cannot be opened is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RamReaderTest {

    /** One track of an MSR block: number, status 0, 2-byte length, the characters less the track's base. */
    private static byte[] track(int number, String text, int base) {
        byte[] bytes = new byte[4 + text.length()];
        bytes[0] = (byte) number;
        bytes[3] = (byte) text.length();
        for (int i = 0; i < text.length(); i++) bytes[4 + i] = (byte) (text.charAt(i) - base);
        return bytes;
    }

    @Test
    public void swipedBlockOfTwoTracksGivesBothTracks() {
        String track1 = "B4111111111111111^CARD/TEST^2912101";
        String track2 = "4111111111111111=2912101";
        byte[] one = track(1, track1, 32);
        byte[] two = track(2, track2, 48);
        byte[] block = new byte[1 + one.length + two.length];
        block[0] = 2;
        System.arraycopy(one, 0, block, 1, one.length);
        System.arraycopy(two, 0, block, 1 + one.length, two.length);

        SparseArray<String> tracks = RamCardHelper.INSTANCE.getMsrRamTracks(ImmutableByteBuffer.create(block));

        assertEquals(track1, tracks.get(1));
        assertEquals(track2, tracks.get(2));
    }

    @Test
    public void ipFramesAreCutByTheirLengthNotBySocketReads() throws Exception {
        Iterator<byte[]> reads = Arrays.asList(new byte[]{0, 3, 'a', 'b'}, new byte[]{'c', 0, 2, 'd', 'e'}).iterator();
        InputStream socket = new InputStream() {
            @Override public int read() { return -1; }
            @Override public int read(byte[] b) {
                if (!reads.hasNext()) return -1;
                byte[] next = reads.next();
                System.arraycopy(next, 0, b, 0, next.length);
                return next.length;
            }
        };
        List<String> messages = new ArrayList<>();
        CountDownLatch ended = new CountDownLatch(1);
        IpRamInputMessageHandler handler = new IpRamInputMessageHandler(socket, new RamMessageDebugLogger(true));
        handler.setCallbacks$mpos_app(new RamInputMessageCallbacks() {
            @Override public void handleAck() { }
            @Override public void handleNak() { }
            @Override public void handleInvalidChecksum() { }
            @Override public void handleMessage(byte[] message) { messages.add(new String(message, StandardCharsets.US_ASCII)); }
            @Override public void handleError(Exception e) { ended.countDown(); }
        });
        handler.start();

        assertTrue("end of stream", ended.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("abc", "de"), messages);
    }

    @Test
    public void usbReaderThatCannotBeOpenedIsRefused() {
        UsbManager manager = new UsbManager(RuntimeEnvironment.getApplication(), null) {
            @Override public UsbDeviceConnection openDevice(UsbDevice device) { return null; }
        };
        UsbRamDevice reader = new UsbRamDevice(Shadow.newInstanceOf(UsbDevice.class), manager);

        assertThrows(PoiDeviceConnectionError.class, reader::getDeviceDriver);
    }
}
