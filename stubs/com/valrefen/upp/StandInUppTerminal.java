// Stands in for a UPP payment terminal on the local network (loopback TCP): it acknowledges every frame, answers the
// driver's requests from its configuration and variables (what is written is kept), and answers a card read with the
// card swiped in front of it (On-Guard fields: masked tracks, encrypted, the PAN's mod 10 check, KSN, encrypted data),
// or keeps the read waiting until a card is swiped or the read is reset.
package com.valrefen.upp;

import com.valrefen.poilib.util.Hex;
import com.valrefen.poilib.util.StringUtil;
import com.valrefen.upp.config.KnownConfigId;
import com.valrefen.upp.variable.KnownVariableId;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInUppTerminal implements Closeable {
    private static final String FS = "\u001C";
    private static final String GS = "\u001D";

    private final ServerSocket server;
    private final Map<String, String> config = new HashMap<>();
    private final Map<String, String> variables = new HashMap<>();
    private final List<UppMessage> received = Collections.synchronizedList(new ArrayList<>());
    private UppOutputMessageHandler output;
    private Socket link;
    private UppMessageId pendingRead;
    private String card;

    public StandInUppTerminal() throws IOException {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        setConfig(KnownConfigId.ENCRYPTION_METHOD, "2");
        for (KnownConfigId id : new KnownConfigId[]{KnownConfigId.CONTACTLESS_MODE, KnownConfigId.EMV_ENABLED,
                KnownConfigId.CARD_1, KnownConfigId.INTERAC_ENABLED_FLAG, KnownConfigId.VAR02_DISPLAY_ENTER_CARD_MODE,
                KnownConfigId.DEFAULT_LANGUAGE, KnownConfigId.OFFLINE_ADVERTISING, KnownConfigId.BARCODE_DEVICE_TYPE,
                KnownConfigId.ENABLE_EXTERNAL_AID_SELECTION, KnownConfigId.OPTIMIZED_QUICK_CHIP, KnownConfigId.DISPLAY_ENTER_CARD,
                KnownConfigId.ON_DEMAND_MODE, KnownConfigId.CLESS_DEF_SUSPEND_STEP_LIST}) {
            setConfig(id, "0");
        }
        setConfig(KnownConfigId.TERMINAL_COUNTRY, "840");
        setConfig(KnownConfigId.VAR01_MAX_BAD_CARD_READS, "3");
        setConfig(KnownConfigId.LANGUAGE_COUNT, "1");
        for (KnownConfigId id : new KnownConfigId[]{KnownConfigId.VAR06_EMV_DEBIT_AID_LIST,
                KnownConfigId.VAR08_INTERAC_HOST_SUPPORT_CLASS, KnownConfigId.VAR09_AID_AUTO_SELECTION_LIST,
                KnownConfigId.VAR13_MULTI_SENSORY_CHIME_CONFIGS}) {
            setConfig(id, "");
        }
        for (KnownConfigId id : KnownConfigId.values()) {
            if (id.getBlock() == KnownConfigId.BlockId.EMV_AID) setConfig(id, "");
        }
        variables.put(KnownVariableId.ORIGINAL_APP_NAME.getId(), "UPP");
        variables.put(KnownVariableId.SMID_STATUS.getId(), "1");
        Thread thread = new Thread(this::serve, "stand-in-upp-terminal");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    private void setConfig(KnownConfigId id, String value) {
        config.put(id.getGroup() + "_" + id.getIndex(), value);
    }

    /** The messages the terminal received, in order. */
    public List<UppMessage> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Switches the terminal off: the driver's link drops. */
    @Override
    public synchronized void close() throws IOException {
        server.close();
        if (link != null) link.close();
    }

    /** Swipes a card (track 2: PAN '=' YYMM service code ...); a read waiting for a card gets it at once. */
    public synchronized void swipe(String track2) throws IOException {
        card = track2.replace(";", "").replace("?", "");
        if (pendingRead != null) answerRead();
    }

    private void serve() {
        try (Socket socket = server.accept()) {
            socket.setTcpNoDelay(true);
            synchronized (this) {
                link = socket;
            }
            UppInputMessageStreamHandler input = new UppInputMessageStreamHandler(socket.getInputStream(), new UppMessageDebugLogger(true));
            synchronized (this) {
                output = new UppOutputMessageHandler(socket.getOutputStream(), new UppMessageDebugLogger(false));
            }
            while (true) {
                UppInputMessageStreamHandler.Received item = input.read();
                if (item.message == null && item.valid) continue; // the driver's ACK of an answer
                synchronized (this) {
                    output.writeControl(item.valid ? UppFraming.ACK : UppFraming.NAK);
                    if (item.valid) {
                        received.add(item.message);
                        answer(item.message);
                    }
                }
            }
        } catch (IOException closed) {
            // the driver closed the link
        }
    }

    private void answer(UppMessage message) throws IOException {
        String data = message.getData().parseAsString(UppConstants.UPP_CHARSET);
        switch (message.getId()) {
            case OFFLINE:
                send(UppMessageId.OFFLINE, "0");
                return;
            case VARIABLE_READ: {
                String id = data.substring(2, 8);
                String value = variables.get(id);
                send(UppMessageId.VARIABLE_READ, (value == null ? "5" : "2") + id + (value == null ? "" : value));
                return;
            }
            case VARIABLE_WRITE:
                variables.put(data.substring(2, 8), data.substring(8));
                send(UppMessageId.VARIABLE_WRITE, "2" + data.substring(2, 8));
                return;
            case CONFIG_READ: {
                StringBuilder entries = new StringBuilder();
                boolean all = true;
                for (String entry : data.split(FS)) {
                    String[] id = entry.split(GS);
                    String value = config.get(Integer.parseInt(id[0]) + "_" + Integer.parseInt(id[1]));
                    if (value == null) {
                        all = false;
                        continue;
                    }
                    if (entries.length() > 0) entries.append(FS);
                    entries.append(id[0]).append(GS).append(id[1]).append(GS).append(value);
                }
                send(UppMessageId.CONFIG_READ, (all ? "2" : "3") + entries);
                return;
            }
            case CONFIG_WRITE:
                for (String entry : data.split(FS)) {
                    String[] parts = entry.split(GS, -1);
                    config.put(Integer.parseInt(parts[0]) + "_" + Integer.parseInt(parts[1]), parts[2]);
                }
                send(UppMessageId.CONFIG_WRITE, "2");
                return;
            case FIND_FILE:
                send(UppMessageId.FIND_FILE, "1");
                return;
            case HEALTH_CHECK:
                send(UppMessageId.HEALTH_CHECK, "0" + FS + "0");
                return;
            case UNIT_DATA_REQUEST:
                send(UppMessageId.UNIT_DATA_REQUEST, "StandIn" + FS + "UPP-1" + FS + "SI000001" + FS + "1.0.0");
                return;
            case CARD_READ:
            case ENC_READ:
                pendingRead = message.getId();
                if (card != null) answerRead();
                return;
            case SOFT_RESET:
                pendingRead = null;
                return;
            default:
                // forms, amounts, heartbeats and the rest are taken with the ACK alone
        }
    }

    private void answerRead() throws IOException {
        String pan = card.substring(0, card.indexOf('='));
        String rest = card.substring(card.indexOf('=') + 1);
        String masked = pan.substring(0, 6) + StringUtil.repeat('*', pan.length() - 10) + pan.substring(pan.length() - 4);
        String track2 = masked + "=" + rest.substring(0, Math.min(7, rest.length()));
        String track1 = "B" + masked + "^CARDHOLDER/STAND IN^" + rest.substring(0, Math.min(7, rest.length()));
        String onGuard = track1 + FS + track2 + FS + "1" + FS + (luhn(pan) ? "1" : "0") + FS + "FFFF9876543210E00001"
                + FS + Hex.encode(card.getBytes(UppConstants.UPP_CHARSET));
        UppMessageId id = pendingRead;
        pendingRead = null;
        card = null;
        send(id, "0M" + FS + FS + onGuard);
    }

    private static boolean luhn(String pan) {
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private void send(UppMessageId id, String payload) throws IOException {
        output.write(new UppMessage(id, payload.getBytes(UppConstants.UPP_CHARSET)), true);
    }
}
