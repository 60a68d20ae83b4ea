/*
 * A mutable holder for one transaction's inputs, filled through setters and read by
 * EmvDataBuilder.buildRequest. Nothing is validated here; padding, truncation and defaults are
 * applied in the builder. An unset field keeps the Java default of null, false or 0.
 */
package com.dorvovan.oaf.apiv3.emv;

public class EmvTransDataEntity {

    //是否默认电子现金界面 是：true  否：false
    private boolean isDefaultEC;
    /**
     * 当前卡交易流程
     */
    private EmvTransFlowEnum procType;
    /**
     * 交易流水号 不足8的，左补0
     */
    private String traceNo;
    /**
     * 交易金额 不支持电子现金的获取金额 不足12的，左补0
     */
    private String transAmt;
    /**
     * 返现金额 如无，传入null或空即可
     */
    private String cashbackAmt;
    /**
     * 交易日期
     */
    private String transDate;
    /**
     * 交易时间 如：‘091001'
     */
    private String transTime;
    /**
     * 商户名称
     */
    private byte[] merName;
    /**
     * 商户号 不足15前补0
     */
    private String merId;
    /**
     * 终端号 不足8前补0
     */
    private String termId;
    /**
     * Read as the transaction type. In the builder, 0x60, 0x62 and 0x63 each change the processing
     * type, and 0x17 does so only for the FULL flow.
     */
    private byte b9C;
    /**
     * 是否支持电子现金 是：true  否：false
     */
    private boolean isSupportEC;
    /**
     * 交易通道类型
     */
    private EmvChannelTypeEnum channelType;
    /**
     * 是否强制联机 是：true  否：false
     */
    private boolean isForceOnline;
    /**
     * Only SM2 is tested; any other value, or null, is treated as not SM2.
     */
    private EmvAlgorithmTypeEnum algType;
    /**
     * 是否支持CDCVM是：true  否：false
     */
    private boolean isSupportCDCVM;

    /**
     * If left null, the builder keeps its previous QPass mask; if set to an empty array, the mask
     * becomes 0.
     */
    private QpassEnum[] qpassEnums;

    /**
     * 是否使用默认电子现金界面
     *
     * @return default_yes:true  default_no:false
     */
    public boolean isDefaultEC() {
        return isDefaultEC;
    }

    /**
     * 设置是否使用默认电子现金界面
     *
     * @param isDefaultEC yes:true  no:false
     */
    public void setIsDefaultEC(boolean isDefaultEC) {
        this.isDefaultEC = isDefaultEC;
    }

    public EmvAlgorithmTypeEnum getAlgType() {
        return algType;
    }

    public void setAlgType(EmvAlgorithmTypeEnum algType) {
        this.algType = algType;
    }

    public EmvTransFlowEnum getProcType() {
        return procType;
    }

    public void setProcType(EmvTransFlowEnum procType) {
        // Decides the flow type: SIMPLE gives 0x01, and anything else, including null, gives 0x06.
        // FULL and QPASS also affect the processing type and the QPass flow flag.
        this.procType = procType;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(String traceNo) {
        // The builder left-pads values shorter than 8 and cuts longer ones to their first 8
        // characters.
        this.traceNo = traceNo;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        // null omits the amount from the request; a value longer than 12 characters is cut to its
        // first 12.
        this.transAmt = transAmt;
    }

    public String getCashbackAmt() {
        return cashbackAmt;
    }

    public void setCashbackAmt(String cashbackAmt) {
        this.cashbackAmt = cashbackAmt;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        // Padded on the left to 6 and, if longer, reduced to its last 6 characters; transTime is
        // handled the same way.
        this.transDate = transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public byte[] getMerName() {
        return merName;
    }

    public void setMerName(byte[] merName) {
        // Written to the request as given, with no padding or length limit.
        this.merName = merName;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        // Padded to 15, cut to 15, then sent as ASCII; termId is handled the same way at 8.
        this.merId = merId;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public byte getB9C() {
        return b9C;
    }

    public void setB9C(byte b9c) {
        b9C = b9c;
    }

    public boolean isSupportEC() {
        return isSupportEC;
    }

    public void setIsSupportEC(boolean isSupportEC) {
        // Counts only together with the FULL flow and a channel other than FROM_PICC, which gives
        // processing type 0x0B.
        this.isSupportEC = isSupportEC;
    }

    public EmvChannelTypeEnum getChannelType() {
        return channelType;
    }

    public void setChannelType(EmvChannelTypeEnum channelType) {
        // FROM_PICC combined with QPASS sets the QPass flow flag, and FROM_PICC also blocks the EC
        // processing type.
        this.channelType = channelType;
    }

    public boolean isForceOnline() {
        return isForceOnline;
    }

    public void setIsForceOnline(boolean isForceOnline) {
        this.isForceOnline = isForceOnline;
    }

    public boolean isSupportCDCVM() {
        return isSupportCDCVM;
    }

    public void setIsSupportCDCVM(boolean supportCDCVM) {
        isSupportCDCVM = supportCDCVM;
    }

    public void setQpassSupport(QpassEnum... qpassEnums) {
        // A varargs parameter, so calling this with no arguments stores an empty array rather than
        // null.
        this.qpassEnums = qpassEnums;
    }

    public QpassEnum[] getQpassSupport() {
        return this.qpassEnums;
    }

}
