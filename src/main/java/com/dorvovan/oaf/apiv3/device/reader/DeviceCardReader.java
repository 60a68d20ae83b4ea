/*
 * Implements the card reader on top of the native Ddi driver calls. searchCard checks its
 * arguments, pushes the stored Felica and magnetic-stripe settings into the CardReadManager
 * singleton, and hands the search to it. The other operations call Ddi directly, either for the
 * contact and PSAM slots or for the RF field. The setters only store values, which searchCard and
 * open(RF) read later, so they must be called before those methods for the settings to apply.
 * Every native call catches Exception, NoSuchMethodError and UnsatisfiedLinkError, prints the
 * trace and returns a failure value or nothing.
 */
package com.dorvovan.oaf.apiv3.device.reader;

import android.content.Context;

import com.dorvovan.common.LogUtils;
import com.xinguodu.ddiinterface.Ddi;
import com.xinguodu.ddiinterface.struct.StrPiccAInfo;
import com.xinguodu.ddiinterface.struct.StrPiccBInfo;

import java.util.Arrays;
import java.util.HashSet;

/**
 * device card reader
 */
class DeviceCardReader implements CardReader {
    private Context context;
    /**
     * Read by searchCard as the RF auto-search flag and by open(RF) to add the Felica bit to the
     * power-on mask.
     */
    private boolean supportFelica;
    /**
     * Kept as the caller's array reference. It is null until set, and open(RF) skips it while
     * null.
     */
    private byte[] felicaSystemCode;
    /**
     * One-byte array built by setFelicaRequestCode, so null means "never set". Only element 0 is
     * sent to the driver.
     */
    private byte[] felicaRequestCode;
    /**
     * Forwarded to CardReadManager as the magnetic-stripe flag on each searchCard call.
     */
    private boolean magRawData;

    public DeviceCardReader(Context context) {
        this.context = context;
    }

