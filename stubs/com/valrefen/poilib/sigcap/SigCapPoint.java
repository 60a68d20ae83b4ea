// Stands in for the payment SDK's SigCapPoint: one point of a captured signature, or the pen-up mark.
package com.valrefen.poilib.sigcap;

public final class SigCapPoint {

    public static final SigCapPoint PEN_UP = new SigCapPoint(-1, -1);

    private final short x;
    private final short y;

    public SigCapPoint(int x, int y) {
        this.x = (short) x;
        this.y = (short) y;
    }

    public short getX() {
        return x;
    }

    public short getY() {
        return y;
    }

    public boolean isPenUp() {
        return this == PEN_UP;
    }
}
