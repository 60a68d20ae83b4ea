// Stand-in for the card-reader SDK's PairingLedView (com.valnetia.roamreaderunifiedapi.view.PairingLedView): shows the
// LED sequence a reader plays while pairing, here as the LEDs' names in order.
package com.valnetia.roamreaderunifiedapi.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valnetia.roamreaderunifiedapi.data.LedSequence;

import java.util.List;

public class PairingLedView extends TextView {

    public PairingLedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(List<LedSequence> sequence) {
        setText(TextUtils.join(" ", sequence));
    }
}
