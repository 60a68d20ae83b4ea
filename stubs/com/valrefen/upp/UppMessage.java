// Stands in for the payment SDK's UppMessage: one UPP message, its id and its payload (the frame body after the code).
package com.valrefen.upp;

import com.valrefen.poilib.util.ImmutableByteBuffer;

public class UppMessage {
    private final UppMessageId id;
    private final ImmutableByteBuffer data;

    public UppMessage(UppMessageId id, byte[] data) {
        this.id = id;
        this.data = ImmutableByteBuffer.create(data == null ? new byte[0] : data);
    }

    public UppMessageId getId() {
        return id;
    }

    public ImmutableByteBuffer getData() {
        return data;
    }

    /** The payload's first byte (a status or type), 0 for an empty payload. */
    public byte getFirstByte() {
        return data.size() == 0 ? 0 : data.get(0);
    }

    /** The frame body: code then payload. */
    public byte[] toBytes() {
        byte[] code = id.toString().getBytes(UppConstants.UPP_CHARSET);
        byte[] payload = data.toArray();
        byte[] body = new byte[code.length + payload.length];
        System.arraycopy(code, 0, body, 0, code.length);
        System.arraycopy(payload, 0, body, code.length, payload.length);
        return body;
    }

    @Override
    public String toString() {
        return id.toString() + data.parseAsString(UppConstants.UPP_CHARSET);
    }
}
