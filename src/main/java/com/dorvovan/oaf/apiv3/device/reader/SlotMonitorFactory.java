/*
 * Maps a card slot type to a monitor. All ICC and PSAM slots share IccSlotMonitor, RF gets
 * RfSlotMonitor with its search settings, and every other slot type falls through to
 * MscSlotMonitor; each monitor receives the observer and listener passed in.
 */
package com.dorvovan.oaf.apiv3.device.reader;

import java.util.Observer;

public class SlotMonitorFactory {

    static SlotMonitor create(Observer o, CardSlotTypeEnum cardSlotTypeEnum, OnCardInfoListener onCardInfoListener,
                              boolean rfAutoSearch, byte[] rfConfig1, byte[] rfConfig2, boolean mscEnabled) {
        switch (cardSlotTypeEnum) {
            case ICC1:
            case ICC2:
            case ICC3:
            case PSAM1:
            case PSAM2:
            case PSAM3:
                return new IccSlotMonitor(o, onCardInfoListener);
            case RF:
                return new RfSlotMonitor(o, onCardInfoListener, rfAutoSearch, rfConfig1, rfConfig2);
            // Any slot type not listed above gets an MscSlotMonitor.
            default:
                return new MscSlotMonitor(o, onCardInfoListener, mscEnabled);
        }
    }
}
