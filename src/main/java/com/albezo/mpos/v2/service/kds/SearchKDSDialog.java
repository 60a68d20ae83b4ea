/*
 * get() makes a fresh instance, setListener chains, and show() opens a progress dialog and starts
 * the scan at once. Candidate addresses come from candidateAddresses and subnetHosts, and
 * isKdsListening probes each one on a pool of 32 threads, with hits going into a synchronized
 * list. A separate waiter thread blocks until the pool finishes, then posts showResults to the
 * main thread. Cancelling calls stop, which interrupts the pool; the waiter still posts, but
 * showResults then finds no showing dialog and returns.
 */
package com.albezo.mpos.v2.service.kds;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Looks for kitchen displays on the local network: every address of this device's IPv4 subnets
 * (up to a /24 around it) is tried on the display's port 4443, and the addresses that accept a
 * connection are listed. Picking one hands its address to the listener.
 */
public class SearchKDSDialog {

    /**
     * The port KDSReceipt sends orders to.
     */
    static final int KDS_PORT = 4443;
    /**
     * Each probe waits at most this long to connect. The 253 hosts of a /24 spread over 32 threads
     * make about eight rounds, roughly 2.4 seconds if every connect times out.
     */
    private static final int CONNECT_TIMEOUT_MS = 300;

    private final Activity activity;
    private OnKdsSelectListener listener;
    private AlertDialog dialog;
    private ExecutorService executor;

    private SearchKDSDialog(Activity activity) {
        this.activity = activity;
    }

    public static SearchKDSDialog get(Activity activity) {
        return new SearchKDSDialog(activity);
    }

    public SearchKDSDialog setListener(OnKdsSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Search KDS")
                .setMessage("Searching the network for kitchen displays...")
                .setNegativeButton(android.R.string.cancel, (d, which) -> stop())
                .setOnCancelListener(d -> stop())
                .create();
        dialog.show();

        List<String> candidates = candidateAddresses();
        // Thirty-two probes run at once, and the list is synchronized because they add to it
        // concurrently.
        executor = Executors.newFixedThreadPool(32);
        List<String> found = Collections.synchronizedList(new ArrayList<>());
        for (String address : candidates) {
            executor.execute(() -> {
                if (isKdsListening(address, KDS_PORT)) {
                    found.add(address);
                }
            });
        }
        // shutdown lets the queued probes finish but accepts no new ones, which awaitTermination
        // below relies on to end.
        executor.shutdown();
        new Thread(() -> {
            try {
                // Results are shown when the pool ends or after two minutes, whichever comes
                // first, with whatever was found by then.
                executor.awaitTermination(2, TimeUnit.MINUTES);
            } catch (InterruptedException e) {
                Timber.e(e, "KDS search interrupted");
            }
            new Handler(Looper.getMainLooper()).post(() -> showResults(found));
        }).start();
    }

    private void stop() {
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    private void showResults(List<String> found) {
        // The dialog is not showing after the user cancelled, and a finishing activity can no
        // longer show a new one.
        if (dialog == null || !dialog.isShowing() || activity.isFinishing()) {
            return;
        }
        dialog.dismiss();
        List<String> sorted = new ArrayList<>(found);
        Collections.sort(sorted);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Search KDS");
        if (sorted.isEmpty()) {
            builder.setMessage("No kitchen display found").setPositiveButton(android.R.string.ok, null);
        } else {
            String[] items = sorted.toArray(new String[0]);
            // items is captured so that the tapped index maps back to its address.
            builder.setItems(items, (d, which) -> {
                if (listener != null) {
                    listener.onSelect(items[which]);
                }
            }).setNegativeButton(android.R.string.cancel, null);
        }
        dialog = builder.create();
        dialog.show();
    }

    static boolean isKdsListening(String address, int port) {
        try (Socket socket = new Socket()) {
            // Any failure (refused, timed out or unresolvable) counts as not listening;
            // try-with-resources closes the socket either way.
            socket.connect(new InetSocketAddress(address, port), CONNECT_TIMEOUT_MS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The other host addresses of each up, non-loopback IPv4 interface. Networks wider than /24
     * are searched only in the /24 around this device.
     */
    static List<String> candidateAddresses() {
        List<String> addresses = new ArrayList<>();
        try {
            // An error while reading the interfaces keeps whatever addresses were collected before
            // it.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
                    InetAddress inetAddress = interfaceAddress.getAddress();
                    if (inetAddress instanceof Inet4Address) {
                        addresses.addAll(subnetHosts(inetAddress.getAddress(), interfaceAddress.getNetworkPrefixLength()));
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Unable to read network interfaces");
        }
        return addresses;
    }

    static List<String> subnetHosts(byte[] own, int prefixLength) {
        // The prefix is clamped to 24..30, so a /16 is searched as the /24 around this device and
        // a /31 or /32 as a /30.
        int prefix = Math.max(24, Math.min(prefixLength, 30));
        int ip = ((own[0] & 0xff) << 24) | ((own[1] & 0xff) << 16) | ((own[2] & 0xff) << 8) | (own[3] & 0xff);
        int mask = -1 << (32 - prefix);
        int network = ip & mask;
        int broadcast = network | ~mask;
        List<String> hosts = new ArrayList<>();
        // Network and broadcast are excluded; comparing signed ints works here because both share
        // the same high bits.
        for (int host = network + 1; host < broadcast; host++) {
            if (host != ip) {
                hosts.add(((host >>> 24) & 0xff) + "." + ((host >>> 16) & 0xff) + "." + ((host >>> 8) & 0xff) + "." + (host & 0xff));
            }
        }
        return hosts;
    }

    public interface OnKdsSelectListener {
        void onSelect(String ipAddress);
    }
}
