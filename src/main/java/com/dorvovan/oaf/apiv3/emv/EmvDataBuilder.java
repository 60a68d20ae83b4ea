/*
 * Turns an EmvTransDataEntity into a TLV-encoded byte request. buildRequest derives the flow type,
 * processing type and QPass bitmask from the entity, pads the numeric strings, and stores
 * everything in fields. It then calls encode, which writes those fields in a fixed order into a
 * reused buffer. State persists between calls: reset restores defaults but runs only from the
 * constructor or a caller, so values that buildRequest does not always overwrite carry over from
 * earlier requests.
 */
package com.dorvovan.oaf.apiv3.emv;

import android.text.TextUtils;

import com.dorvovan.common.AutoIncreaseBuffer;
import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.TlvUtils;

class EmvDataBuilder {

    /**
     * Reused across encode calls; encode resets it first, so each result holds only the current
     * request.
     */
    private AutoIncreaseBuffer buffer = new AutoIncreaseBuffer(256);

    private byte flowType;
    private boolean forceOnline;
    private byte processingType;
    private byte transType;
    private String traceNumber;
    private String transAmount;
    private String cashbackAmount;
    private String transDate;
    private String transTime;
    private byte[] merchantName;
    private String merchantId;
    private String terminalId;
    private boolean isSm2;
    private boolean defaultEc;
    private int qpassSupport;
    /**
     * buildRequest only ever sets this to true; it returns to false only through reset.
     */
    private boolean qpassFlow;
    private boolean supportCdcvm;

    EmvDataBuilder() {
        reset();
    }

    void reset() {
        transAmount = null;
        cashbackAmount = null;
        transType = 0x00;
        processingType = 0x01;
        flowType = 0x01;
        forceOnline = false;
        traceNumber = "00000000";
        transDate = "000000";
        transTime = "000000";
        merchantName = new byte[0];
        merchantId = "000000000000000";
        terminalId = "00000000";
        isSm2 = false;
        defaultEc = false;
        qpassFlow = false;
        supportCdcvm = false;
        // All bits set until buildRequest receives a non-null QPass array.
        qpassSupport = 0xFF;
        buffer.reset();
    }

    /**
     * These three setters feed encode directly; buildRequest overwrites all three, so they matter
     * only when encode is called without it.
     */
    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public void setProcessingType(byte processingType) {
        this.processingType = processingType;
    }

    public void setFlowType(byte flowType) {
        this.flowType = flowType;
    }

    byte[] buildRequest(EmvTransDataEntity emvTransDataEntity) {
        if (emvTransDataEntity == null) {
            return null;
        }

        // A null procType, like any type other than SIMPLE, leaves 0x06.
        flowType = 0x06;
        if (emvTransDataEntity.getProcType() == EmvTransFlowEnum.SIMPLE) {
            flowType = 0x01;
        }

        forceOnline = emvTransDataEntity.isForceOnline();
        processingType = 0x01;
        // Example: EC supported, FULL flow and a channel other than FROM_PICC give 0x0B; a
        // transaction type of 0x17 then overrides it to 0x26 below.
        if (emvTransDataEntity.isSupportEC() && emvTransDataEntity.getProcType() == EmvTransFlowEnum.FULL
                && emvTransDataEntity.getChannelType() != EmvChannelTypeEnum.FROM_PICC) {
            processingType = 0x0B;
        }

        if (emvTransDataEntity.getProcType() == EmvTransFlowEnum.QPASS && emvTransDataEntity.getChannelType() == EmvChannelTypeEnum.FROM_PICC) {
            qpassFlow = true;
        }

        // The transaction type byte selects processingType; types outside the four cases keep the
        // value chosen above.
        transType = emvTransDataEntity.getB9C();
        switch (transType) {
            case 0x17:
                if (emvTransDataEntity.getProcType() == EmvTransFlowEnum.FULL) {
                    processingType = 0x26;
                }
                break;
            case 0x60:
                processingType = 0x21;
                break;
            case 0x62:
                processingType = 0x22;
                break;
            case 0x63:
                processingType = 0x23;
                break;
            default:
                break;
        }

        // padLeft only lengthens: "123" becomes "00000123", while a longer value is cut to its
        // first 8 characters in encode.
        traceNumber = padLeft(emvTransDataEntity.getTraceNo(), 8, '0');
        // The entity value is assigned first. A null stays null, so encode omits the amount
        // element; cashback follows the same rule.
        if (!TextUtils.isEmpty(transAmount = emvTransDataEntity.getTransAmt())) {
            transAmount = padLeft(emvTransDataEntity.getTransAmt(), 12, '0');
        }
        if (!TextUtils.isEmpty(cashbackAmount = emvTransDataEntity.getCashbackAmt())) {
            cashbackAmount = padLeft(emvTransDataEntity.getCashbackAmt(), 12, '0');
        }
        transDate = padLeft(emvTransDataEntity.getTransDate(), 6, '0');
        transTime = padLeft(emvTransDataEntity.getTransTime(), 6, '0');
        merchantName = emvTransDataEntity.getMerName();
        merchantId = padLeft(emvTransDataEntity.getMerId(), 15, '0');
        terminalId = padLeft(emvTransDataEntity.getTermId(), 8, '0');

        // A null algorithm type compares unequal, so it counts as not SM2.
        isSm2 = EmvAlgorithmTypeEnum.SM2.equals(emvTransDataEntity.getAlgType());
        defaultEc = emvTransDataEntity.isDefaultEC();
        supportCdcvm = emvTransDataEntity.isSupportCDCVM();
        QpassEnum[] qpassEnums = emvTransDataEntity.getQpassSupport();
        if (qpassEnums != null) {
            qpassSupport = 0;
            // Each scheme sets one bit: QPBOC and PAYPASS together give 0x005, and an empty array
            // gives 0.
            for (QpassEnum qpassEnum : qpassEnums) {
                switch (qpassEnum) {
                    case QPBOC: qpassSupport |= 0x001; break;
                    case PAYWAVE:qpassSupport |= 0x002; break;
                    case PAYPASS:qpassSupport |= 0x004; break;
                    case AMEX:qpassSupport |= 0x008; break;
                    case DISCOVER:qpassSupport |= 0x010; break;
                    case JCB:qpassSupport |= 0x020; break;
                }
            }
        }
        return encode();
    }

