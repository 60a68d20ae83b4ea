// Stands in for the payment SDK's SigCapPenState: the pen state of one decoded signature-capture node.
package com.valrefen.poilib.sigcap;

public enum SigCapPenState {
    UP,
    DOWN,
    GOING_DOWN,
    EOF
}
