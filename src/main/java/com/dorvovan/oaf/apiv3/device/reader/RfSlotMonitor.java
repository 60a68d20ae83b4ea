/*
 * Watches the contactless field. Each poll() runs for about 100 ms. If not yet powered, it opens
 * the field, applies the Felica codes and powers it on, then reads the status repeatedly. Status 2
 * is reported as multiple cards and polling continues. A higher status is mapped to a card type,
 * written into the reused CardInfoEntity and sent to observers, and poll() returns at once. On
 * model "G870" the field is reopened on every loop pass and closed when the window ends without a
 * card.
 */
package com.dorvovan.oaf.apiv3.device.reader;

import android.os.Build;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv3.card.slot.CardSlotManager;
import com.xinguodu.ddiinterface.Ddi;

import java.util.Observable;
import java.util.Observer;

/**
 * rf slot monitor
 */
class RfSlotMonitor extends Observable implements SlotMonitor {

    private final CardInfoEntity cardInfo;
    private OnCardInfoListener listener;
    /**
     * Stays false on model G870, so setup repeats on each loop pass there.
     */
    private boolean powered = false;
    private boolean felicaSupport;
    private byte[] systemCode;
    private byte[] requestCode;

    RfSlotMonitor(Observer observer,
                  OnCardInfoListener listener,
                  boolean felicaSupport,
                  byte[] systemCode,
                  byte[] requestCode) {

        this.listener = listener;
        this.felicaSupport = felicaSupport;
        this.systemCode = systemCode;
        this.requestCode = requestCode;
        cardInfo = new CardInfoEntity();
        addObserver(observer);
        LogUtils.debug("开启非接卡槽寻卡");
    }

    @Override
    public void poll() {
        long startTime = System.currentTimeMillis();
        while (System.currentTimeMillis() - startTime <= 100L) {
            if (!powered) {
                int result = Ddi.ddi_rf_open();
                // Setup also continues when open returns -3.
                if (result >= 0 || result == -3) {
                    byte[] infoBytes = new byte[1];
                    byte[] rbuf = new byte[1];
                    int[] rlen = new int[1];
                    infoBytes[0] = (byte) 1;
                    // A driver result of 0 marks the RF slot in CardSlotManager with both flags
                    // true.
                    result = Ddi.ddi_rf_ioctl_for_java(0x10, 1, infoBytes, rlen, rbuf);
                    if (result == 0) {
                        CardSlotManager.getInstance().setSlotState(CardSlotTypeEnum.RF, true, true);
                    }
                    if (systemCode != null) {
                        Ddi.ddi_rf_iotrl_felica_set_syscode(systemCode);
                    }
                    if (requestCode != null) {
                        Ddi.ddi_rf_iotrl_felica_set_reqcode(requestCode[0]);
                    }
                    // The mask is 3, or 7 with Felica, matching DeviceCardReader.open.
                    Ddi.ddi_rf_poweron(getPollType());
                }

                if (!Build.MODEL.equals("G870")) {
                    powered = true;
                }
            }
            int status = Ddi.ddi_rf_get_status();
            if (status > 1) {
                if (status == 2) {
                    if (listener != null) {
                        listener.onMultipleCards();
                    }
                    // Keeps looping, so onMultipleCards may fire many times within one 100 ms
                    // window.
                    continue;
                }
                RfCardTypeEnum rc = null;
                switch (status) {
                    case 3:
                        rc = RfCardTypeEnum.TYPE_A_CPU;
                        break;
                    case 4:
                        rc = RfCardTypeEnum.TYPE_B_CPU;
                        break;
                    case 7:
                        rc = RfCardTypeEnum.FELICA;
                        break;
                    // Other statuses read the card's SAK byte for mapping. If the read fails,
                    // rfCardType becomes null.
                    default:
                        byte[] sak = new byte[1];
                        int result = Ddi.ddi_rf_ioctl_Sak(sak);
                        if (result == 0) {
                            rc = CardTypeMapper.toRfCardType(sak[0]);
                        }
                        break;
                }
                cardInfo.rfCardType = rc;
                cardInfo.cardExistslot = CardSlotTypeEnum.RF;
                cardInfo.isICC = true;
                setChanged();
                notifyObservers(new CardEvent(0, cardInfo, listener));
                return;
            }
        }

        if (Build.MODEL.equals("G870")) {
            Ddi.ddi_rf_poweroff();
            Ddi.ddi_rf_close();
            powered = false;
        }
    }

    @Override
    public void release() {
        // Clears the RF slot state before closing the field.
        CardSlotManager.getInstance().updateSlotState(CardSlotTypeEnum.RF, false);
        LogUtils.debug("非接卡槽关闭");
        Ddi.ddi_rf_close();
    }

    /**
     * 3 is bits 1 | 2, and Felica adds bit 4 for 7.
     */
    private int getPollType() {
        return felicaSupport ? 7 : 3;
    }
}
