/*
 * Watches contact slot ICC1. The constructor opens the slot and registers the observer. Each
 * poll() reads the status once and, when it is above 1, marks the reused CardInfoEntity as ICC1
 * and notifies observers with a code-0 CardEvent. release() closes the slot.
 */
package com.dorvovan.oaf.apiv3.device.reader;

import com.dorvovan.common.LogUtils;
import com.xinguodu.ddiinterface.Ddi;

import java.util.Observable;
import java.util.Observer;

/**
 * ic card slot monitor
 */
class IccSlotMonitor extends Observable implements SlotMonitor {

    private OnCardInfoListener listener;
    private final CardInfoEntity cardInfo;
    private final int slot;

    IccSlotMonitor(Observer observer, OnCardInfoListener listener) {
        this.listener = listener;
        slot = CardTypeMapper.toSlotNo(CardSlotTypeEnum.ICC1);
        cardInfo = new CardInfoEntity();
        Ddi.ddi_iccpsam_open(slot);
        addObserver(observer);
        LogUtils.debug("开启IC卡槽寻卡");
    }

    @Override
    public void poll() {
        int status = Ddi.ddi_iccpsam_get_status(slot);
        if (status > 1) {
            cardInfo.cardExistslot = CardSlotTypeEnum.ICC1;
            cardInfo.isICC = true;
            // Observable only delivers notifyObservers after setChanged.
            setChanged();
            notifyObservers(new CardEvent(0, cardInfo, listener));
        }
    }

    @Override
    public void release() {
        LogUtils.debug("IC卡糟关闭");
        Ddi.ddi_iccpsam_close(slot);
    }
}
