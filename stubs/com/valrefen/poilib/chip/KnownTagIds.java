// Stands in for the payment SDK's KnownTagIds: EMV tags whose values never go to a log (track 2 equivalent 57, PAN 5A,
// cardholder name 5F20, track 1 and 2 discretionary data 9F1F and 9F20, track 2 of MasterCard 9F6B).
package com.valrefen.poilib.chip;

public final class KnownTagIds {
    public static final int[] doNotLogTags = {0x57, 0x5A, 0x5F20, 0x9F1F, 0x9F20, 0x9F6B};

    public static int[] getDoNotLogTags() {
        return doNotLogTags.clone();
    }

    private KnownTagIds() {
    }
}