    @Override
    public int searchCard(HashSet<CardSlotTypeEnum> slotTypes, int timeout, OnCardInfoListener listener)
    {
        try
        {
            // Returns -2 for a null or empty slot set, a null listener or a negative timeout. A
            // timeout of 0 passes this check.
            if (slotTypes == null 
                || slotTypes.size() == 0 
                || timeout < 0 
                || listener == null)
            {
                return -2;
            }

            // psam 不可参与寻卡
            if (slotTypes.contains(CardSlotTypeEnum.PSAM1)
                    || slotTypes.contains(CardSlotTypeEnum.PSAM2) 
                    || slotTypes.contains(CardSlotTypeEnum.PSAM3))
            {
                return -2;
            }

        
            // 寻卡相关参数设置
            CardReadManager.getInstance().setRfAutoSearch(this.supportFelica);
            // The settings are pushed before startSearch so the new search uses the current field
            // values. Null arrays are passed through unchanged.
            CardReadManager.getInstance().setRfConfig1(this.felicaSystemCode);
            CardReadManager.getInstance().setRfConfig2(this.felicaRequestCode);
            CardReadManager.getInstance().setMscEnabled(this.magRawData);
            CardReadManager.getInstance().startSearch(slotTypes, timeout, listener);

            // 0 only means the search was started. Cards are reported later through the listener.
            return 0;
        }
        catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e)
        {
            e.printStackTrace();

            // -1 covers driver errors as well as a missing native library or method.
            return -1;
        }
    }
   
    @Override
    public void stopSearch() {
        try
        {
            CardReadManager.getInstance().stopSearch();
        }
        catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e)
        {
            e.printStackTrace();
        }        
    }

    @Override
    public void open(CardSlotTypeEnum cardSlot) {
        if (cardSlot == null) {
            return;
        }

        try
        {
            switch (cardSlot) {
                case ICC1:
                case ICC2:
                case ICC3:
                case PSAM1:
                case PSAM2:
                case PSAM3: {
                    // Contact and PSAM slots share one open call, with the physical slot number
                    // taken from CardTypeMapper.
                    Ddi.ddi_iccpsam_open(CardTypeMapper.toSlotNo(cardSlot));
                    break;
                }
                case RF: {
                    Ddi.ddi_rf_open();
                    // Builds the power-on mask: 1 | 2 gives 3, and Felica support adds 4 for 7.
                    // These are the same values RfSlotMonitor uses.
                    byte wpra = 1;
                    wpra |= 2;
                    if (supportFelica) {
                        wpra |= 4;
                        if (felicaSystemCode != null) {
                            // The Felica codes are written after the field is opened and before
                            // poweron.
                            Ddi.ddi_rf_iotrl_felica_set_syscode(felicaSystemCode);
                        }
                        if (felicaRequestCode != null) {
                            Ddi.ddi_rf_iotrl_felica_set_reqcode(felicaRequestCode[0]);
                        }
                    }
                    Ddi.ddi_rf_poweron(wpra);
                    break;
                }
                default:
                    break;
            }
        }
        catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void close(CardSlotTypeEnum cardSlot) {
        if (cardSlot == null) {
            return;
        }

        try
        {            
            switch (cardSlot) {
                case ICC1:
                case ICC2:
                case ICC3:
                case PSAM1:
                case PSAM2:
                case PSAM3: {
                    Ddi.ddi_iccpsam_close(CardTypeMapper.toSlotNo(cardSlot));
                    break;
                }
                case RF: {
                    Ddi.ddi_rf_close();
                    break;
                }
                default:
                    break;
            }
        }
        catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isCardExist(CardSlotTypeEnum cardSlot) {
        if (cardSlot == null) {
            return false;
        }

        try
        {
            switch (cardSlot) {
                case ICC1:
                case ICC2:
                case ICC3:
                case PSAM1:
                case PSAM2:
                case PSAM3: {
                    // Opens the slot and checks the status up to five times back to back. A status
                    // above 1 counts as a card. On success the slot is left open for the caller;
                    // after five misses it is closed again.
                    open(cardSlot);
                    // 多尝试几次
                    for (int i = 0; i < 5; i++) {
                        int status = Ddi.ddi_iccpsam_get_status(CardTypeMapper.toSlotNo(cardSlot));
                        LogUtils.debug("ddi_iccpsam_get_status {}", status);
                        if (status > 1) {
                            return true;
                        }
                    }
                    close(cardSlot);
                    break;
                }
                case RF: {
                    // Same check for RF. The field is powered through open(RF), so the stored
                    // Felica settings apply here too.
                    open(cardSlot);
                    // 多尝试几次
                    for (int i = 0; i < 5; i++) {
                        int status = Ddi.ddi_rf_get_status();
                        LogUtils.debug("ddi_rf_get_status {}", status);
                        if (status > 1) {
                            return true;
                        }
                    }
                    close(cardSlot);
                    break;
                }
                default:
                    break;
            }
        }
        catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e)
        {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public RfCardTypeEnum getRfCardType(CardSlotTypeEnum cardSlot) {
        if (cardSlot == null) {
            return null;
        }

        try
        {
            RfCardTypeEnum ctet = null;
            // Only RF is handled. This method does not open the field, so it must already be
            // powered, for example by open(RF).
            if (cardSlot == CardSlotTypeEnum.RF) {
                // 多尝试几次
                for (int i = 0; i < 5; i++) {
                    int status = Ddi.ddi_rf_get_status();
                    LogUtils.debug("ddi_rf_get_status {}", status);
                    if (status > 1) {
                        // Status 2 returns null. RfSlotMonitor reports the same value as multiple
                        // cards.
                        if (status == 2) {
                            return null;
                        }
                        switch (status) {
                            case 0x03:
                                ctet = RfCardTypeEnum.TYPE_A_CPU;
                                break;
                            case 0x04:
                                ctet = RfCardTypeEnum.TYPE_B_CPU;
                                break;
                            case 0x07:
                                ctet = RfCardTypeEnum.FELICA;
                                break;
                            // For any other status the card's SAK byte is read and mapped. If that
                            // read fails, ctet stays null and null is returned.
                            default:
                                byte[] sak = new byte[1];
                                int result = Ddi.ddi_rf_ioctl_Sak(sak);
                                if (result == 0) {
                                    ctet = CardTypeMapper.toRfCardType(sak[0]);
                                }
                                break;
                        }

                        // Returns on the first status above 1. After five statuses of 1 or less,
                        // the loop falls through to null.
                        return ctet;
                    }
                }
            }
        }
        catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e)
        {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public int getRfCardInfo(TypeAInfoEntity info) {
        try {
            StrPiccAInfo strPiccAInfo = new StrPiccAInfo();
            // Fills the caller's entity. uid and ats copy only the reported number of bytes, and a
            // zero length leaves the old field value in place.
            int result = Ddi.ddi_rf_ioctl_picc_info(strPiccAInfo);
            if (result == 0) {
                if (strPiccAInfo.getUid_len() > 0) {
                    info.uid = Arrays.copyOfRange(strPiccAInfo.getUid(), 0, strPiccAInfo.getUid_len());
                }

                info.sak = strPiccAInfo.getSak();
                info.atqa = strPiccAInfo.getAtqa();
                if (strPiccAInfo.getAts_len() > 0) {
                    info.ats = Arrays.copyOfRange(strPiccAInfo.getAts(), 0, strPiccAInfo.getAts_len());
                }
                
                // sak and atqa are always overwritten on success. A non-zero driver result returns
                // -1 with the entity untouched.
                return 0;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }

        return -1;
    }

    @Override
    public int getRfCardInfo(TypeBInfoEntity info) {
        try 
        {
            StrPiccBInfo strPiccBInfo = new StrPiccBInfo();
            // Same pattern as the Type A overload. Zero-length atqb or attrResp leave the existing
            // values in place.
            int result = Ddi.ddi_rf_ioctl_picc_info(strPiccBInfo);
            if (result == 0) {
                if (strPiccBInfo.getAtqb_len() > 0) {
                    info.atqb = Arrays.copyOfRange(strPiccBInfo.getAtqb(), 0, strPiccBInfo.getAtqb_len());
                }
                if (strPiccBInfo.getAttr_rsp_len() > 0) {
                    info.attrResp
                        = Arrays.copyOfRange(strPiccBInfo.getAttr_rsp(), 0, strPiccBInfo.getAttr_rsp_len());
                }
                return 0;
            }
        }
        catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e)
        {
            e.printStackTrace();
        }
        
        return -1;
    }

    @Override
    public void setETU(CardSlotTypeEnum cardSlot, int etu) {
        if (cardSlot == null || etu < 0) {
            return;
        }

        try
        {
            // Opens the slot first. The ETU is then cast to a byte, so values above 255 wrap; for
            // example, 372 becomes 116.
            open(cardSlot);
            Ddi.ddi_iccpsam_ioctl_etud((byte)CardTypeMapper.toSlotNo(cardSlot), (byte)etu);
        }
        catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e)
        {
            e.printStackTrace();
        }       
    }

    @Override
    public void setSupportFelica(boolean support) {
        supportFelica = support;
    }

    @Override
    public void setFelicaSystemCode(byte[] systemCode) {
        felicaSystemCode = systemCode;
    }

    @Override
    public void setFelicaRequestCode(byte requestCode) {
        // Wraps the byte in a new array each call, so null can mark the "unset" state.
        felicaRequestCode = new byte[1];
        felicaRequestCode[0] = requestCode;
    }

    @Override
    public void setMagReaderRawData(boolean magRawData) {
        this.magRawData = magRawData;
    }
}
