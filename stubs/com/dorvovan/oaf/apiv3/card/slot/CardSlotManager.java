// Stand-in for the dorvovan POS device SDK's CardSlotManager: keeps, for each card slot, whether it is open and whether
// a card in it is active.
package com.dorvovan.oaf.apiv3.card.slot;

import com.dorvovan.oaf.apiv3.device.reader.CardSlotTypeEnum;

import java.util.EnumSet;
import java.util.Set;

public class CardSlotManager {
    private static final CardSlotManager INSTANCE = new CardSlotManager();
    private final Set<CardSlotTypeEnum> open = EnumSet.noneOf(CardSlotTypeEnum.class);
    private final Set<CardSlotTypeEnum> active = EnumSet.noneOf(CardSlotTypeEnum.class);

    public static CardSlotManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setSlotState(CardSlotTypeEnum slot, boolean opened, boolean cardActive) {
        if (opened) open.add(slot); else open.remove(slot);
        if (cardActive) active.add(slot); else active.remove(slot);
    }

    /** A closed slot has no active card. */
    public synchronized void updateSlotState(CardSlotTypeEnum slot, boolean opened) {
        if (opened) {
            open.add(slot);
        } else {
            open.remove(slot);
            active.remove(slot);
        }
    }

    public synchronized boolean isActive(CardSlotTypeEnum slot) {
        return active.contains(slot);
    }

    public synchronized void setActive(CardSlotTypeEnum slot, boolean cardActive) {
        if (cardActive) active.add(slot); else active.remove(slot);
    }
}
