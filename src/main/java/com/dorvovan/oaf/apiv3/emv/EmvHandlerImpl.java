/*
 * Runs EMV card transactions on top of the EmvL2 kernel: it loads terminal, AID, CAPK and
 * reader-limit settings into the kernel and drives transaction, card-log and balance flows. Each
 * flow entry point resets the shared fields, builds a request TLV, and runs activateCard and
 * emvL2.emvProcess with l2Listener on the AppInstaller executor. It then maps the kernel return
 * through mapEmvResult and reports through dispatchEvent, which closes the card on PROCESS_FINISH.
 * While the kernel runs, l2Listener turns its prompts into listener events, and the caller must
 * answer each through the matching onSet...Response method. An online request is completed by
 * onSetOnlineProcResponse.
 */
package com.dorvovan.oaf.apiv3.emv;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.FileUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.TlvUtils;
import com.dorvovan.libpboc.DynamicReaderLimit;
import com.dorvovan.libpboc.EmvL2;
import com.dorvovan.libpboc.callback.AppInfo;
import com.dorvovan.libpboc.callback.CandidateAppInfo;
import com.dorvovan.libpboc.callback.CerInfo;
import com.dorvovan.libpboc.callback.ConfirmCardNoInfo;
import com.dorvovan.libpboc.callback.InputPwdInfo;
import com.dorvovan.libpboc.callback.ReadCardAgainInfo;
import com.dorvovan.oaf.apiv3.executor.AppInstaller;
import com.dorvovan.oaf.apiv3.card.slot.CardSlotManager;
import com.dorvovan.oaf.apiv3.device.reader.CardInfoEntity;
import com.dorvovan.oaf.apiv3.device.reader.CardSlotTypeEnum;
import com.dorvovan.oaf.apiv3.device.reader.TrackDataUtils;
import com.xinguodu.ddiinterface.Ddi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * @Description: EMV交易处理实现。EMV是一套支持磁条卡和IC卡的应用规范
 */

class EmvHandlerImpl implements EmvHandler {
    private final String logTag = "EmvService";
    /**
     * Kernel obtained through EmvL2.getInstance(), which the constructor comment calls a
     * singleton; every configuration and flow call below goes straight to it.
     */
    private EmvL2 emvL2;
    /**
     * Reused request encoder; every flow entry point calls reset() before building, so values from
     * an earlier request do not carry into the next one.
     */
    private EmvDataBuilder tlvBuilder;
    /**
     * Listener of the most recent flow entry point; kernel callbacks and onSetOnlineProcResponse
     * dispatch to it, so starting a new flow redirects all later events.
     */
    private OnEmvProcessListener processListener;
    /**
     * Set by emvProcessCancel and cleared by each flow entry point; while true, l2Listener answers
     * kernel prompts itself and dispatchEvent turns any event into onFinish(-8020).
     */
    private boolean cancelled;
    /**
     * Chooses the contactless (RF) or contact (ICC slot 0) path in activateCard and closeCard, and
     * is passed to the kernel; each flow entry point rewrites it, so closeCard acts on the
     * interface of the latest flow.
     */
    private boolean fromPicc;
    /**
     * Copied from the request in emvProcess and read only by mapEmvResult, where it picks -8006
     * over -8007 for kernel codes 201 and 211.
     */
    private boolean supportEc;
    private Context context;

    /**
     * Binds the kernel and a fresh request builder without choosing a data directory; the
     * two-argument constructor adds that through setAppId.
     */
    EmvHandlerImpl() {
        emvL2 = EmvL2.getInstance();   //单例模式，获取EMV L2内核实例
        tlvBuilder = new EmvDataBuilder();
    }

    /**
     * Chooses the kernel's data directory. An empty id uses a "common" directory under the app's
     * internal files, an id containing a path separator is used as a full path, and any other id
     * names a directory under internal files. Files for that last case are first moved there from
     * external storage if they exist.
     */
    EmvHandlerImpl(Context context, String id) {
        this();
        this.context = context;
        //1.AppID为空
        if (TextUtils.isEmpty(id)) {
            // TextUtils.isEmpty also covers a null id, so null and empty both land on the shared
            // "common" directory.
            String path = context.getFilesDir().getAbsolutePath() + File.separator + "" + File.separator + "common" + File.separator;
            emvL2.setAppId(path);
        }
        //2.AppID非空
        else {
            //路径模式
            if (id.contains(File.separator)) {
                // A separator in id marks it as a ready-made path, handed to the kernel without
                // the internal files prefix.
                emvL2.setAppId(id);
            }
            //简洁模式
            else {
                //内部存储路径
                String path = context.getFilesDir().getAbsolutePath() + File.separator + "" + File.separator + id + File.separator;
                //存储卡路径
                String oldPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "" + File.separator + id + File.separator;
                //a.存储卡上如果存在文件
                if (FileUtils.isFileExists(oldPath)) {
                    //移动文件
                    FileUtils.moveDir(oldPath, path);
                }
                //b.设置AppID
                emvL2.setAppId(path);
            }
        }
    }

    /**
     * @Description: 分发事件到监听器
     * @Param: [evt, listener]
     * @return: void
     */
    private void dispatchEvent(LocalEventData evt, OnEmvProcessListener listener) {
        //1.Listener为空，不执行
        if (listener == null) {
            // Without a listener the event is dropped, and closeCard is not reached either, even
            // for PROCESS_FINISH.
            return;
        }
        //2.已取消
        if (cancelled) {
            // Cancellation overrides every event type: whatever the kernel or a flow reported, the
            // caller sees one onFinish with -8020 and no result. This is the same code
            // mapEmvResult gives for kernel code -210.
            listener.onFinish(-8020, null);   //调用onFinish
            // Closed after the finish callback, in the same order as the PROCESS_FINISH case
            // below.
            closeCard();    //关闭卡片
            return;
        }
        // Only the fields the event type needs are read; the rest of LocalEventData keeps Java
        // defaults.
        LocalEvent e = evt.event;
        //switch_枚举类型
        switch (e) {
            case REQUEST_AMOUNT:
                listener.onRequestAmount();  //请求金额
                break;
            case SELECT_APP:
                listener.onSelApp(evt.appNames, evt.candidates, evt.firstSelect);   //选择应用AID
                break;
            case CONFIRM_EC_SWITCH:
                listener.onConfirmEcSwitch();   //电子钱包
                break;
            case CONFIRM_CARD_NO:
                listener.onConfirmCardNo(evt.cardInfo);    //卡号确认
                break;
            case REQUEST_INPUT_PIN:
                listener.onCardHolderInputPin(evt.plainPin, evt.pinTryCount);   //密码输入
                break;
            case CONFIRM_CERT:
                listener.onCertVerify(evt.certName, evt.certNo);    //证书确认
                break;
            case REQUEST_ONLINE:
                listener.onOnlineProc();    //请求联机
                break;
            case READ_CARD_AGAIN:
                // The card is closed before the caller is asked to present it again;
                // onSetReadCardAgainResponse reactivates it before answering the kernel.
                closeCard();
                listener.onReadCardAgain();     //重新刷卡
                break;
            case AFTER_FINAL_SELECTED_APP:
                listener.onAfterFinalSelectedApp();
                break;
            case PROCESS_FINISH:
                // The result entity is non-null only where a flow attaches data: card logs, EC
                // balance, and the branches of onSetOnlineProcResponse where the authorization
                // result is 00 or 01.
                listener.onFinish(evt.resultCode, evt.result); //处理完成
                // Each finished flow passes here, so the contact slot is powered off or the RF
                // field closed once the caller has the result.
                closeCard();
                break;
            case PROMPT:
                // Prompt codes 0 to 3 map to PromptEnum values; any other code leaves pe null, and
                // onPrompt still runs with null.
                PromptEnum pe = null;
                switch (evt.promptCode) {
                    case 0:
                        pe = PromptEnum.APP_SELECTION_IS_NOT_ACCEPTED;
                        break;
                    case 1:
                        pe = PromptEnum.OFFLINE_PIN_INCORRECT;
                        break;
                    case 2:
                        pe = PromptEnum.OFFLINE_PIN_CORRECT;
                        break;
                    case 3:
                        pe = PromptEnum.OFFLINE_PIN_INCORRECT_TRY_AGAIN;
                        break;
                }
                listener.onPrompt(pe);
                break;
            case REMOVE_CARD:
                listener.onRemoveCard();
                break;
        }
    }


    /**
     * @Description: 读取二磁道数据十六进制
     * @Param: []
     * @return: java.lang.String
     */
    private String getTrack2Hex() {
        // Reads tag 57 from the kernel's store rather than from the card and hex-encodes it in
        // upper case; returns null when the kernel has no value.
        String tmp, result = null;
        //从中间件内核取二磁道数据
        byte[] track2 = getTlv(new byte[]{(byte) 0x57}, EmvDataSourceEnum.FROM_KERNEL);
        if (track2 != null) {
            //字节数组转字符串
            tmp = ByteUtils.byteArray2HexString(track2).toUpperCase();
            if (tmp.endsWith("")) {
                //去除末尾
                tmp = tmp.substring(0, tmp.length() - 1);
            }
            result = tmp;
        }
        return result;
    }

    /**
     * @Description: 从中间件内核读取数据并转为大写16进制
     * @Param: []
     * @return: java.lang.String
     */
    private String getKernelDataHex() {
        String result;
        //调用getTlv从中间件内核取数据
        byte[] data = getTlv(new byte[]{}, EmvDataSourceEnum.FROM_KERNEL);
        //A.为空-->result:null
        result = data != null ? ByteUtils.byteArray2HexString(data).toUpperCase() : null;
        return result;
    }

