// Stand-in for the vendor device interface (com.xinguodu.ddiinterface.Ddi), whose native part talks to the POS
// device's secure processor. The stand-in device answers with its serial number; it has no THK88 security chip. Its
// card slots report the card put in them: a contact card inserted (insertCard), contactless cards in the field
// (tapCard) while it is powered for their type, and the card swiped last (swipeCard), read once.
package com.xinguodu.ddiinterface;

import com.xinguodu.ddiinterface.struct.StrPiccAInfo;
import com.xinguodu.ddiinterface.struct.StrPiccBInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Ddi {
    static final String SERIAL_NUMBER = "00000000000001";

    public static int ddi_sys_read_dsn(byte[] buffer) {
        byte[] sn = SERIAL_NUMBER.getBytes(StandardCharsets.US_ASCII);
        if (buffer == null || buffer.length <= sn.length) return -1;
        System.arraycopy(sn, 0, buffer, 0, sn.length);
        buffer[sn.length] = 0;
        return 0;
    }

    private static int timeoutMs = 30000;

    /** The time (ms) the device waits for a card command. */
    public static synchronized int ddi_sys_set_timeout(int ms) {
        timeoutMs = ms;
        return 0;
    }

    public static int ddi_thk88_read_version(byte[] buffer, int length) {
        return -1;
    }

    // Contact slots 0-5 (ICC 0-2, PSAM 3-5): open, card in
    private static final boolean[] iccOpen = new boolean[6];
    private static final boolean[] iccCard = new boolean[6];
    private static final byte[] iccEtu = new byte[6];

    /** A contactless card: type 'A' (SAK bit 0x20: a CPU card), 'B' or 'F' (FeliCa), and its UID. */
    private static final class RfCard {
        final char type;
        final byte sak;
        final byte[] uid;

        RfCard(char type, byte sak, byte[] uid) {
            this.type = type;
            this.sak = sak;
            this.uid = uid;
        }

        /** The poll-type bit (1 A, 2 B, 4 FeliCa) under which the field finds it. */
        int pollBit() {
            return type == 'A' ? 1 : type == 'B' ? 2 : 4;
        }
    }

    private static final List<RfCard> field = new ArrayList<>();
    private static boolean rfOpen;
    private static int rfPollTypes;
    private static byte[] felicaSystemCode;
    private static byte felicaRequestCode;

    private static boolean magOpen;
    private static String[] swiped;

    public static synchronized void insertCard(int slot) {
        iccCard[slot] = true;
    }

    public static synchronized void removeCard(int slot) {
        iccCard[slot] = false;
    }

    public static synchronized void tapCard(char type, byte sak, byte[] uid) {
        field.add(new RfCard(type, sak, uid));
    }

    public static synchronized void removeCards() {
        field.clear();
    }

    /** Track 1, 2 and 3 of the card swiped next; a null track has no data. */
    public static synchronized void swipeCard(String tk1, String tk2, String tk3) {
        swiped = new String[]{tk1, tk2, tk3};
    }

    public static synchronized int ddi_iccpsam_open(int slot) {
        if (slot < 0 || slot >= iccOpen.length) return -1;
        iccOpen[slot] = true;
        return 0;
    }

    public static synchronized int ddi_iccpsam_close(int slot) {
        if (slot < 0 || slot >= iccOpen.length) return -1;
        iccOpen[slot] = false;
        return 0;
    }

    /** Powers the card in an open slot and writes its ATR (a T=0 card's); fails with no card. */
    public static synchronized int ddi_iccpsam_poweron(int slot, byte[] atr) {
        if (ddi_iccpsam_get_status(slot) != 2) return -1;
        byte[] answer = {0x3B, 0x00};
        System.arraycopy(answer, 0, atr, 0, Math.min(answer.length, atr.length));
        return 0;
    }

    public static synchronized int ddi_iccpsam_poweroff(int slot) {
        return slot < 0 || slot >= iccOpen.length ? -1 : 0;
    }

    /** 0: slot closed, 1: open without a card, 2: a card in it. */
    public static synchronized int ddi_iccpsam_get_status(int slot) {
        if (slot < 0 || slot >= iccOpen.length || !iccOpen[slot]) return 0;
        return iccCard[slot] ? 2 : 1;
    }

    public static synchronized int ddi_iccpsam_ioctl_etud(byte slot, byte etu) {
        if (slot < 0 || slot >= iccOpen.length || !iccOpen[slot]) return -1;
        iccEtu[slot] = etu;
        return 0;
    }

    public static synchronized int ddi_rf_open() {
        rfOpen = true;
        return 0;
    }

    public static synchronized int ddi_rf_close() {
        rfOpen = false;
        rfPollTypes = 0;
        return 0;
    }

    public static synchronized int ddi_rf_ioctl_for_java(int command, int length, byte[] in, int[] outLength, byte[] out) {
        if (!rfOpen) return -1;
        outLength[0] = 0;
        return 0;
    }

    public static synchronized int ddi_rf_iotrl_felica_set_syscode(byte[] systemCode) {
        felicaSystemCode = systemCode.clone();
        return 0;
    }

    public static synchronized int ddi_rf_iotrl_felica_set_reqcode(byte requestCode) {
        felicaRequestCode = requestCode;
        return 0;
    }

    /** Powers the field for the card types of the mask (1 A, 2 B, 4 FeliCa). */
    public static synchronized int ddi_rf_poweron(int pollTypes) {
        if (!rfOpen) return -1;
        rfPollTypes = pollTypes;
        return 0;
    }

    public static synchronized int ddi_rf_poweroff() {
        rfPollTypes = 0;
        return 0;
    }

    private static List<RfCard> seen() {
        List<RfCard> seen = new ArrayList<>();
        for (RfCard card : field) if ((card.pollBit() & rfPollTypes) != 0) seen.add(card);
        return seen;
    }

    /** 0: field off, 1: no card, 2: several cards, 3: type A CPU, 4: type B, 5: other type A, 7: FeliCa. */
    public static synchronized int ddi_rf_get_status() {
        if (!rfOpen || rfPollTypes == 0) return 0;
        List<RfCard> seen = seen();
        if (seen.isEmpty()) return 1;
        if (seen.size() > 1) return 2;
        RfCard card = seen.get(0);
        if (card.type == 'B') return 4;
        if (card.type == 'F') return 7;
        return (card.sak & 0x20) != 0 ? 3 : 5;
    }

    private static RfCard single(char type) {
        if (!rfOpen) return null;
        List<RfCard> seen = seen();
        return seen.size() == 1 && seen.get(0).type == type ? seen.get(0) : null;
    }

    /** Activates the one card in the powered field; fails with none or several. */
    public static synchronized int ddi_rf_activate() {
        return rfOpen && seen().size() == 1 ? 0 : -1;
    }

    public static synchronized int ddi_rf_ioctl_Sak(byte[] sak) {
        RfCard card = single('A');
        if (card == null) return -1;
        sak[0] = card.sak;
        return 0;
    }

    public static synchronized int ddi_rf_ioctl_picc_info(StrPiccAInfo info) {
        RfCard card = single('A');
        if (card == null) return -1;
        info.setUid(card.uid.clone());
        info.setSak(card.sak);
        info.setAtqa(new byte[]{(byte) (card.uid.length > 4 ? 0x44 : 0x04), 0x00});
        // A CPU card answers RATS: TL, T0, TA, TB, TC
        info.setAts((card.sak & 0x20) != 0 ? new byte[]{0x05, 0x78, (byte) 0x80, 0x70, 0x02} : new byte[0]);
        return 0;
    }

    public static synchronized int ddi_rf_ioctl_picc_info(StrPiccBInfo info) {
        RfCard card = single('B');
        if (card == null) return -1;
        // ATQB: 0x50, PUPI (4), application data (4), protocol info (3)
        byte[] atqb = new byte[12];
        atqb[0] = 0x50;
        System.arraycopy(card.uid, 0, atqb, 1, Math.min(4, card.uid.length));
        atqb[10] = (byte) 0x81;
        atqb[11] = 0x71;
        info.setAtqb(atqb);
        info.setAttr_rsp(new byte[]{0x00});
        return 0;
    }

    public static synchronized int ddi_mag_open() {
        magOpen = true;
        return 0;
    }

    public static synchronized int ddi_mag_close() {
        magOpen = false;
        return 0;
    }

    public static synchronized int ddi_mag_ioctl_for_java(int command, int length, byte[] in, int[] outLength, byte[] out) {
        if (!magOpen) return -1;
        outLength[0] = 0;
        return 0;
    }

    /**
     * Reads the card swiped (once): the tracks into the buffers as nul-ended ASCII, and 0 (status and the three track
     * error codes, one a byte). -1: nothing swiped; -8: a swipe with no track on it.
     */
    public static synchronized int ddi_mag_read(byte[] tk1, byte[] tk2, byte[] tk3) {
        if (!magOpen || swiped == null) return -1;
        String[] tracks = swiped;
        swiped = null;
        if (tracks[0] == null && tracks[1] == null && tracks[2] == null) return -8;
        byte[][] buffers = {tk1, tk2, tk3};
        for (int i = 0; i < 3; i++) {
            Arrays.fill(buffers[i], (byte) 0);
            if (tracks[i] == null) continue;
            byte[] data = tracks[i].getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(data, 0, buffers[i], 0, Math.min(data.length, buffers[i].length - 1));
        }
        return 0;
    }
}
