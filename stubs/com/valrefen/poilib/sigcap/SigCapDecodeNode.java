// Stands in for the payment SDK's SigCapDecodeNode: one step of decoded signature-capture data
// (pen state, position, whether the input around it looked malformed).
package com.valrefen.poilib.sigcap;

public final class SigCapDecodeNode {

    private SigCapPenState penState;
    private SigCapPoint position;
    private boolean suspect;

    public SigCapPenState getPenState() {
        return penState;
    }

    public void setPenState(SigCapPenState penState) {
        this.penState = penState;
    }

    public SigCapPoint getPosition() {
        return position;
    }

    public void setPosition(SigCapPoint position) {
        this.position = position;
    }

    public boolean isSuspect() {
        return suspect;
    }

    public void setSuspect(boolean suspect) {
        this.suspect = suspect;
    }

    public SigCapDecodeNode copy() {
        SigCapDecodeNode copy = new SigCapDecodeNode();
        copy.penState = penState;
        copy.position = position;
        copy.suspect = suspect;
        return copy;
    }
}
