/*
 * Watches the magnetic stripe reader. The constructor opens the reader and sends ioctl 0x15, with
 * a one-byte input when raw data is requested and an empty input otherwise. poll() reads three
 * tracks, cuts each at its first zero byte and stores them as strings. Unless in raw mode, it also
 * derives the card number, expiry, service code, ICC flag and per-track errors, then notifies
 * observers with a CardEvent whose code is -5999 if any track error is set. A swipe the driver
 * rejects goes only to the listener.
 */
package com.dorvovan.oaf.apiv3.device.reader;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.xinguodu.ddiinterface.Ddi;

import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

/**
 * Mag card Slot Monitor
 */
class MscSlotMonitor extends Observable implements SlotMonitor {

    private final OnCardInfoListener listener;
    private final CardInfoEntity cardInfo;
    /**
     * True in raw-data mode, which skips all track parsing and error mapping in poll().
     */
    private boolean padded;

    MscSlotMonitor(Observer observer, OnCardInfoListener listener, boolean magRawData) {
        this.listener = listener;
        this.padded = magRawData;
        cardInfo = new CardInfoEntity();
        Ddi.ddi_mag_open();
        try {
            if (magRawData) {
                Ddi.ddi_mag_ioctl_for_java(
                        0x15,
                        1,
                        new byte[1],
                        new int[1],
                        new byte[20]);
            } else {
                Ddi.ddi_mag_ioctl_for_java(
                        0x15,
                        1,
                        new byte[0],
                        new int[1],
                        new byte[20]);
            }

        } catch (Exception | NoSuchMethodError  | UnsatisfiedLinkError e) {
            e.printStackTrace();
            // If the ioctl throws, the monitor falls back to parsed mode.
            this.padded = false;
        }
        addObserver(observer);
        LogUtils.debug("开启磁条卡槽寻卡");
    }