    /**
     * Makes sure the interface chosen by fromPicc is live before the kernel runs, using
     * CardSlotManager as the shared record of which slots are active. ret starts at 0, so a slot
     * already marked active counts as success without touching the hardware. Only a failed RF
     * activate or ICC power-on returns false.
     */
    private boolean activateCard() {
        int ret = 0;
        //1.如果从PICC即从非接触中来
        if (fromPicc) {
            //a.卡片未激活
            if (!CardSlotManager.getInstance().isActive(CardSlotTypeEnum.RF)) {
                LogUtils.debug("卡片未激活，自动激活");
                //激活射频卡
                ret = Ddi.ddi_rf_activate();
                LogUtils.debug("", ret != 0 ? "" : "");
                //激活成功
                if (ret == 0) {
                    // The slot is marked active only on success, so a failed activation is tried
                    // again on the next call.
                    CardSlotManager.getInstance().setActive(CardSlotTypeEnum.RF, true);
                }
            } else {
                LogUtils.debug("");
            }
        }
        //2.从接触中来
        else {
            if (!CardSlotManager.getInstance().isActive(CardSlotTypeEnum.ICC1)) {
                LogUtils.debug("卡片未上电，自动上电");
                // Buffer for the answer-to-reset filled by power-on; its content is not read
                // afterwards.
                byte[] atr = new byte[64];
                //上电
                ret = Ddi.ddi_iccpsam_poweron(0, atr);
                LogUtils.debug("", ret != 0 ? "" : "");
                //上电成功
                if (ret == 0) {
                    // Marking ICC1 active lets later calls skip power-on and tells closeCard state
                    // apart.
                    CardSlotManager.getInstance().setActive(CardSlotTypeEnum.ICC1, true);
                }
            }
        }
        //返回结果
        return ret == 0;
    }

    /**
     * Shuts down whichever interface fromPicc currently names and clears its active flag, so the
     * next activateCard powers it up again. Because each flow entry point rewrites fromPicc, it
     * must stay the same between activation and close within one flow.
     */
    private void closeCard() {
        //1.从非接触
        if (fromPicc) {
            //关闭射频
            Ddi.ddi_rf_close();
            //标记非接触卡槽已关闭
            CardSlotManager.getInstance().setActive(CardSlotTypeEnum.RF, false);
        }
        //2.从接触中
        else {
            // Contact path: power off slot 0, then close it, then mark ICC1 inactive.
            Ddi.ddi_iccpsam_poweroff(0);
            Ddi.ddi_iccpsam_close(0);
            CardSlotManager.getInstance().setActive(CardSlotTypeEnum.ICC1, false);
        }
    }

