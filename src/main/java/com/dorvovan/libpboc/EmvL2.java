/*
 * Connects a native EMV kernel to Java code through a listener and a fetch-data handler. startEmv
 * or emvProcess stores the listener in a static field and then enters native code. Each jni*
 * method packs its arguments into an info object, clears the shared result, creates a one-count
 * latch, notifies the listener and blocks until an onSet*Response method stores an answer and
 * counts the latch down. The answer comes back as a string; "-1" stands for no listener, no answer
 * or an interrupted wait. The other native methods manage AIDs, public keys, terminal settings and
 * card logs directly.
 */
package com.dorvovan.libpboc;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.TlvUtils;
import com.dorvovan.libpboc.callback.AppInfo;
import com.dorvovan.libpboc.callback.CandidateAppInfo;
import com.dorvovan.libpboc.callback.CerInfo;
import com.dorvovan.libpboc.callback.ConfirmCardNoInfo;
import com.dorvovan.libpboc.callback.InputPwdInfo;
import com.dorvovan.libpboc.callback.ReadCardAgainInfo;
import com.dorvovan.libpboc.fetchdata.FetchDataDeal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class EmvL2 {

    /**
     * Answer to the pending request. Each jni* method sets it to null before notifying the
     * listener, so a request that gets no stored answer returns "-1".
     */
    private static String result = "";
    /**
     * Created eagerly. The constructor is private, so getInstance returns this one object.
     */
    private static EmvL2 instance = new EmvL2();

    /**
     * Non-null only while a jni* method is waiting. Each request replaces it with a new latch, so
     * at most one pending request is tracked at a time.
     */
    private static CountDownLatch latch;

    /**
     * Static, so every instance shares it. When it is null, each jni* method returns "-1" right
     * away instead of waiting.
     */
    private static OnEmvL2Listener listener;

    // 交易流程事件回调接口
    public interface OnEmvL2Listener {
        /**
         * 候选应用列表选择回调
         *
         * @param appInfoList 候选列表
         */
        void onSelApp(AppInfo appInfoList);

        /**
         * 持卡人输入pin回调
         *
         * @param inputPwdInfo 密码参数
         */
        void onCardHolderInputPin(InputPwdInfo inputPwdInfo);

        /**
         * 输入卡号回调
         *
         * @param confirmCardNoInfo 卡号参数
         */
        void onConfirmCardNo(ConfirmCardNoInfo confirmCardNoInfo);

        /**
         * 输入金额回调
         */
        void onRequestAmount();

        /**
         * 确认电子现金电子钱包使用回调
         */
        void onConfirmEcSwitch();

        /**
         * 证件验证回调
         *
         * @param cerInfo 证件参数
         */
        void onCertVerify(CerInfo cerInfo);

        /**
         * 读卡回调 对于读卡失败，又想重新读，回调到这里的处理
         *
         * @param readCardAgainInfo 读卡参数
         */
        void onReadCardAgain(ReadCardAgainInfo readCardAgainInfo);

        /**
         * 二次选择应用回调, 根据交易内核返回, 是否进行重新最终选择应用
         */
        void onAfterFinalSelectedApp();

        /**
         * 当需要输出标准提示时调用
         *
         * @param promptId 提示id
         */
        void onPrompt(int promptId);

        /**
         * 要求卡片拔出卡片
         */
        void onRemoveCard();
    }

    private EmvL2() {
    }

    public static EmvL2 getInstance() {
        return instance;
    }

    /**
     * 设置流程开始
     *
     * @param amount    交易金额
     * @param flow      交易流程
     * @param isForceOnline 是否强制联机
     * @param parameter 交易参数
     * @param emvFetchDataHandler emv获取数据处理
     * @param listener  交易流程事件回调监听
     * @return 内核返回数据
     */
    public byte[] startEmv(byte[] amount, int flow, boolean isForceOnline, byte[] parameter, EmvFetchDataHandler emvFetchDataHandler,
                           OnEmvL2Listener listener) {
        // The listener must be stored before the native call starts, so that any jni* callback
        // made during the run can reach it.
        EmvL2.listener = listener;
        // Registered with the FetchDataDeal singleton. Only this overload sets the handler;
        // emvProcess keeps whatever handler was set earlier.
        FetchDataDeal.getInstance().setEmvFetchDataHandler(emvFetchDataHandler);
        return startEmv(amount, flow, isForceOnline, parameter);
    }

    /**
     * 设置流程开始
     *
     * @param amount    交易金额
     * @param flow      交易流程
     * @param sm        国密标志
     * @param listener  交易流程事件回调监听
     * @return 内核返回码
     */
    public int emvProcess(byte[] amount, int flow, boolean sm, OnEmvL2Listener listener) {
        EmvL2.listener = listener;
        // Stores only the listener and then runs the static native emvProcess.
        return emvProcess(amount, flow, sm);
    }

    // jni 设置输入金额
    public void onSetRequestAmountResponse(String response) {
        // A response that arrives with no waiting request is dropped, and result is left
        // untouched.
        if(latch == null) {
            return;
        }
        // The text is passed on unchanged. A null response makes jniInputAmount return "-1".
        result = response;
        latch.countDown();
    }

    // jni 设置选择应用
    public void onSetSelAppResponse(int selAppIndex) {
        if(latch == null) {
            return;
        }
        // The index is sent as a decimal string; for example, 2 becomes "2". It counts positions
        // in the lists built by jniSelApp.
        result = String.valueOf(selAppIndex);
        latch.countDown();
    }

    // 设置是否确认转换电子现金电子钱包标志
    public void onSetConfirmEcSwitchResponse(boolean confirm) {
        if(latch == null) {
            return;
        }
        // A yes is encoded as "1" and a no as "-1". The no uses the same value as "no listener",
        // so the waiting side sees both cases alike.
        result = confirm ? "1" : "-1";
        latch.countDown();
    }

    public void onSetConfirmCardNoResponse(boolean confirm){
        if(latch == null) {
            return;
        }
        result = confirm ? "1" : "-1";
        latch.countDown();
    }

    public void onSetCertVerifyResponse(boolean confirm){
        if(latch == null) {
            return;
        }
        result = confirm ? "1" : "-1";
        latch.countDown();
    }

    public void onSetPinInputResponse(boolean confirm, boolean isByPass){
        if(latch == null) {
            return;
        }

        // When confirm is false, result stays null and jniInputPwd returns "-1". When it is true,
        // a bypass is sent as "0" and an entered PIN as "1".
        if(confirm) {
            result = isByPass ? "0" : "1";
        }
        latch.countDown();
    }

    // 设置是否确认再次读卡
    public void onSetReadCardAgainResponse(boolean agin) {
        if(latch == null){
            return;
        }
        result = agin ? "1" : "-1";
        latch.countDown();
    }

    // 确认应用选择最终应用
    public void onSetAfterFinalSelectedAppResponse(boolean suc) {
        if(latch == null) {
            return;
        }
        result = suc ? "1" : "-1";
        latch.countDown();
    }

    public void onSetPromptResponse(boolean ok) {
        if(latch == null) {
            return;
        }
        result = ok ? "1" : "-1";
        latch.countDown();
    }

    public void onSetRemoveCardResponse() {
        if(latch == null) {
            return;
        }
        // The answer is always "1", because this response carries no choice.
        result = "1";
        latch.countDown();
    }

    // ==================================JNI CALLBACK======================================================

    public  String jniSelApp(boolean firstSel, byte[][] appList) {
        LogUtils.debug("call jniSelApp");
        // A null list or a missing listener fails at once, without notifying anyone or creating a
        // latch.
        if( appList == null || listener == null ){
            return "-1";
        }

        List<CandidateAppInfo> candidateAppInfos = new ArrayList<>();
        List<String> appNameList = new ArrayList<>();
        AppInfo appInfo = new AppInfo();
        appInfo.setIsFirstSelect(firstSel);

        // Each entry is one TLV byte array. It is converted to hex and scanned once per tag, and
        // the first match is used when a tag repeats. Malformed TLV makes decodingTLV throw a
        // RuntimeException, which leaves this method before the listener is called.
        for(byte[] bytes : appList) {
            List<String> tempList;
            CandidateAppInfo candidateApp = new CandidateAppInfo();
            String tlvString = ByteUtils.byteArray2HexString(bytes);
            tempList = TlvUtils.decodingTLV(tlvString, "9f06");
            if(!tempList.isEmpty()) {
                candidateApp.setAid(ByteUtils.hexString2ByteArray(tempList.get(0)));
            }

            tempList = TlvUtils.decodingTLV(tlvString, "50");
            if(!tempList.isEmpty()) {
                candidateApp.setAppLabel(ByteUtils.hexString2ByteArray(tempList.get(0)));
            }

            tempList = TlvUtils.decodingTLV(tlvString, "9f12");
            if(!tempList.isEmpty()) {
                candidateApp.setPreferName(ByteUtils.hexString2ByteArray(tempList.get(0)));
            }

            tempList = TlvUtils.decodingTLV(tlvString, "87");
            if(!tempList.isEmpty()) {
                // Only the first byte of the value is kept. An empty value leaves the priority
                // unset.
                byte[] priority = ByteUtils.hexString2ByteArray(tempList.get(0));
                if(priority.length > 0) {
                    candidateApp.setPriority(priority[0]);
                }
            }

            tempList = TlvUtils.decodingTLV(tlvString, "5f2d");
            if(!tempList.isEmpty()) {
                candidateApp.setLangPrefer(ByteUtils.hexString2ByteArray(tempList.get(0)));
            }

            tempList = TlvUtils.decodingTLV(tlvString, "9f11");
            if(!tempList.isEmpty()) {
                // As with the priority, only the first value byte is stored.
                byte[] icti = ByteUtils.hexString2ByteArray(tempList.get(0));
                if(icti.length > 0) {
                    candidateApp.setIcti(icti[0]);
                }
            }

            // The display name is the preferred name when that name exists and icti equals 1;
            // otherwise it is the label, and otherwise the AID bytes read as ASCII. For example,
            // 9F12 together with 9F11 = 01 shows the preferred name, while 9F11 = 02 falls back to
            // the label. Both lists are filled in the same order, so one index selects the same
            // app in each.
            candidateAppInfos.add(candidateApp);
            // 获取app名称
            appNameList.add(
                    candidateApp.getPreferName() != null && candidateApp.getIcti() == 1 ?
                    ByteUtils.asciiByteArray2String(candidateApp.getPreferName()) :
                    (candidateApp.getAppLabel() != null ?
                            ByteUtils.asciiByteArray2String(candidateApp.getAppLabel()) :
                            ByteUtils.asciiByteArray2String(candidateApp.getAid())));
        }
        appInfo.setAppNameList(appNameList);
        appInfo.setAppInfoList(candidateAppInfos);
        // result is reset and the latch created before onSelApp is called. A listener that answers
        // inside the callback therefore already finds the latch, and await returns at once.
        // Otherwise the answer has to come from another thread, because this one is blocked.
        result = null;
        latch = new CountDownLatch(1);
        listener.onSelApp(appInfo);
        try {
            // If the wait is interrupted, the stack trace is printed and the method goes on with
            // whatever result holds. That is usually still null, which gives "-1".
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The latch is cleared so that responses arriving after this point are ignored.
        latch = null;
        // Concatenating with "" yields a string of the same value. A null result becomes "-1".
        return result != null ? "" + result : "-1";
    }

    public  String jniCerVerify(int certType, String certNo) {
        LogUtils.debug("call jniCerVerify");
        // certType is used as an index into these six document names. A value outside 0 to 5
        // throws ArrayIndexOutOfBoundsException before any latch is created.
        String[] certifi = {"身份证","军官证","护照","入境证","临时身份证","其它"};
        if(listener == null) {
            return "-1";
        }

        CerInfo cerInfo = new CerInfo();
        cerInfo.setCerName(certifi[certType]);
        cerInfo.setCerNo(certNo);
        // Same handshake as in jniSelApp. The answer is "1" or "-1" from onSetCertVerifyResponse.
        result = null;
        latch = new CountDownLatch(1);
        listener.onCertVerify(cerInfo);
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        latch = null;
        return result != null ? "" + result : "-1";
    }

    public  String jniInputPwd(String amount, int offline, int last_flag) {
        LogUtils.debug("call jniInputPwd");
        if(listener == null) {
            return "-1";
        }

        InputPwdInfo inputPwdInfo = new InputPwdInfo();
        inputPwdInfo.setAmount(amount);
        // The parameter names differ from the setters: offline fills the PIN try count and
        // last_flag fills the encryption way. Both are passed through unchanged.
        inputPwdInfo.setPinTryCount(offline);
        inputPwdInfo.setIccEncryptWay(last_flag);
        result = null;
        latch = new CountDownLatch(1);
        listener.onCardHolderInputPin(inputPwdInfo);
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        latch = null;
        // The result is "1" for an entered PIN and "0" for a bypass. A declined prompt leaves
        // result null, which gives "-1".
        return result != null ? "" + result : "-1";
    }

    public  String jniConfirmCardNo(String cardNo) {
        LogUtils.debug("call jniConfirmCardNo");
        if( listener == null ){
            return "-1";
        }

        ConfirmCardNoInfo confirmCardNoInfo = new ConfirmCardNoInfo();
        // The card number is passed as received. The answer comes from onSetConfirmCardNoResponse.
        confirmCardNoInfo.setCardNo(cardNo);
        result = null;
        latch = new CountDownLatch(1);
        listener.onConfirmCardNo(confirmCardNoInfo);
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        latch = null;

        return result != null ? "" + result : "-1";
    }

    public  String jniInputAmount() {
        LogUtils.debug("call jniInputAmount");
        if( listener == null ){
            return "-1";
        }

        result = null;
        latch = new CountDownLatch(1);
        // This request has no payload. The amount text comes back through
        // onSetRequestAmountResponse.
        listener.onRequestAmount();
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        latch = null;
        return result != null ? "" + result : "-1";
    }

    public  String jniConfirmEcSwitch() {
        LogUtils.debug("call jniConfirmEcSwitch");
        if( listener == null ){
            return "-1";
        }

        result = null;
        latch = new CountDownLatch(1);
        // The answer comes from onSetConfirmEcSwitchResponse, as "1" or "-1".
        listener.onConfirmEcSwitch();
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        latch = null;
        return result != null ? "" + result : "-1";
    }

    // 读卡回调 对于读卡失败，又想重新读，回调到这里的处理
    public  String jniReadCardAgain(byte mode) {
        LogUtils.debug("call jniReadCardAgain");
        if(listener == null) {
            return "-1";
        }

        ReadCardAgainInfo readCardAgainInfo = new ReadCardAgainInfo();
        // The mode byte is stored unchanged for the listener. onSetReadCardAgainResponse answers
        // "1" to read again and "-1" to decline.
        readCardAgainInfo.setMode(mode);
        result = null;
        latch = new CountDownLatch(1);
        listener.onReadCardAgain(readCardAgainInfo);
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        latch = null;
        return result != null ? "" + result : "-1";
    }

    // 二次选择应用回调, 根据交易内核返回, 是否进行重新最终选择应用
    public  String jniAfterFinalSelectedApp() {
        LogUtils.debug("call jniAfterFinalSelectedApp");
        if( listener == null ){
            return "-1";
        }

        result = null;
        latch = new CountDownLatch(1);
        // The answer comes from onSetAfterFinalSelectedAppResponse, as "1" or "-1".
        listener.onAfterFinalSelectedApp();
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        latch = null;
        return result != null ? "" + result : "-1";
    }

    // 当需要输出标准提示时调用
    public  String jniPrompt(int flag) {
        LogUtils.debug("call jniPrompt");
        if( listener == null ){
            return "-1";
        }

        result = null;
        latch = new CountDownLatch(1);
        // The flag is passed through as the prompt id without being checked. onSetPromptResponse
        // answers "1" or "-1".
        listener.onPrompt(flag);
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        latch = null;
        return result != null ? "" + result : "-1";
    }

    // 要求卡片拔出卡片
    public  String jniRemoveCard() {
        LogUtils.debug("call jniRemoveCard");
        if( listener == null ){
            return "-1";
        }

        result = null;
        latch = new CountDownLatch(1);
        // The answer comes from onSetRemoveCardResponse, whose result is always "1". The method
        // returns "-1" only if there is no listener or the wait is interrupted before that
        // response.
        listener.onRemoveCard();
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        latch = null;
        return result != null ? "" + result : "-1";
    }

    // =========================================JNI FUNCTION=====================================================

    /**
     * 获取已注册的AID个数
     *
     * @return 返回注册的AID个数
     */
    public native int getAidNum();

    /**
     * 获取已注册的公钥个数
     *
     * @return 返回注册的公钥个数
     */
    public native int getCapkNum();

    /**
     * 删除所有的AID
     */
    public native void delAllAid();

    /**
     * 删除指定的一条AID
     *
     * @param aid     AID数据
     * @param aidLen  AID长度
     * @return 结果码
     */
    public native int delOneAid(byte[] aid, int aidLen);

    /**
     * 置入一条AID
     *
     * @param aid     AID数据
     * @param aidLen  AID长度
     * @return 结果码
     */
    public native int setAid(byte[] aid, int aidLen);

    /**
     * 获取已注册的AID列表
     *
     * @return 返回注册的AID列表
     */
    public native List<byte[]> getAidList();

    /**
     * EMV debug模式开关
     *
     * @param isDebug EMV debug模式标志
     */
    public native void emvDebugLog(boolean isDebug);

    /**
     * 清除日志
     */
    public native void clearLog();

    /**
     * 删除所有公钥
     */
    public native void delAllCapk();

    /**
     * 删除一条公钥
     *
     * @param capk    公钥
     * @param capkLen 公钥长度
     * @return 结果码
     */
    public native int delOneCapk(byte[] capk, int capkLen);

    /**
     * 置入公钥
     *
     * @param capk    公钥参数
     * @param capkLen 公钥长度
     * @return 结果码
     */
    public native int setCapk(byte[] capk, int capkLen);
    /**
     * 获取当前已注册的CAPK配置列表
     * @return CAPK配置列表
     */
    public native List<byte[]> getCapkList();

    /**
     * 获取流程交易流程异常时, 对应底层错误代码
     *
     * @return 错误代码
     */
    public native int getQPBOCErrCode();

    /**
     * 配置动态读写器参数
     *
     * @param drl 动态读写器列表
     * @return 结果码
     */
    public native int setDrl(DynamicReaderLimit[] drl);

    /**
     * 设置终端参数
     *
     * @param data 终端参数数据
     * @param len  数据长度
     * @return 结果码
     */
    public native int setTerminalAttribute(byte[] data, int len);

    /**
     * 设置应用ID
     *
     * @param data 应用ID
     */
    public native void setAppId(String data);

    /**
     * 设置IC卡配置TLV
     *
     * @param data 配置TLV
     * @param mask 配置标志位
     * @param len  数据长度
     * @return ret
     */
    public native int setIccConfigTLV(byte[] data, byte[] mask, int len);
    /**
     * 二次授权
     * @param authData  授权响应的tlv
     * @param authResponseCode 联机授权时应答码
     * @return byte[] 二次授权结果TLV
     */
    public native byte[] secondAuthorize(byte[] authData, int authResponseCode);
    /**
     * 读取电子现金圈存日志
     */
    public native List<byte[]> readEcLoadLog(boolean readAgain, byte[] cardNum);
    /**
     * 读取电子现金交易日志
     */
    public native List<byte[]> readEcLog(boolean readAgain, byte[] cardNum);
    /**
     * 获取IC卡标签中的数据
     */
    public native byte[] getIccReadTLV(byte[] tlv, boolean needAid);

    /**
     * 获取内核设置的非接触交易附加模式
     * 
     * @return 模式
     */
    public native int getEmvContectLessMode();

    // ======================JNI INTERFACE FUNCTION ==========================================================

    private native byte[] startEmv(byte[] amount, int flow, boolean isForceOnline, byte[] parameter);

    /**
     * Unlike the native startEmv, this method is static. It is reached through the public
     * overload, which stores the listener first.
     */
    private static native int emvProcess(byte[] amount, int flow, boolean sm);


    /**
     * EMV 获取所有数据接口
     */
    public interface EmvFetchDataHandler{

        /**
         * 发送apdu 指令
         * @param apdu  apdu data
         *
         * @return the response data
         */
        byte[] sendApdu(byte[] apdu);

        /**
         * 取磁道信息
         *
         * @return 磁道信息
         */
        byte[] fetchIcTrackInfo();
    }
}
