// Stand-in for the PAX POSLink SDK's factory of links (com.pax.poslink.poslink.POSLinkCreator).
package com.pax.poslink.poslink;

import android.content.Context;

import com.pax.poslink.PosLink;

public class POSLinkCreator {
    public static PosLink createPoslink(Context context) {
        return new PosLink(context);
    }
}