    @Override
    public void poll() {
        // Fixed 512-byte buffers. A track with no zero byte is taken as all 512 bytes.
        byte[] tk1 = new byte[512];
        byte[] tk2 = new byte[512];
        byte[] tk3 = new byte[512];
        int retVal = Ddi.ddi_mag_read(tk1, tk2, tk3);
        // retVal packs four bytes: bits 24-31 are the status, then the tk1, tk2 and tk3 error
        // codes. For example, 0x00000300 gives status 0 and tk2 code 3, which is a parity error.
        byte tk1ErrCode = (byte) ((retVal >> 16) & 0xff);
        byte tk2ErrCode = (byte) ((retVal >> 8) & 0xff);
        byte tk3ErrCode = (byte) (retVal & 0xff);
        byte statusCode = (byte) ((retVal >> 24) & 0xff);
        int arrayLen;
        byte[] realConvertArr;
        // -8 only calls onSwipeIncorrect. Any retVal whose top byte is 0xFF, such as -1 or -8,
        // sends no event.
        if (retVal == -8) {

            if (listener != null) {
                listener.onSwipeIncorrect();
            }
        } else if (statusCode != -1) {
            // cardInfo is reused across polls. A track that comes back empty does not overwrite
            // the earlier value.
            cardInfo.cardExistslot = CardSlotTypeEnum.SWIPE;
            int eventCode = 0;
            // 利用 0x00 作为截取条件对函数库返回的磁道信息进行截取来获取真实的磁道数据
            // 获取 tk1 的实际长度和真实内容
            for (arrayLen = 0; arrayLen < 512; arrayLen++) {
                // 去掉缓冲区中的无效数据
                if (tk1[arrayLen] == 0) {
                    break;
                }
            }
            if (arrayLen > 0) {
                realConvertArr = Arrays.copyOfRange(tk1, 0, arrayLen);
                cardInfo.tk1 = ByteUtils.asciiByteArray2String(realConvertArr);
            }

            // 获取 tk2 的实际长度和真实内容
            for (arrayLen = 0; arrayLen < 512; arrayLen++) {
                // 去掉字符 0x00
                if (tk2[arrayLen] == 0) {
                    break;
                }
            }
            if (arrayLen > 0) {
                realConvertArr = Arrays.copyOfRange(tk2, 0, arrayLen);
                cardInfo.tk2 = ByteUtils.asciiByteArray2String(realConvertArr);
            }

            // 获取 tk3 的实际长度和真实内容
            for (arrayLen = 0; arrayLen < 512; arrayLen++) {
                // 去掉字符0x00
                if (tk3[arrayLen] == 0) {
                    break;
                }
            }
            if (arrayLen > 0) {
                realConvertArr = Arrays.copyOfRange(tk3, 0, arrayLen);
                cardInfo.tk3 = ByteUtils.asciiByteArray2String(realConvertArr);
            }

            if (!padded) {
                // The card number is the track-2 text before the first '=' or, failing that,
                // before 'D' in either case. It is only taken when track 2 is longer than 13
                // characters. For "4111111111111111=25..." this gives "4111111111111111"; a
                // separator at index 0 is ignored.
                if (null != cardInfo.getTk2() && cardInfo.getTk2().length() > 13) {
                    int index = cardInfo.getTk2().indexOf("=");
                    if (index > 0) {
                        cardInfo.cardNo = cardInfo.getTk2().substring(0, index);
                    } else {
                        index = cardInfo.getTk2().toUpperCase().indexOf("D");
                        if (index > 0) {
                            cardInfo.cardNo = cardInfo.getTk2().substring(0, index);
                        }
                    }
                }

                if (!TextUtils.isEmpty(cardInfo.getTk2())) {
                    cardInfo.expiredDate = TrackDataUtils.extractExpiryDate(cardInfo.getTk2());
                    cardInfo.serviceCode = TrackDataUtils.extractServiceCode(cardInfo.getTk2());
                    cardInfo.isICC = TrackDataUtils.isIccCard(cardInfo.getTk2());
                } else if (!TextUtils.isEmpty(cardInfo.getTk3())) {
                    cardInfo.isICC = TrackDataUtils.isIccCard(cardInfo.getTk3());
                }

                // Codes map as 0 = none, 1 = read, 3 = parity, 4 = LRC, 5 = no stripe. Any other
                // code, 2 included, becomes OTHER_ERROR.
                switch (tk1ErrCode) {
                    case 0:
                        break;
                    case 1:
                        cardInfo.tk1ErrInfo = TrackErrorEnum.READ_ERROR;
                        break;
                    case 3:
                        cardInfo.tk1ErrInfo = TrackErrorEnum.PARITY_ERROR;
                        break;
                    case 4:
                        cardInfo.tk1ErrInfo = TrackErrorEnum.LRC_ERROR;
                        break;
                    case 5:
                        cardInfo.tk1ErrInfo = TrackErrorEnum.NO_STRIPE;
                        break;
                    default:
                        cardInfo.tk1ErrInfo = TrackErrorEnum.OTHER_ERROR;
                        break;
                }
                switch (tk2ErrCode) {
                    case 0:
                        break;
                    case 1:
                        cardInfo.tk2ErrInfo = TrackErrorEnum.READ_ERROR;
                        break;
                    case 3:
                        cardInfo.tk2ErrInfo = TrackErrorEnum.PARITY_ERROR;
                        break;
                    case 4:
                        cardInfo.tk2ErrInfo = TrackErrorEnum.LRC_ERROR;
                        break;
                    case 5:
                        cardInfo.tk2ErrInfo = TrackErrorEnum.NO_STRIPE;
                        break;
                    default:
                        cardInfo.tk2ErrInfo = TrackErrorEnum.OTHER_ERROR;
                        break;
                }
                switch (tk3ErrCode) {
                    case 0:
                        break;
                    case 1:
                        cardInfo.tk3ErrInfo = TrackErrorEnum.READ_ERROR;
                        break;
                    case 3:
                        cardInfo.tk3ErrInfo = TrackErrorEnum.PARITY_ERROR;
                        break;
                    case 4:
                        cardInfo.tk3ErrInfo = TrackErrorEnum.LRC_ERROR;
                        break;
                    case 5:
                        cardInfo.tk3ErrInfo = TrackErrorEnum.NO_STRIPE;
                        break;
                    default:
                        cardInfo.tk3ErrInfo = TrackErrorEnum.OTHER_ERROR;
                        break;
                }
            }

            // This code sets error infos only in parsed mode, so raw mode sends code 0 unless they
            // were set elsewhere.
            if (cardInfo.getTk1ErrInfo() != null
                    || cardInfo.getTk2ErrInfo() != null
                    || cardInfo.getTk3ErrInfo() != null) {
                eventCode = -5999;
            }

            setChanged();
            notifyObservers(new CardEvent(eventCode, cardInfo, listener));
        }
    }

    @Override
    public void release() {
        LogUtils.debug("磁条卡槽关闭");
        Ddi.ddi_mag_close();
    }
}