    byte[] encode() {
        buffer.reset();

        TlvUtils.getTLVData(buffer, "", new byte[] {flowType});
        TlvUtils.getTLVData(buffer, "", new byte[] {(byte) (forceOnline ? 0x01 : 0x00)});
        TlvUtils.getTLVData(buffer, "", new byte[] {processingType});
        TlvUtils.getTLVData(buffer, "", new byte[] {transType});
        // Numeric fields are trimmed from the right to their length limit and written as hex-digit
        // strings; the fields themselves keep the trimmed value.
        traceNumber = traceNumber.substring(0, Math.min(8, traceNumber.length()));
        TlvUtils.getTLVData(buffer, "", ByteUtils.hexString2ByteArray(traceNumber));
        if (transAmount != null) {
            transAmount = transAmount.substring(0, Math.min(12, transAmount.length()));
            TlvUtils.getTLVData(buffer, "", ByteUtils.hexString2ByteArray(transAmount));
        }
        if (cashbackAmount != null) {
            cashbackAmount = cashbackAmount.substring(0, Math.min(12, cashbackAmount.length()));
            TlvUtils.getTLVData(buffer, "", ByteUtils.hexString2ByteArray(cashbackAmount));
        }
        // Date and time keep their last 6 characters, so "12345678" becomes "345678".
        if (transDate.length() > 6) {
            transDate = transDate.substring(transDate.length() - 6, transDate.length());
        }
        TlvUtils.getTLVData(buffer, "", ByteUtils.hexString2ByteArray(transDate));
        if (transTime.length() > 6) {
            transTime = transTime.substring(transTime.length() - 6, transTime.length());
        }
        TlvUtils.getTLVData(buffer, "", ByteUtils.hexString2ByteArray(transTime));
        TlvUtils.getTLVData(buffer, "", merchantName);
        merchantId = merchantId.substring(0, Math.min(15, merchantId.length()));
        // Merchant and terminal IDs are written as ASCII characters, not as hex digits.
        TlvUtils.getTLVData(buffer, "", ByteUtils.string2ASCIIByteArray(merchantId));
        terminalId = terminalId.substring(0, Math.min(8, terminalId.length()));
        TlvUtils.getTLVData(buffer, "", ByteUtils.string2ASCIIByteArray(terminalId));
        TlvUtils.getTLVData(buffer, "", new byte[] {(byte) (isSm2 ? 0x01 : 0x00)});
        TlvUtils.getTLVData(buffer, "", new byte[] {(byte) (defaultEc ? 0x01 : 0x00)});
        TlvUtils.getTLVData(buffer, "", new byte[] {(byte) (qpassFlow ? 0x01 : 0x00)});
        TlvUtils.getTLVData(buffer, "", new byte[] {(byte) (supportCdcvm ? 0x01 : 0x00)});
        // Only the low 8 bits survive the cast, and every flag set above fits in them.
        TlvUtils.getTLVData(buffer, "", new byte[] {(byte) qpassSupport});

        return buffer.toByteArray();
    }

    private static String padLeft(final String s, final int n, final char padChar) {
        // A null string yields n pad characters, e.g. 8 zeros for the trace number.
        StringBuilder sb = new StringBuilder(s == null ? "" : s);
        while (sb.length() < n) {
            sb.insert(0, padChar);
        }
        return sb.toString();
    }

}
