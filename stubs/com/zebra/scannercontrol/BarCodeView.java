// Stand-in for the Zebra scanner SDK's pairing barcode view (com.zebra.scannercontrol.BarCodeView): a view that shows
// the text of the barcode a scanner reads to pair.
package com.zebra.scannercontrol;

import android.content.Context;
import android.widget.TextView;

public class BarCodeView extends TextView {
    /**
     * This stub shows the barcode's text, while the SDK's view draws the barcode itself.
     */
    public BarCodeView(Context context, String barcode) {
        super(context);
        setText(barcode);
    }
}