    /**
     * @Description: EMV执行A.接收外部输入数据B.调用EMV L2内核处理交易
     * @Param: [entity, listener]
     * @return: int
     */
    @Override
    public int emvProcess(final EmvTransDataEntity entity, OnEmvProcessListener listener) {
        LogUtils.info("call emvProcess");
        //1.参数判断
        if (listener == null || entity == null) {
            // -2 is returned synchronously for a missing listener or entity; nothing is started in
            // that case.
            return -2;   //-2:参数不合法
        }
        this.processListener = listener;    //处理监听
        // Cleared per flow so a cancel from an earlier transaction does not end this one.
        cancelled = false;
        //2.EMV处理
        tlvBuilder.reset();
        //A.根据交易数据生成TLV
        final byte[] transTlv = tlvBuilder.buildRequest(entity);
        LogUtils.debug("trans tlv {}", TlvUtils.decodingTLV(ByteUtils.byteArray2HexString(transTlv)));
        // Stored on the instance because the background task, closeCard and the kernel callbacks
        // all read it after this method returns.
        fromPicc = entity.getChannelType() == EmvChannelTypeEnum.FROM_PICC;  //是否从非接中来
        supportEc = entity.isSupportEC();  //是否支持电子钱包
        // Captured as a local for the task and passed to mapEmvResult, where it changes how kernel
        // codes 201, 211 and 203 are mapped.
        final boolean qpass = entity.getProcType() == EmvTransFlowEnum.QPASS;   //是否qpass流程
        //B.EMV处理
        AppInstaller.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LocalEventData evt;
                    //激活
                    if (!activateCard()) {
                        // If the card cannot be activated, the kernel is never called and the flow
                        // ends with -8014, the same code mapEmvResult gives for kernel code -213.
                        evt = new LocalEventData();
                        evt.event = LocalEvent.PROCESS_FINISH;
                        evt.resultCode = -8014;
                        evt.result = null;
                        dispatchEvent(evt, processListener);
                        return;
                    }
                    //超时时间设为120s
                    Ddi.ddi_sys_set_timeout(120000);
                    //调用EMV L2内核处理
                    int ret = emvL2.emvProcess(transTlv, transTlv.length, fromPicc, l2Listener);
                    // The timeout is raised to 120000 just before the kernel call and set back to
                    // 30000 right after, so the longer limit covers only the kernel flow.
                    Ddi.ddi_sys_set_timeout(30000);
                    //映射结果码
                    int result = mapEmvResult(ret, supportEc, qpass);
                    //请求联机
                    if (result == -8019) {
                        evt = new LocalEventData();
                        evt.event = LocalEvent.REQUEST_ONLINE;
                        dispatchEvent(evt, processListener);
                    }
                    //处理完毕
                    else {
                        evt = new LocalEventData();
                        evt.event = LocalEvent.PROCESS_FINISH;
                        evt.resultCode = result;
                        evt.result = null;
                        dispatchEvent(evt, processListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 0 only means the task was queued; the transaction outcome arrives later through onFinish
        // or onOnlineProc.
        return 0;
    }

    @Override
    public void emvProcessCancel() {
        // The flag makes later l2Listener callbacks answer the kernel themselves and makes
        // dispatchEvent report -8020. The calls below also send a negative, null or -1 answer for
        // each of these prompt kinds, so a prompt already handed to the caller gets a reply too.
        cancelled = true;
        emvL2.onSetRequestAmountResponse(null);
        emvL2.onSetConfirmEcSwitchResponse(false);
        emvL2.onSetSelAppResponse(-1);
        emvL2.onSetConfirmCardNoResponse(false);
        emvL2.onSetPinInputResponse(false, false);
        emvL2.onSetCertVerifyResponse(false);
        emvL2.onSetReadCardAgainResponse(false);
    }

    /**
     * @Description: EMV初始化终端配置
     * @Param: [data]
     * @return: int
     */
    @Override
    public int initTermConfig(byte[] data) {
        LogUtils.info("call initTermConfig");
        // A null array returns -2; an exception from the kernel is printed and reported as -1, and
        // 0 is returned once setTerminalAttribute returns without throwing.
        if (data == null) {
            return -2;   //数据合法性判断
        }
        try {
            emvL2.setTerminalAttribute(data, data.length);   //设置终端参数
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @Description: EMV设置AID参数列表_支持byte[]、AidEntity、16进制字符串
     * @Param: [lists]
     * @return: int
     */
    @Override
    public <T> int setAidParaList(List<T> lists) {
        LogUtils.info("call setAidParaList");
        //1.入参检验
        if (lists == null || lists.size() == 0) {
            return -2;
        }
        int ret;
        byte[] aid;
        //2.逐个处理
        for (T t : lists) {
            //a.byte[]类型
            if (t instanceof byte[]) {
                // Raw bytes go to the kernel unchanged, an AidEntity is encoded through
                // buildAidTlv, and a hex string is decoded, so one list may mix all three forms.
                aid = (byte[]) t;
            }
            //b.AidEntity类型
            else if (t instanceof AidEntity) {
                aid = ByteUtils.hexString2ByteArray(buildAidTlv((AidEntity) t));
            }
            //c.十六进制数据
            else if (t instanceof String) {
                aid = ByteUtils.hexString2ByteArray((String) t);
            }
            //d.未知类型_不合法
            else {
                // An unsupported element stops the loop with -2; AIDs passed to the kernel earlier
                // in the list stay set.
                return -2;
            }
            //设置AID
            ret = emvL2.setAid(aid, aid.length);
            // The kernel signals success with 1; any other value aborts with -1, again leaving
            // earlier AIDs in place.
            if (ret != 1) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Concatenates one TLV per AidEntity field, each built by TlvUtils.getTLVData and hex-encoded,
     * then upper-cases the whole string for setAidParaList to decode back into bytes. Fields
     * written as a single byte are cast, so only the low 8 bits survive: a target percent of 300
     * (0x12C) becomes 0x2C.
     */
    private String buildAidTlv(AidEntity entity) {
        // Floor limit and threshold are cast to int, written as hex and left-padded to eight
        // digits, giving four bytes: 5000 becomes 1388, then 00001388, then bytes 00 00 13 88.
        String sb = (ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(entity.getAid())))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) entity.getAsi()}))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(entity.getAppVerNum())))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(entity.getTacDefault())))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(entity.getTacOnline())))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(entity.getTacDenial())))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(padLeft(Integer.toHexString((int) entity.getFloorLimit()), 8, '0'))))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(padLeft(Integer.toHexString((int) entity.getThreshold()), 8, '0'))))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) entity.getMaxTargetPercent()}))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) entity.getTargetPercent()}))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(entity.getDDOL())))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) entity.getOnlinePinCap()}))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(String.format(Locale.getDefault(), "", entity.getTransLimit()))))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(String.format(Locale.getDefault(), "", entity.getContactlessCvmLimit()))))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(String.format(Locale.getDefault(), "", entity.getContactlessTransLimit()))))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(String.format(Locale.getDefault(), "", entity.getContactlessFloorLimit()))))).toUpperCase();
        return sb;
    }


    /**
     * 在字符串左侧填充字符至指定长度
     * @param s String类型
     * @param n 增加至的字符串长度
     * @param c 需要补充的字符
     * @return 填充后的字符串
     */
    private String padLeft(String s, int n, char c) {
        //1.建立StringBuilder字符对象
        StringBuilder str = new StringBuilder(s == null ? "" : s);
        //2.在左侧补充字符直到长度为n
        while (str.length() < n) {
            // Inserting at index 0 on each pass grows the string from the left: padLeft("1388", 8,
            // '0') loops four times to give "00001388". Input already n characters or longer comes
            // back unchanged, and a null s pads an empty string, so padLeft(null, 3, '0') gives
            // "000".
            str.insert(0, c);
        }
        return str.toString();
    }

    /**
     * @Description: EMV设置动态读卡器限额列表
     * @Param: [list]
     * @return: int
     */
    @Override
    public int setDynamicReaderLimitList(List<DynamicReaderLimitEntity> list) {
        // A null or empty list returns -2 before any kernel call.
        if (list == null || list.size() == 0) {
            return -2;   //不合法参数
        }

        //1. 建立限额对象数组
        int num = list.size();
        // One DynamicReaderLimit per entry, in list order; the whole array goes to the kernel in a
        // single setDrl call at the end, whose 1 becomes 0 and anything else -1.
        DynamicReaderLimit[] limits = new DynamicReaderLimit[num];
        DynamicReaderLimitEntity entity;

        //2. 设置各种限制条件
        for (int i = 0; i < num; i++) {
            //A.从list逐个调入
            entity = list.get(i);
            //B.新建限额对象
            limits[i] = new DynamicReaderLimit();
            limits[i].appProgIDlen = (byte) entity.getAppProgID().length;
            // The ID length is recorded next to the bytes. Math.min clips input longer than the
            // appProgID buffer, and shorter input leaves the rest of the buffer as the new object
            // had it.
            System.arraycopy(entity.getAppProgID(), 0, limits[i].appProgID, 0, Math.min(entity.getAppProgID().length, limits[i].appProgID.length));
            // The first paywaveRCP byte is built as a bit set: isStatusCheck 0x80,
            // isAuthOfZeroCheck 0x40, a positive getAuthOfZeroCheckOption 0x20, transaction limit
            // check 0x10, CVM limit check 0x08, floor limit check 0x04, isDrlSupport 0x01. For
            // example, status check plus CVM check alone gives 0x88 up to the last OR.
            limits[i].paywaveRCP[0] |= entity.isStatusCheck() ? (byte) 0x80 : (byte) 0x00;
            limits[i].paywaveRCP[0] |= entity.isAuthOfZeroCheck() ? (byte) 0x40 : (byte) 0x00;
            limits[i].paywaveRCP[0] |= entity.getAuthOfZeroCheckOption() > 0 ? (byte) 0x20 : (byte) 0x00;
            limits[i].paywaveRCP[0] |= entity.isReaderContactlessTransLimitCheck() ? (byte) 0x10 : (byte) 0x00;
            limits[i].paywaveRCP[0] |= entity.isReaderCVMReqLimitCheck() ? (byte) 0x08 : (byte) 0x00;
            limits[i].paywaveRCP[0] |= entity.isReaderContactlessFloorLimitCheck() ? (byte) 0x04 : (byte) 0x00;
            limits[i].paywaveRCP[0] |= entity.isDrlSupport() ? (byte) 0x01 : (byte) 0x00;
            limits[i].paywaveRCP[0] |= (byte) 0x0f;
            // The three limit arrays are copied into the paywave limit buffers with the same
            // Math.min clipping.
            System.arraycopy(entity.getReaderContactlessTransLimit(), 0, limits[i].paywaveTransLimit, 0, Math.min(entity.getReaderContactlessTransLimit().length, limits[i].paywaveTransLimit.length));
            System.arraycopy(entity.getReaderCVMReqLimit(), 0, limits[i].paywaveCVMLimit, 0, Math.min(entity.getReaderCVMReqLimit().length, limits[i].paywaveCVMLimit.length));
            System.arraycopy(entity.getReaderContactlessFloorLimit(), 0, limits[i].paywaveFloorLimit, 0, Math.min(entity.getReaderContactlessFloorLimit().length, limits[i].paywaveFloorLimit.length));
        }

        //3. 设置到内核
        return emvL2.setDrl(limits) != 1 ? -1 : 0;
    }

    /**
     * @Description: EMV设置CAPK参数_支持3种参数类型: byte[]、CapkEntity、16进制字符串
     * @Param: [t]
     * @return: int
     */
    @Override
    public <T> int setCAPKList(List<T> t) {
        //1.判断入参为空或长度为0
        LogUtils.info("call setCAPKList");
        // Same handling as setAidParaList: a null or empty list is -2, an unknown element type
        // stops with -2, and a kernel return other than 1 stops with -1, leaving earlier keys
        // loaded.
        if (t == null || t.size() == 0) {
            return -2;
        }
        int ret;
        byte[] capk;
        //2.开始处理
        for (T t1 : t) {
            if (t1 instanceof byte[]) {
                capk = (byte[]) t1;             //byte[]类型
            } else if (t1 instanceof CapkEntity) {
                // A CapkEntity goes through buildCapkTlv and back to bytes; byte[] and hex strings
                // are passed on directly.
                capk = ByteUtils.hexString2ByteArray(buildCapkTlv((CapkEntity) t1));    //TLV类型
            } else if (t1 instanceof String) {
                capk = ByteUtils.hexString2ByteArray((String) t1);  //HEX类型
            } else {
                return -2;   //不合法输入
            }
            //处理后调用EmvL2接口设置CAPK
            ret = emvL2.setCapk(capk, capk.length);
            if (ret != 1) {
                return -1;
            }
        }
        return 0;
    }

    //将CapkEntity编码为TLV字符串
    private String buildCapkTlv(CapkEntity entity) {
        //1.构建字符串
        String sb = ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(entity.getRid())))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) entity.getCapkIdx()}))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(entity.getExpireDate())))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) entity.getHashInd()}))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", new byte[]{(byte) entity.getArithInd()}))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(entity.getModulus())))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(entity.getExponent())))
                + ByteUtils.byteArray2HexString(TlvUtils.getTLVData("", ByteUtils.hexString2ByteArray(entity.getCheckSum())));
        //2.改为大写
        sb = sb.toUpperCase();
        return sb;
    }

    /**
     * @Description: EMV取出参数, tag16进制数据，dataSource来源: FROM_KERNEL中间件，FROM_CARD IC卡
     * @Param: [tag, dataSource]
     * @return: byte[]
     */
    @Override
    public byte[] getTlv(byte[] tag, EmvDataSourceEnum dataSource) {
        // Rejects a null or empty tag with null before the kernel is asked.
        LogUtils.info("call getTlv");
        //1.判断入参
        if (tag == null || tag.length == 0) {
            return null;
        }
        LogUtils.debug("tag {} form {}", ByteUtils.byteArray2HexString(tag),
                dataSource == EmvDataSourceEnum.FROM_CARD ? "card" : "kernel");    //根据tag取值
        //2.调用中间接口
        byte[] data = emvL2.getIccReadTLV(tag, dataSource == EmvDataSourceEnum.FROM_CARD);
        // FROM_CARD passes true to getIccReadTLV, and any other source, including null, passes
        // false; a missing value comes back as null.
        if (data != null) {
            LogUtils.debug("tag {},data {}", ByteUtils.byteArray2HexString(tag), ByteUtils.byteArray2HexString(data));
            return data;
        } else {
            LogUtils.debug("data null");
        }
        return null;
    }

    /**
     * @Description: EMV设置参数，tag，value
     * @Param: [tag, value]
     * @return: int
     */
    @Override
    public int setTlv(byte[] tag, byte[] value) {
        //1.检验入参
        LogUtils.info("call setTlv");
        // value may be empty but not null; the kernel's 1 becomes 0, and every other kernel return
        // becomes -1.
        if (tag == null || tag.length == 0 || value == null) {
            return -2;
        }
        //2.调用中间接口
        return emvL2.setIccConfigTLV(tag, value, value.length) == 1 ? 0 : -1;
    }

    /**
     * @Description: 获取EMV卡片日志
     * @Param: [channelType, listener]
     * @return: int
     */
    @Override
    public int getEmvCardLog(EmvChannelTypeEnum channelType, OnEmvProcessListener listener) {
        LogUtils.info("call getEmvCardLog");
        //1.参数判断
        if (listener == null || channelType == null) {
            // Only listener and channel type are checked; the work then runs on the executor as in
            // emvProcess, and this method returns 0 at once.
            return -2;
        }

        //2.生成交易tlv编码
        this.cancelled = false;
        // Contactless only for FROM_PICC; any other channel uses the contact slot.
        this.fromPicc = channelType == EmvChannelTypeEnum.FROM_PICC;
        this.processListener = listener;

        // The request is fixed rather than caller-supplied: zero amount, flow type 0x06 and
        // processing type 0x0E, the same request getEmvCardLoadLog sends.
        tlvBuilder.reset();
        tlvBuilder.setTransAmount("000000000000");
        tlvBuilder.setFlowType((byte) 0x06);
        tlvBuilder.setProcessingType((byte) 0x0E);
        final byte[] transTlv = tlvBuilder.encode();
        LogUtils.debug("trans tlv {}", ByteUtils.byteArray2HexString(transTlv));

        //3.读卡读日志
        AppInstaller.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LocalEventData evt;
                    //激活卡片
                    if (!activateCard()) {
                        evt = new LocalEventData();
                        evt.event = LocalEvent.PROCESS_FINISH;
                        evt.resultCode = -8014;
                        evt.result = null;
                        dispatchEvent(evt, processListener);
                        return;
                    }
                    //超时设置
                    Ddi.ddi_sys_set_timeout(120000);
                    //调用EMV L2交易流程
                    int ret = emvL2.emvProcess(transTlv, transTlv.length, fromPicc, l2Listener);
                    Ddi.ddi_sys_set_timeout(30000);
                    // supportEc and qpass are forced false, so kernel codes 201 and 211 map to
                    // -8007 here. A -8019 simply finishes the flow, since only emvProcess turns it
                    // into an online request. Only a mapped 0 leads on to reading the log.
                    int result = mapEmvResult(ret, false, false);
                    //a.交易结束
                    if (result == 0) {
                        // 100-byte buffer the kernel fills with the log format, a list of tag and
                        // one-byte length entries that parseCardLog walks for every record.
                        byte[] logFormat = new byte[100];
                        //logFormat用于接收日志格式
                        List<byte[]> logRecords = emvL2.readEcLog(fromPicc, logFormat);
                        // A null record list ends the flow with -1; an empty list still succeeds,
                        // with an empty emvLog.
                        if (logRecords != null) {
                            LogUtils.debug("logFormat {}", ByteUtils.byteArray2HexString(logFormat));
                            //b.解析数据
                            List<EmvCardLogEntity> logList = new ArrayList<>();
                            for (byte[] logOne : logRecords) {
                                LogUtils.debug("log {}", ByteUtils.byteArray2HexString(logOne));
                                // Records are parsed in the order the kernel returned them, each
                                // against the same format buffer.
                                logList.add(parseCardLog(logFormat, logOne));
                            }
                            EmvProcessResultEntity data = new EmvProcessResultEntity();
                            data.emvLog = logList;
                            //c.交易结束时回调EMV状态
                            evt = new LocalEventData();
                            evt.event = LocalEvent.PROCESS_FINISH;
                            evt.resultCode = 0;
                            evt.result = data;
                            dispatchEvent(evt, processListener);
                        } else {
                            evt = new LocalEventData();
                            evt.event = LocalEvent.PROCESS_FINISH;
                            evt.resultCode = -1;
                            evt.result = null;
                            dispatchEvent(evt, processListener);
                        }
                    }
                    //回调状态码不为零说明交易失败
                    else {
                        evt = new LocalEventData();
                        evt.event = LocalEvent.PROCESS_FINISH;
                        evt.resultCode = result;
                        evt.result = null;
                        dispatchEvent(evt, processListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return 0;
    }

    /**
     * @Description: 获取EMV卡片日志(圈存)
     * @Param: [channelType, listener]
     * @return: int
     */
    @Override
    public int getEmvCardLoadLog(EmvChannelTypeEnum channelType, OnEmvProcessListener listener) {
        LogUtils.info("call getEmvCardLoadLog");
        //1.入参判断
        if (listener == null || channelType == null) {
            return -2;
        }

        //2.生成交易tlv编码
        cancelled = false;
        fromPicc = channelType == EmvChannelTypeEnum.FROM_PICC;
        this.processListener = listener;

        // Built the same way as the card-log request; the two flows differ only in readEcLoadLog
        // and the parser they use.
        tlvBuilder.reset();
        tlvBuilder.setTransAmount("000000000000");
        tlvBuilder.setFlowType((byte) 0x06);
        tlvBuilder.setProcessingType((byte) 0x0E);
        final byte[] transTlv = tlvBuilder.encode();    //生成交易数据
        LogUtils.debug("trans tlv {}", ByteUtils.byteArray2HexString(transTlv));

        //3.读卡读日志
        AppInstaller.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LocalEventData evt;
                    //激活卡片
                    if (!activateCard()) {
                        evt = new LocalEventData();
                        evt.event = LocalEvent.PROCESS_FINISH;
                        evt.resultCode = -8014;
                        evt.result = null;
                        dispatchEvent(evt, processListener);
                        return;
                    }
                    //超时时间设置
                    Ddi.ddi_sys_set_timeout(120000);
                    //调用EMV的L2流程
                    int ret = emvL2.emvProcess(transTlv, transTlv.length, fromPicc, l2Listener);
                    Ddi.ddi_sys_set_timeout(30000);
                    int result = mapEmvResult(ret, false, false);
                    //结束读卡状态
                    if (result == 0) {
                        // Filled by readEcLoadLog and shared by every record, as in getEmvCardLog.
                        byte[] logFormat = new byte[100];
                        //logFormat用于接收日志格式
                        List<byte[]> logRecords = emvL2.readEcLoadLog(fromPicc, logFormat);
                        //日志不为空
                        if (logRecords != null) {
                            LogUtils.debug("logFormat {}", ByteUtils.byteArray2HexString(logFormat));
                            //解析读卡数据
                            List<EmvCardLoadLogEntity> logList = new ArrayList<>();
                            for (byte[] logOne : logRecords) {
                                LogUtils.debug("log {}", ByteUtils.byteArray2HexString(logOne));
                                // Each record starts with a 14-byte fixed block before its
                                // tag-driven part; parseCardLoadLog splits the two.
                                EmvCardLoadLogEntity entity = parseCardLoadLog(logFormat, logOne);
                                logList.add(entity);

                                // Parsed values are logged per record for debugging; logging does
                                // not affect the result.
                                LogUtils.debug("TransDate {}", entity.getTransDate());
                                LogUtils.debug("TransTime {}", entity.getTransTime());
                                LogUtils.debug("CntCode {}", entity.getCntCode());
                                LogUtils.debug("", entity.getMerName());
                                LogUtils.debug("", entity.getP1());
                                LogUtils.debug("", entity.getP2());
                                LogUtils.debug("before {}", entity.getBefore());
                                LogUtils.debug("after {}", entity.getAfter());
                            }
                            EmvProcessResultEntity data = new EmvProcessResultEntity();
                            //包含读卡数据的实体对象
                            data.emvLoadLog = logList;
                            //回传_结束读卡
                            evt = new LocalEventData();
                            evt.event = LocalEvent.PROCESS_FINISH;
                            evt.resultCode = 0;
                            evt.result = data;
                            dispatchEvent(evt, processListener);
                        }
                        //其它原因读取日志为空
                        else {
                            evt = new LocalEventData();
                            evt.event = LocalEvent.PROCESS_FINISH;
                            // -1 when the kernel returns no record list; a mapped kernel failure
                            // is reported with its own code in the branch below.
                            evt.resultCode = -1;
                            evt.result = null;
                            dispatchEvent(evt, processListener);
                        }
                    }
                    //读卡失败
                    else {
                        evt = new LocalEventData();
                        evt.event = LocalEvent.PROCESS_FINISH;
                        evt.resultCode = result;
                        evt.result = null;
                        dispatchEvent(evt, processListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return 0;
    }

    /**
     * @Description: 解析EMV交易日志
     * @Param: [formatTlv, contentTlv]
     * @return: com.dorvovan.oaf.apiv3.emv.EmvCardLogEntity
     */
    private EmvCardLogEntity parseCardLog(byte[] formatTlv, byte[] contentTlv) {
        // Walks the format and content arrays in step: each format entry gives a tag and a
        // one-byte length, and that many bytes are taken from the content at pos. Null input
        // returns null rather than an empty entity.
        EmvCardLogEntity entity = null;
        //formatTlv为日志格式(tag+长度)，contentTlv为日志内容
        if (formatTlv == null || contentTlv == null) {
            return entity;
        }
        entity = new EmvCardLogEntity();
        int pos = 0; //内容指针
        int fmtLoc = 0;
        byte[] tag, len;
        // Stops at the end of either array or at a 0x00 format byte, the end marker.
        while (pos < contentTlv.length && fmtLoc < formatTlv.length && formatTlv[fmtLoc] != 0x00) //0x00标识结束
        {
            // A first byte whose low five bits are all set starts a two-byte tag. Since 0x9F &
            // 0x1F is 0x1F, the entry 9F 02 06 reads tag 9F02 with length 6, while 9A 03 reads tag
            // 9A with length 3.
            int tagLen = (formatTlv[fmtLoc] & 0x1F) == 0x1F ? 2 : 1;
            // Requires room for the length byte after the tag; a format cut off right after a tag
            // ends parsing with the fields found so far.
            if (fmtLoc + tagLen >= formatTlv.length) {
                break;
            }
            //A.取出tag和长度
            tag = Arrays.copyOfRange(formatTlv, fmtLoc, fmtLoc + tagLen); //tag首字节低5位为0x1F时为两字节tag
            len = Arrays.copyOfRange(formatTlv, fmtLoc + tagLen, fmtLoc + tagLen + 1);
            //B.格式指针后移
            fmtLoc += tag.length + len.length;
            //C.取出对应数据
            int dataLen = len[0] & 0xFF;
            // A length running past the end of the content ends parsing; fields filled earlier
            // stay set.
            if (pos + dataLen > contentTlv.length) {
                break;
            }
            byte[] data = Arrays.copyOfRange(contentTlv, pos, pos + dataLen);
            //设置数据到对应tag数据
            if (Arrays.equals(tag, new byte[]{(byte) 0x9A}))   //交易日期
            {
                // Date and time come out as the hex digits of the stored bytes, and the date gets
                // "20" prepended.
                entity.transDate = "20" + ByteUtils.byteArray2HexString(data);
            } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, (byte) 0x21})) //交易时间
            {

                entity.transTime = ByteUtils.byteArray2HexString(data);
            } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, (byte) 0x02})) //交易金额
            {
                entity.amt = ByteUtils.byteArray2HexString(data);
            } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, (byte) 0x03})) //返现金额
            {
                entity.otherAmt = ByteUtils.byteArray2HexString(data);
            } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, (byte) 0x1A})) //交易国家代码
            {
                entity.cntCode = ByteUtils.byteArray2HexString(data);
            } else if (Arrays.equals(tag, new byte[]{})) //交易货币代码
            {
                entity.curCode = ByteUtils.byteArray2HexString(data);
            } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, (byte) 0x4E})) //商户名称
            {
                // Merchant name is kept as raw bytes, not hex-encoded like the other fields.
                entity.merName = data;
            } else if (Arrays.equals(tag, new byte[]{(byte) 0x9C})) //交易类型
            {
                entity.serveType = ByteUtils.byteArray2HexString(data);
            } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, (byte) 0x36})) //APP交易计数器
            {
                entity.atc = ByteUtils.byteArray2HexString(data);
            }
            // Content advances for every format entry, matched or not, so unrecognized tags still
            // consume their bytes and later fields stay aligned.
            pos += data.length;
        }
        return entity;
    }

    /**
     * @Description: EMV解析圈存日志
     * @Param: [formatTlv, contentTlv]
     * @return: com.dorvovan.oaf.apiv3.emv.EmvCardLoadLogEntity
     */
    private EmvCardLoadLogEntity parseCardLoadLog(byte[] formatTlv, byte[] contentTlv) {
        // Null input returns null. The first 14 content bytes are a fixed block;
        // Arrays.copyOfRange pads with zeros when a record is shorter than 14 bytes.
        EmvCardLoadLogEntity entity = null;
        //formatTlv为日志格式(tag+长度)，contentTlv为日志内容(前14字节为固定部分)
        if (formatTlv == null || contentTlv == null) {
            return entity;
        }
        entity = new EmvCardLoadLogEntity();
        byte[] data = Arrays.copyOfRange(contentTlv, 0, 14); //最开头的部分
        // P1 and P2 use Integer.toHexString, so there is no leading zero: 0x05 becomes "5" and
        // 0xA0 becomes "a0".
        entity.p1 = Integer.toHexString(data[0] & 0xFF);
        entity.p2 = Integer.toHexString(data[1] & 0xFF);
        // Bytes 2 to 7 give before, and bytes 8 to 13 give after, six bytes each as hex.
        entity.before = ByteUtils.byteArray2HexString(Arrays.copyOfRange(data, 2, 8)); //before
        entity.after = ByteUtils.byteArray2HexString(Arrays.copyOfRange(data, 8, 14)); //after

        // Tag-driven parsing starts right after the fixed block and follows the same format rules
        // as parseCardLog.
        int pos = 14, fmtLoc = 0; //内容指针、格式指针
        byte[] tag, len;
        while (pos < contentTlv.length && fmtLoc < formatTlv.length && formatTlv[fmtLoc] != 0x00) //0x00标识结束
        {
            int tagLen = (formatTlv[fmtLoc] & 0x1F) == 0x1F ? 2 : 1;
            if (fmtLoc + tagLen >= formatTlv.length) {
                break;
            }
            //A.取出tag和长度
            tag = Arrays.copyOfRange(formatTlv, fmtLoc, fmtLoc + tagLen); //tag首字节低5位为0x1F时为两字节tag
            len = Arrays.copyOfRange(formatTlv, fmtLoc + tagLen, fmtLoc + tagLen + 1);
            //B.格式指针后移
            fmtLoc += tag.length + len.length;
            //C.取出对应数据
            int dataLen = len[0] & 0xFF;
            if (pos + dataLen > contentTlv.length) {
                break;
            }
            data = Arrays.copyOfRange(contentTlv, pos, pos + dataLen);
            //设置数据到对应tag数据
            if (Arrays.equals(tag, new byte[]{(byte) 0x9A}))   //交易日期
            {
                entity.transDate = "20" + ByteUtils.byteArray2HexString(data);
            } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, (byte) 0x21})) //交易时间
            {
                entity.transTime = ByteUtils.byteArray2HexString(data);
            } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, (byte) 0x1A})) //交易国家代码
            {
                entity.cntCode = ByteUtils.byteArray2HexString(data);
            } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, (byte) 0x4E})) //商户名称
            {
                entity.merName = data;
            } else if (Arrays.equals(tag, new byte[]{(byte) 0x9F, (byte) 0x36})) //APP交易计数器
            {
                entity.atc = ByteUtils.byteArray2HexString(data);
            }
            // Only date, time, country code, merchant name and counter are kept here; other tags
            // are skipped but still consume their content bytes.
            pos += data.length;
        }
        return entity;
    }

    @Override
    public int clearLog() {
        // Returns 0 whatever the kernel does, because emvL2.clearLog reports no status here.
        emvL2.clearLog();
        return 0;
    }

    /**
     * @Description: 获取EMV电子钱包余额
     * @Param: [channelType, listener]
     * @return: int
     */
    @Override
    public int emvGetEcBalance(EmvChannelTypeEnum channelType, OnEmvProcessListener listener) {
        LogUtils.info("call emvGetEcBalance");
        //1.入参判断
        if (listener == null) {
            // Only the listener is checked; a null channelType takes the contact path because it
            // does not equal FROM_PICC.
            return -2;
        }
        //2.生成交易tlv编码
        cancelled = false;
        fromPicc = channelType == EmvChannelTypeEnum.FROM_PICC;
        this.processListener = listener;
        tlvBuilder.reset();
        tlvBuilder.setTransAmount("000000000000");
        tlvBuilder.setFlowType((byte) 0x06);
        // Processing type 0x25, with zero amount and flow type 0x06, sets this request apart from
        // the log-reading flows.
        tlvBuilder.setProcessingType((byte) 0x25);
        final byte[] transTlv = tlvBuilder.encode();
        LogUtils.debug("trans tlv {}", ByteUtils.byteArray2HexString(transTlv));
        //3.读取余额
        AppInstaller.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LocalEventData evt;
                    if (!activateCard()) {
                        evt = new LocalEventData();
                        evt.event = LocalEvent.PROCESS_FINISH;
                        evt.resultCode = -8014;
                        evt.result = null;
                        dispatchEvent(evt, processListener);
                        return;
                    }
                    Ddi.ddi_sys_set_timeout(120000);
                    int ret = emvL2.emvProcess(transTlv, transTlv.length, fromPicc, l2Listener);
                    Ddi.ddi_sys_set_timeout(30000);
                    // As in the log flows, supportEc and qpass are forced false, and only a mapped
                    // 0 goes on to read balances.
                    int result = mapEmvResult(ret, false, false);
                    //a.读卡成功
                    if (result == 0) {
                        EmvProcessResultEntity data = new EmvProcessResultEntity();
                        // Values come from the kernel's store (false), not the card, after the
                        // flow has finished; a tag absent there leaves the matching result field
                        // unset.
                        byte[] currencyCode = emvL2.getIccReadTLV(new byte[]{(byte) 0x9F, (byte) 0x51}, false);
                        byte[] ecBalance = emvL2.getIccReadTLV(new byte[]{(byte) 0x9F, (byte) 0x79}, false);
                        LogUtils.debug("balance {}", ByteUtils.byteArray2HexString(ecBalance));
                        if (currencyCode != null) {
                            data.currencyCode = currencyCode;   //货币代码
                        }
                        if (ecBalance != null) {
                            data.ecBalance = ecBalance;
                        }
                        //第二币种参数
                        currencyCode = emvL2.getIccReadTLV(new byte[]{(byte) 0xDF, (byte) 0x71}, false);
                        ecBalance = emvL2.getIccReadTLV(new byte[]{(byte) 0xDF, (byte) 0x79}, false);
                        if (currencyCode != null) {
                            data.secondCurrencyCode = currencyCode;
                        }
                        if (ecBalance != null) {
                            data.secondEcBalance = ecBalance;
                        }
                        evt = new LocalEventData();
                        evt.event = LocalEvent.PROCESS_FINISH;
                        evt.resultCode = 0;
                        evt.result = data;
                        dispatchEvent(evt, processListener);
                    }
                    //b.读卡失败
                    else {
                        evt = new LocalEventData();
                        evt.event = LocalEvent.PROCESS_FINISH;
                        evt.resultCode = result;
                        evt.result = null;
                        dispatchEvent(evt, processListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return 0;
    }

    @Override
    public void onSetRequestAmountResponse(String amount) {
        LogUtils.info("call onSetRequestAmountResponse");
        // Resumes the kernel after REQUEST_AMOUNT; cancel paths send null through the same kernel
        // call.
        emvL2.onSetRequestAmountResponse(amount);
    }

    @Override
    public void onSetSelAppResponse(int appSlect) {
        LogUtils.info("call onSetSelAppResponse");
        // Answers SELECT_APP with the chosen value; cancel paths send -1 through the same kernel
        // call.
        emvL2.onSetSelAppResponse(appSlect);
    }

    @Override
    public void onSetConfirmEcSwitchResponse(boolean flg) {
        LogUtils.info("call onSetConfirmEcSwitchResponse");
        emvL2.onSetConfirmEcSwitchResponse(flg);
    }

    @Override
    public void onSetConfirmCardNoResponse(boolean flg) {
        LogUtils.info("call onSetConfirmCardNoResponse");
        emvL2.onSetConfirmCardNoResponse(flg);
    }

    @Override
    public void onSetCertVerifyResponse(boolean flg) {
        LogUtils.info("call onSetCertVerifyResponse");
        emvL2.onSetCertVerifyResponse(flg);
    }

    @Override
    public void onSetRemoveCardResponse() {
        LogUtils.info("call onSetRemoveCardResponse");
        emvL2.onSetRemoveCardResponse();
    }

    /**
     * @Description: 回调_在线处理
     * @Param: [code, output]
     * @return: void
     */
    @Override
    public void onSetOnlineProcResponse(int code, EmvOnlineResultEntity output) {
        // Completes a flow that emvProcess left at REQUEST_ONLINE. Host data is packed into TLV
        // and passed to the kernel's second authorization, and the kernel's output decides a
        // single PROCESS_FINISH event, which also closes the card.
        LogUtils.info("call onSetOnlineProcResponse");
        try {
            LocalEventData evt;
            //联机信息
            if (output != null) {
                LogUtils.debug("", output.getRejCode());
                LogUtils.debug("authCode {}", output.getAuthCode());   //89
                LogUtils.debug("recvF55 {}", ByteUtils.byteArray2HexString(output.getRecvField55()));
            }
            //1.解析数据
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Host data is packed only when code is 0; for any other code the stream stays empty,
            // and secondAuthorize is called with zero bytes.
            if (code == 0) //联机返回成功时才组装后台数据
            {
                if (output != null && !TextUtils.isEmpty(output.getRejCode())) {
                    //获取tlv数据
                    byte[] respCode = TlvUtils.getTLVData("", output.getRejCode().getBytes());
                    LogUtils.debug("" + ByteUtils.byteArray2HexStringWithSpace(respCode));
                    stream.write(respCode);
                }

                if (output != null && !TextUtils.isEmpty(output.getAuthCode())) {
                    // The authorization code goes in as its character bytes under tag 89, so
                    // "123456" contributes six ASCII bytes as the value.
                    byte[] authCode = TlvUtils.getTLVData("89", output.getAuthCode().getBytes());
                    LogUtils.debug("_89:" + ByteUtils.byteArray2HexStringWithSpace(authCode));
                    stream.write(authCode);
                }

                if (output != null && output.getRecvField55() != null) {
                    // Field 55 is appended without wrapping, so its own TLV content becomes part
                    // of the merged input.
                    stream.write(output.getRecvField55());
                }
            }
            //2.二次授权
            byte[] mergeTlv = stream.toByteArray();
            LogUtils.debug("mergeTlv:" + ByteUtils.byteArray2HexStringWithSpace(mergeTlv));
            // The kernel's output is searched twice, once for the authorization result list and
            // once for the script result list, both decoded from the same hex.
            byte[] pbocSecondAuthorizeData = emvL2.secondAuthorize(mergeTlv, mergeTlv.length);
            LogUtils.debug("pbocSecondAuthorizeData:" + ByteUtils.byteArray2HexStringWithSpace(pbocSecondAuthorizeData));
            List<String> field82List = TlvUtils.decodingTLV(ByteUtils.byteArray2HexString(pbocSecondAuthorizeData), "");
            List<String> field71List = TlvUtils.decodingTLV(ByteUtils.byteArray2HexString(pbocSecondAuthorizeData), "");
            EmvProcessResultEntity entity = new EmvProcessResultEntity();
            // The first script result, when present, is stored on the entity before any branch is
            // chosen, but only the 00/01 branches pass the entity on.
            if (!field71List.isEmpty()) //脚本执行结果
            {
                entity.scriptResult = ByteUtils.hexString2ByteArray(field71List.get(0));
            }
            //3.判断处理
            if (field82List.isEmpty()) //无授权结果
            {
                // No authorization result from the kernel ends the flow with -1 and no data.
                evt = new LocalEventData();
                evt.event = LocalEvent.PROCESS_FINISH;
                evt.resultCode = -1;
                evt.result = null;
                dispatchEvent(evt, processListener);
            } else if (!("00".equals(field82List.get(0))) && !("01".equals(field82List.get(0)))) //授权结果非00/01
            {
                //1.联机失败
                if (code == -1) {
                    // For a result other than 00 or 01 the checks run in order: host code -1 gives
                    // -8025, then needsOnlineProcess gives -8022, then no script result or a
                    // passing checkScriptResults gives -8021, and anything else gives -8023.
                    evt = new LocalEventData();
                    evt.event = LocalEvent.PROCESS_FINISH;
                    evt.resultCode = -8025;
                    evt.result = null;
                    dispatchEvent(evt, processListener);
                }
                //2.发卡行认证失败
                else if (needsOnlineProcess()) {
                    evt = new LocalEventData();
                    evt.event = LocalEvent.PROCESS_FINISH;
                    evt.resultCode = -8022;
                    evt.result = null;
                    dispatchEvent(evt, processListener);
                }
                //3.无脚本结果或脚本执行成功
                else if (field71List.isEmpty() || (checkScriptResults(ByteUtils.hexString2ByteArray(field71List.get(0))))) {
                    evt = new LocalEventData();
                    evt.event = LocalEvent.PROCESS_FINISH;
                    evt.resultCode = -8021;
                    evt.result = null;
                    dispatchEvent(evt, processListener);
                }
                //4.脚本执行失败
                else {
                    evt = new LocalEventData();
                    evt.event = LocalEvent.PROCESS_FINISH;
                    evt.resultCode = -8023;
                    evt.result = null;
                    dispatchEvent(evt, processListener);
                }
            } else {
                // For result 00 or 01 with code 0, the outcome is -8026 when needsOnlineProcess
                // holds and 0 otherwise; a non-zero code gives -8007. All three carry the entity.
                if (code == 0) {
                    if (needsOnlineProcess()) {
                        evt = new LocalEventData();
                        evt.event = LocalEvent.PROCESS_FINISH;
                        evt.resultCode = -8026;
                        evt.result = entity;
                        dispatchEvent(evt, processListener);
                    } else {
                        evt = new LocalEventData();
                        evt.event = LocalEvent.PROCESS_FINISH;
                        evt.resultCode = 0;
                        evt.result = entity;
                        dispatchEvent(evt, processListener);
                    }
                } else {
                    evt = new LocalEventData();
                    evt.event = LocalEvent.PROCESS_FINISH;
                    evt.resultCode = -8007;
                    evt.result = entity;
                    dispatchEvent(evt, processListener);
                }
            }
            stream.close();
        } catch (Exception e) {
            // Any exception, including one while decoding the kernel output, is printed, and no
            // PROCESS_FINISH is dispatched.
            e.printStackTrace();
        }
    }

    @Override
    public void onSetPinInputResponse(boolean inputPin, boolean flg) {
        LogUtils.info("call onSetPinInputResponse");
        emvL2.onSetPinInputResponse(inputPin, flg);
    }

    @Override
    public void onSetReadCardAgainResponse(boolean flg) {
        LogUtils.info("call onSetReadCardAgainResponse");
        // The card was closed when READ_CARD_AGAIN was dispatched, so it is activated again before
        // the answer reaches the kernel.
        activateCard();
        emvL2.onSetReadCardAgainResponse(flg);
    }

    @Override
    public void onSetAfterFinalSelectedAppResponse(boolean confirm) {
        LogUtils.info("call onSetAfterFinalSelectedAppResponse");
        emvL2.onSetAfterFinalSelectedAppResponse(confirm);
    }

    @Override
    public void onSetPromptResponse(boolean flg) {
        LogUtils.info("call onSetPromptResponse");
        emvL2.onSetPromptResponse(flg);
    }

    @Override
    public void delAllAid() {
        emvL2.delAllAid();  // 删除所有AID
    }

    @Override
    public void delAllCapk() {
        emvL2.delAllCapk();    //删除所有CAPK
    }

    @Override
    public boolean delOneAid(byte[] data) {
        // A null id returns false without calling the kernel; otherwise only a kernel return of 1
        // counts as deleted.
        return data != null && emvL2.delOneAid(data, data.length) == 1;   //删除一个AID
    }

    @Override
    public boolean delOneCapk(byte[] rid, int index) {
        // Same rule for CAPKs, which are keyed by RID and index.
        return rid != null && emvL2.delOneCapk(rid, index) == 1;    //删除一个CAPK
    }

    @Override
    public String getTlvByTags(String[] tags) {
        // Each hex tag is decoded, looked up in the kernel's store and written back as a TLV into
        // a 512-byte buffer. Tags the kernel lacks or holds empty are left out, and only the
        // written bytes are returned as hex. More than 512 bytes in total makes ByteBuffer.put
        // throw BufferOverflowException.
        ByteBuffer buffer = ByteBuffer.allocate(512);
        for (String tag : tags) {
            byte[] result = getTlv(ByteUtils.hexString2ByteArray(tag), EmvDataSourceEnum.FROM_KERNEL);
            if (result != null && result.length > 0) {
                buffer.put(TlvUtils.getTLVData(tag, result));
            }
        }
        return ByteUtils.byteArray2HexString(Arrays.copyOfRange(buffer.array(), 0, buffer.position()));
    }

    @Override
    public QpbocErrCodeEnum getQPBOCErrCode() {
        // The kernel's number is used as an ordinal into QpbocErrCodeEnum, so the enum order must
        // match the kernel's numbering; a number outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        return QpbocErrCodeEnum.values()[emvL2.getQPBOCErrCode()];
    }

    @Override
    public void emvDebugLog(boolean flg) {
        emvL2.emvDebugLog(flg);     //开启EMV日志
    }

    /**
     * Any kernel mode other than 0 is reported as MSD.
     */
    @Override
    public EmvModeEnum getEmvContactlessMode() {
        //0-->EMV模式
        return emvL2.getEmvContectLessMode() == 0 ? EmvModeEnum.EMV : EmvModeEnum.MSD;
    }

    @Override
    public int getAidListNum() {
        return emvL2.getAidNum();
    }

    @Override
    public int getCapkListNum() {
        return emvL2.getCapkNum();
    }

    @Override
    public List<AidEntity> getAidList() {
        List<AidEntity> entities = new ArrayList<>();
        // A null list from the kernel gives null, while an empty list gives an empty result;
        // getCapkList returns null for both.
        List<byte[]> aidList = emvL2.getAidList();
        if (aidList == null) {
            return null;
        }
        AidEntity entity;
        for (byte[] data : aidList) {
            // Each raw AID record is hex-encoded and then decoded field by field in parseAid.
            entity = parseAid(ByteUtils.byteArray2HexString(data));
            entities.add(entity);
        }
        return entities;
    }

    /**
     * @Description: 解析AID参数TLV
     * @Param: [tlv]
     * @return: com.dorvovan.oaf.apiv3.emv.AidEntity
     */
    private AidEntity parseAid(String tlv) {
        // Each field is looked up on its own in the hex TLV, and a missing tag leaves that entity
        // field at its default. ASI and the four long limits are read as decimal text. Floor
        // limit, threshold, both percentages and online PIN capability are read as base 16, so
        // "1388" gives a floor limit of 5000. Text that is not a number in its expected base
        // throws NumberFormatException.
        AidEntity entity = new AidEntity();
        List<String> tmp;
        //1.AID
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setAid(tmp.get(0));
        }
        //2.应用选择指示符
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setAsi(Integer.valueOf(tmp.get(0)));
        }
        //3.应用版本号
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setAppVerNum(tmp.get(0));
        }
        //4.终端行为代码-缺省
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setTacDefault(tmp.get(0));
        }
        //5.终端行为代码-联机
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setTacOnline(tmp.get(0));
        }
        //6.终端行为代码-拒绝
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setTacDenial(tmp.get(0));
        }
        //7.最低限额
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setFloorLimit(Integer.parseInt(tmp.get(0), 16));
        }
        //8.阈值
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setThreshold(Integer.parseInt(tmp.get(0), 16));
        }
        //9.最大目标百分比
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setMaxTargetPercent(Integer.parseInt(tmp.get(0), 16));
        }
        //10.目标百分比
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setTargetPercent(Integer.parseInt(tmp.get(0), 16));
        }
        //11.缺省动态数据认证数据对象列表(DDOL)
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setDDOL(tmp.get(0));
        }
        //12.终端支持联机PIN
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setOnlinePinCap(Integer.parseInt(tmp.get(0), 16));
        }
        //13.交易限额
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setTransLimit(Long.valueOf(tmp.get(0)));
        }
        //14.非接触式CVM限额
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setContactlessCvmLimit(Long.valueOf(tmp.get(0)));
        }
        //15.非接触式交易限额
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setContactlessTransLimit(Long.valueOf(tmp.get(0)));
        }
        //16.非接触式最低限额
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) {
            entity.setContactlessFloorLimit(Long.valueOf(tmp.get(0)));
        }
        return entity;
    }

    @Override
    public List<CapkEntity> getCapkList() {
        List<CapkEntity> entities = new ArrayList<>();
        List<byte[]> capkList = emvL2.getCapkList();
        // Unlike getAidList, an empty kernel list also yields null.
        if (capkList == null || capkList.size() == 0) {
            return null;
        }
        CapkEntity entity;
        for (byte[] data : capkList) {
            entity = parseCapk(ByteUtils.byteArray2HexString(data));
            entities.add(entity);
        }
        return entities;
    }

    private CapkEntity parseCapk(String tlv) {
        // Same per-field lookup as parseAid: index, hash indicator and algorithm indicator are
        // read as base 16, and the other fields are kept as hex strings.
        CapkEntity entity = new CapkEntity();
        List<String> tmp;
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) //注册的应用提供商识别
        {
            entity.setRid(tmp.get(0));
        }
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) //密钥索引
        {
            entity.setCapkIdx(Integer.parseInt(tmp.get(0), 16));
        }
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) //CA公钥有效期
        {
            entity.setExpireDate(tmp.get(0));
        }
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) //哈希算法指示
        {
            entity.setHashInd(Integer.parseInt(tmp.get(0), 16));
        }
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) //公钥算法指示
        {
            entity.setArithInd(Integer.parseInt(tmp.get(0), 16));
        }
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) //模
        {
            entity.setModulus(tmp.get(0));
        }
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) //指数
        {
            entity.setExponent(tmp.get(0));
        }
        tmp = TlvUtils.decodingTLV(tlv, "");
        if (!tmp.isEmpty()) //验证检查值
        {
            entity.setCheckSum(tmp.get(0));
        }
        return entity;
    }

    private boolean hasAidTag() {
        // Prefers tag 84 from the kernel's store and falls back to 9F06 when 84 is absent;
        // mapEmvResult asks for it only for kernel code 203 in the QPASS flow.
        byte[] tag = getTlv(new byte[]{(byte) 0x84}, EmvDataSourceEnum.FROM_KERNEL);
        if (tag == null) {
            tag = getTlv(new byte[]{(byte) 0x9F, (byte) 0x06}, EmvDataSourceEnum.FROM_KERNEL);
        }
        String aid = ByteUtils.byteArray2HexString(tag).toUpperCase();
        return aid.contains("");
    }

    //将内核返回值映射为接口结果码
    private int mapEmvResult(int ret, boolean supportEc, boolean qpass) {
        // Translates a kernel return into this interface's result codes; several kernel codes
        // share one result, and any code not listed becomes -1.
        int result;
        switch (ret) {
            case -204:
            case -205:
            case -206:
                result = -8009;
                break;
            case -207:
                result = -8012;
                break;
            case -211:
                result = -8010;
                break;
            case -213:
                result = -8014;
                break;
            case -214:
                result = -8013;
                break;
            case -215:
                result = -8024;
                break;
            case -209:
            case -219:
            case -222:
                result = -8021;
                break;
            case -210:
                result = -8020;
                break;
            case -202:
            case -220:
            case -229:
                result = -8025;
                break;
            case -231:
                result = -8015;
                break;
            case -223:
                result = -8001;
                break;
            case -224:
                result = -8016;
                break;
            case -225:
                result = -8017;
                break;
            case -221:
                result = -8028;
                break;
            case -109:
            case -242:
                result = -8027;
                break;
            // For 201 and 211 the result depends on the flags, with qpass checked last so it wins.
            // supportEc true and qpass false gives -8006, both false gives -8007, and qpass true
            // gives -8002 whatever supportEc is.
            case 201:
            case 211:
                if (supportEc) {
                    result = -8006;
                } else {
                    result = -8007;
                }
                if (qpass) {
                    result = -8002;
                }
                break;
            // Kernel 1 and these 2xx codes all count as success and map to 0.
            case 1:
            case 202:
            case 208:
            case 209:
            case 210:
            case 212:
            case 213:
            case 214:
                result = 0;
                break;
            // 203 with qpass and hasAidTag gives -8003; otherwise it gives -8019, which emvProcess
            // turns into an online request. hasAidTag runs only when qpass is true, because &&
            // short-circuits.
            case 203:
                if (qpass && hasAidTag()) {
                    result = -8003;
                } else {
                    result = -8019;
                }
                break;
            default:
                result = -1;
                break;
        }
        LogUtils.debug("resultFliter in {} out {}", ret, result);
        return result;
    }

    private boolean needsOnlineProcess() {
        // True only when bit 0x40 of the fifth TVR byte (tag 95) and bit 0x10 of the first TSI
        // byte (tag 9B) are both set. Both come from the kernel's store, and the TSI is read only
        // when the TVR bit is set; a missing TVR or TSI gives false.
        boolean flag = false;
        byte[] tlv = emvL2.getIccReadTLV(new byte[]{(byte) 0x95}, false);
        if (tlv != null && ((tlv[4] & 0x40) == 0x40)) {
            flag = true;
        }
        if (flag) {
            tlv = emvL2.getIccReadTLV(new byte[]{(byte) 0x9B}, false);
            flag = tlv != null && ((tlv[0] & 0x10) == 0x10);
        }
        return flag;
    }

    /**
     * @Description: 检查脚本执行结果
     * @Param: [scriptResult]
     * @return: boolean
     */
    private boolean checkScriptResults(byte[] scriptResult) {
        // Starts true and ends true only if the TVR check, the TSI check and the per-entry script
        // check all pass.
        boolean flag = true;
        LogUtils.debug("scriptResult {}", ByteUtils.byteArray2HexString(scriptResult));

        //95_终端验证结果(TVR)
        byte[] tlv = emvL2.getIccReadTLV(new byte[]{(byte) 0x95}, false);
        LogUtils.debug("95 {}", ByteUtils.byteArray2HexString(tlv));
        // Fails when the TVR is missing or bit 0x10 of its fifth byte is set.
        if (tlv == null || ((tlv[4] & 0x10) == 0x10)) {
            flag = false;
        }

        //9B_交易状态信息(TSI)
        if (flag) {
            tlv = emvL2.getIccReadTLV(new byte[]{(byte) 0x9B}, false);
            LogUtils.debug("", ByteUtils.byteArray2HexString(tlv));

            // Then requires the TSI to exist with bit 0x04 of its first byte set.
            if (tlv == null || ((tlv[0] & 0x04) != 0x04)) {
                flag = false;
            }
        }

        if (flag) {
            //result of script exec, 无完整结果时视为失败
            flag = false;
            for (int i = 0; i < (scriptResult.length / 5); i++) {
                if ((scriptResult[i * 5] & 0xF0) != 0x20) {
                    flag = false;
                    break;
                }
                flag = true;
            }
        }

        return flag;
    }

    /**
     * Carrier from l2Listener and the flow tasks to dispatchEvent; a new instance is made per
     * event, and only the fields for its event are filled.
     */
    private class LocalEventData {
        LocalEvent event;
        List<String> appNames;
        List<CandidateAppInfoEntity> candidates;
        boolean firstSelect;
        CardInfoEntity cardInfo;
        boolean plainPin;
        int pinTryCount;
        String certName;
        String certNo;
        byte mode;  //ReadCardMode
        EmvProcessResultEntity result;
        /**
         * Sent with PROCESS_FINISH: flows use 0 for success and -1 or a mapped negative code
         * otherwise.
         */
        int resultCode;
        /**
         * Kernel prompt id, translated to a PromptEnum value in dispatchEvent.
         */
        int promptCode;
    }

    /**
     * Every constant has a case in dispatchEvent's switch, which calls the matching listener
     * method.
     */
    enum LocalEvent {
        REQUEST_AMOUNT,
        SELECT_APP,
        CONFIRM_EC_SWITCH,
        CONFIRM_CARD_NO,
        REQUEST_INPUT_PIN,
        CONFIRM_CERT,
        REQUEST_ONLINE,
        READ_CARD_AGAIN,
        AFTER_FINAL_SELECTED_APP,
        PROCESS_FINISH,
        PROMPT,
        REMOVE_CARD
    }

    /**
     * Kernel callbacks, passed to emvL2.emvProcess by every flow. Each one first checks cancelled
     * and, if it is set, answers the kernel at once with false, null, -1 or a bare
     * acknowledgement. Otherwise it packs a LocalEventData and dispatches it, and the caller's
     * matching onSet...Response call later supplies the kernel's answer.
     */
    private EmvL2.OnEmvL2Listener l2Listener = new EmvL2.OnEmvL2Listener() {
        //1.请求金额
        @Override
        public void onRequestAmount() {
            LogUtils.info("call onRequestAmount");
            if (cancelled) {
                emvL2.onSetRequestAmountResponse(null);
                return;
            }
            //输入金额显示
            LocalEventData evt = new LocalEventData();
            evt.event = LocalEvent.REQUEST_AMOUNT;  //枚举类型_请求金额
            dispatchEvent(evt, processListener);
        }

        //2.选择APP
        @Override
        public void onSelApp(AppInfo appInfo) {
            LogUtils.info("");
            if (cancelled) {
                emvL2.onSetSelAppResponse(-1);
                return;
            }
            //a.从AppInfo获取候选AID，加入容器
            List<CandidateAppInfoEntity> candidates = new ArrayList<>();
            CandidateAppInfoEntity entity;
            // Copies each kernel candidate into a CandidateAppInfoEntity in kernel order, so the
            // caller sees candidates in the order the kernel listed them.
            for (CandidateAppInfo item : appInfo.getAppInfoList()) {
                entity = new CandidateAppInfoEntity();
                entity.aid = item.getAid();
                entity.icti = item.getIcti();
                entity.langPrefer = item.getLangPrefer();
                entity.priority = item.getPriority();
                entity.preferName = item.getPreferName();
                candidates.add(entity);
            }
            //b.打包事件数据
            LocalEventData evt = new LocalEventData();
            evt.event = LocalEvent.SELECT_APP;  //枚举_选择AID
            evt.appNames = appInfo.getAppNameList();
            evt.candidates = candidates;
            evt.firstSelect = appInfo.isFirstSelect();
            dispatchEvent(evt, processListener);
        }

        @Override
        public void onConfirmEcSwitch() {
            LogUtils.info("call onConfirmEcSwitch");
            if (cancelled) {
                emvL2.onSetConfirmEcSwitchResponse(false);
                return;
            }
            LocalEventData evt = new LocalEventData();  //电子钱包转换
            evt.event = LocalEvent.CONFIRM_EC_SWITCH;
            dispatchEvent(evt, processListener);
        }

        @Override
        public void onConfirmCardNo(ConfirmCardNoInfo info) {
            LogUtils.info("call onConfirmCardNo");
            if (cancelled) {
                emvL2.onSetConfirmCardNoResponse(false);
                return;
            }
            try {
                //1.卡号
                CardInfoEntity cardInfo = new CardInfoEntity();
                Field cardNo = CardInfoEntity.class.getDeclaredField("cardNo");
                cardNo.setAccessible(true);
                cardNo.set(cardInfo, info.getCardNo());
                cardNo.setAccessible(false);
                //2.二磁道数据
                String track2 = getTrack2Hex();
                Field t2 = CardInfoEntity.class.getDeclaredField("");
                t2.setAccessible(true);
                t2.set(cardInfo, track2);
                t2.setAccessible(false);
                //3.16进制数据
                Field tlv = CardInfoEntity.class.getDeclaredField("");
                tlv.setAccessible(true);
                tlv.set(cardInfo, getKernelDataHex());
                tlv.setAccessible(false);
                //4.服务码
                Field sc = CardInfoEntity.class.getDeclaredField("serviceCode");
                sc.setAccessible(true);
                sc.set(cardInfo, TrackDataUtils.extractServiceCode(track2));
                sc.setAccessible(false);
                //5.有效期
                Field ed = CardInfoEntity.class.getDeclaredField("expiredDate");
                ed.setAccessible(true);
                ed.set(cardInfo, TrackDataUtils.extractExpiryDate(track2));
                ed.setAccessible(false);
                //6.标记为true
                Field emv = CardInfoEntity.class.getDeclaredField("");
                emv.setAccessible(true);
                emv.set(cardInfo, true);
                emv.setAccessible(false);
                //7.回调
                LocalEventData evt = new LocalEventData();
                evt.event = LocalEvent.CONFIRM_CARD_NO; //枚举_确认卡号
                evt.cardInfo = cardInfo;
                dispatchEvent(evt, processListener);
            } catch (IllegalAccessException | NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCardHolderInputPin(InputPwdInfo pinInput) {
            LogUtils.info("call onCardHolderInputPin");
            if (cancelled) {
                emvL2.onSetPinInputResponse(false, false);
                return;
            }
            LocalEventData evt = new LocalEventData();
            evt.event = LocalEvent.REQUEST_INPUT_PIN;
            // plainPin is true when the kernel's ICC encryption way is 0; the PIN try count is
            // forwarded as the kernel reports it.
            evt.plainPin = pinInput.getIccEncryptWay() == 0;
            evt.pinTryCount = pinInput.getPinTryCount();
            dispatchEvent(evt, processListener);
        }

        @Override
        public void onCertVerify(CerInfo cerInfo) {
            LogUtils.info("call onCertVerify");
            if (cancelled) {
                emvL2.onSetCertVerifyResponse(false);
                return;
            }
            LocalEventData evt = new LocalEventData();
            evt.event = LocalEvent.CONFIRM_CERT;
            evt.certName = cerInfo.getCerName();
            evt.certNo = cerInfo.getCerNo();
            dispatchEvent(evt, processListener);
        }

        @Override
        public void onReadCardAgain(ReadCardAgainInfo readCardAgainInfo) {
            LogUtils.info("call onReadCardAgain");
            if (cancelled) {
                emvL2.onSetReadCardAgainResponse(false);
                return;
            }
            LocalEventData evt = new LocalEventData();
            evt.event = LocalEvent.READ_CARD_AGAIN;
            evt.mode = readCardAgainInfo.getMode();
            dispatchEvent(evt, processListener);
        }

        @Override
        public void onAfterFinalSelectedApp() {
            LogUtils.info("call onAfterFinalSelectedApp");
            if (cancelled) {
                emvL2.onSetAfterFinalSelectedAppResponse(false);
                return;
            }
            LocalEventData evt = new LocalEventData();
            evt.event = LocalEvent.AFTER_FINAL_SELECTED_APP;
            dispatchEvent(evt, processListener);
        }

        @Override
        public void onPrompt(int promptID) {
            LogUtils.info("call onPrompt");
            if (cancelled) {
                emvL2.onSetPromptResponse(false);
                return;
            }
            //promptID
            LocalEventData evt = new LocalEventData();
            evt.event = LocalEvent.PROMPT;
            evt.promptCode = promptID;
            dispatchEvent(evt, processListener);
        }

        @Override
        public void onRemoveCard() {
            LogUtils.info("call onRemoveCard");
            if (cancelled) {
                // Even on cancel, card removal is acknowledged to the kernel with no argument.
                emvL2.onSetRemoveCardResponse();
                return;
            }
            LocalEventData evt = new LocalEventData();
            evt.event = LocalEvent.REMOVE_CARD;
            dispatchEvent(evt, processListener);
        }
    };
}
