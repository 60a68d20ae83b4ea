/*
 * Declares the EMV operations. emvProcess runs a transaction from an EmvTransDataEntity with a
 * listener. A group of void onSet...Response methods each take answer values such as an index,
 * flags or a result entity. The rest manage AID, CAPK, reader-limit, log and TLV data, and most
 * return an int result.
 */
package com.dorvovan.oaf.apiv3.emv;

import java.util.List;

/**
 * EMV相关功能
 **/
public interface EmvHandler {

    void emvDebugLog(boolean on);

    int getEmvCardLog(EmvChannelTypeEnum type, OnEmvProcessListener listener);

    int getEmvCardLoadLog(EmvChannelTypeEnum type, OnEmvProcessListener listener);

    EmvModeEnum getEmvContactlessMode();

    /**
     * The entity is the same type that EmvDataBuilder.buildRequest turns into a TLV request.
     */
    int emvProcess(EmvTransDataEntity emvTransDataEntity, OnEmvProcessListener listener);

    /**
     * Each of these methods returns nothing and only accepts the caller's values.
     */
    void onSetRemoveCardResponse();

    void onSetSelAppResponse(int index);

    void onSetCertVerifyResponse(boolean verifyResult);

    void onSetPinInputResponse(boolean isPinInputted, boolean isOnline);

    void onSetConfirmCardNoResponse(boolean isConfirm);

    void onSetPromptResponse(boolean isConfirm);

    void onSetOnlineProcResponse(int onlineResult, EmvOnlineResultEntity onlineResultEntity);

    void onSetRequestAmountResponse(String entityPrompt);

    void onSetReadCardAgainResponse(boolean isContinue);

    void onSetAfterFinalSelectedAppResponse(boolean isContinue);

    void onSetConfirmEcSwitchResponse(boolean isConfirm);

    int emvGetEcBalance(EmvChannelTypeEnum type, OnEmvProcessListener listener);

    QpbocErrCodeEnum getQPBOCErrCode();

    void emvProcessCancel();

    void delAllAid();

    boolean delOneAid(byte[] aid);

    void delAllCapk();

    boolean delOneCapk(byte[] rid, int index);

    int getAidListNum();

    List<AidEntity> getAidList();

    <T> int setAidParaList(List<T> list);

    int getCapkListNum();

    List<CapkEntity> getCapkList();

    <T> int setCAPKList(List<T> list);

    int setDynamicReaderLimitList(List<DynamicReaderLimitEntity> list);

    /**
     * setTlv and getTlv take tags as raw bytes, while getTlvByTags takes them as strings.
     */
    int setTlv(byte[] tagStr, byte[] value);

    byte[] getTlv(byte[] tagStr, EmvDataSourceEnum dataSource);

    String getTlvByTags(String[] tags);

    int clearLog();

    int initTermConfig(byte[] data);

}
