// Stands in for the payment SDK's UPP framing: a message goes as STX, code and payload, ETX and an LRC byte (the XOR of
// every byte after STX up to and including ETX); the receiver answers ACK, or NAK for a bad LRC.
package com.valrefen.upp;

public final class UppFraming {
    public static final byte STX = 0x02;
    public static final byte ETX = 0x03;
    public static final byte ACK = 0x06;
    public static final byte NAK = 0x15;

    private UppFraming() {
    }

    public static byte lrc(byte[] body) {
        byte lrc = 0;
        for (byte b : body) lrc ^= b;
        return (byte) (lrc ^ ETX);
    }

    public static byte[] frame(byte[] body) {
        byte[] frame = new byte[body.length + 3];
        frame[0] = STX;
        System.arraycopy(body, 0, frame, 1, body.length);
        frame[body.length + 1] = ETX;
        frame[body.length + 2] = lrc(body);
        return frame;
    }

    /** The message a frame body holds, or null when its code names no message. */
    public static UppMessage parse(byte[] body) {
        if (body.length < 3) return null;
        UppMessageId id = UppMessageId.fromCode(new String(body, 0, 3, UppConstants.UPP_CHARSET));
        if (id == null) return null;
        byte[] payload = new byte[body.length - 3];
        System.arraycopy(body, 3, payload, 0, payload.length);
        return new UppMessage(id, payload);
    }
}
