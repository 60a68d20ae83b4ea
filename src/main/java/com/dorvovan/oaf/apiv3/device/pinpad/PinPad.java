package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * The PinPad module provides interfaces to obtain pin, Initiate, manage and use key etc.
 *
 * When using, developers need to call initPinPad() firstly, then call interfaces such as loadkey or injectkey. After that, developers will can use interfaces of input pin, or input text etc.
 */

public interface PinPad {

    /**
     * Init Pin pad.
     * @param typeEnum pinpad type
     * @return 0:sucess <0:error
     */
    int initPinPad(PinPadTypeEnum typeEnum);

    /**
     * Write masterkey
     * @param keyIndex      key index, 1 byte.
     * @param key           Key data.
     * @param keyLen        key len.
     *
     * @return 0:sucess <0:error
     * @error PINPAD_ERROR   Internal error
     * @error PINPAD_NOSAFE  Safety switch state is off, may fail on some models
     * @error PINPAD_ERROPARA   illegal argument
     * @error PINPAD_ERROROVERFLOW     key data toobig
     * @error PINPAD_ERROP2ADDR Destination address position failure
     * @error PINPAD_ERROTYPE illegal key type
     * @error PINPAD_ERROINDEX  illegal key index
     * @error PINPAD_ERRONOPED  non-opened devicePINPAD_MONO_KEY
     */
    int writeMKey(int keyIndex, byte[] key, int keyLen);

    /**
     * Write masterkey.
     */
    int writeMKey(int keyIndex, byte[] key, int keyLen, int keyMode);
    
    /**
     * 将密文输入设备，用设备硬件解密写入主密钥区
     */
    int writeMkeyBySecretData(int keyIndex, AlgorithmModeEnum schemeMode,
                          int decKeyIndex, int keyAttribute, int keyLen,
                          byte[] key, int keyCs);

    /**
     * Write work key.
     * @param keyType   WorkKeyType
     * @param keyIndex  master key index.
     * @param key       Key data.
     * @param keyLen    key length.
     * @return 0:sucess <0:error
     *
     */
    int writeWKey(int keyIndex, WorkKeyTypeEnum keyType, byte[] key, int keyLen);


    /**
     * Write key by com.gof file
     * @param keyIndex      Key index, 0~49
     * @param port          Serial Port type  0:UART    1:usb
     * @return 0:sucess <0:error
     *
     */
    int loadKeyByCom(int keyIndex, int port);

    /**
     *  You can cancel the load key operation by call this function in another thread when you call loadKeyByCom
     */
    void cancelLoadKey();

    /**
     * Encrypt Data using 3DES.
     * @param keyIndex  密钥索引
     * @param data      输入要加密的数据，最大2048字节
     * @param dataLen   输入数据长度
     *
     * @return          加密的结果
     *
     */
    byte[] encryptByMKey(int keyIndex, byte[] data, int dataLen);

    /**
     * set cipher mode
     *
     * @param schemeModelEnum
     */
    void setAlgorithmMode(AlgorithmModeEnum schemeModelEnum);


    /**
     * calc kcv of wkey
     *
     * @param mkeyIndex
     * @param type
     * @return
     */
    byte[] calcWKeyKCV(int mkeyIndex, WorkKeyTypeEnum type);

    /**
     * 控制键盘输出模型(区别于安卓键盘和密码键盘)
     *
     * @param modelType
     */
    void setPinKeyboardMode(PinKeyboardModeEnum modelType);

    /**
     * value输入时生成的密钥加密密码时，在解密的时候如果输入长度小于Length， 对其左补0至Length，如果大于，截断保留右边Length个字符
     * @param modelEnum
     */
    void setPinKeyboardPinMaskMode(PinKeyboardPinMaskModeEnum modelEnum);

    /**
     * Sets how the PIN keyboard view is shown.
     */
    void setPinKeyboardViewMode(PinKeyboardViewModeEnum modelEnum);

    /**
     * Sets how clearing works on the PIN keyboard.
     */
    void setPinKeyboardClearMode(PinKeyboardClearModeEnum modelEnum);

    /**
     * Pin Input, offline
     *
     * @param pinTryLimit
     * @param timeout
     * @param callback
     *
     * @return
     */
    int inputOfflinePin(int pinTryLimit[], int timeout, OnPinPadInputListener callback);

    /**
     * 自由输入密码. 网银, 手机充值等，必须使用16位密码串
     */
    int inputText(int timeout, OnPinPadInputListener callback, InputModeEnum mode);
    
    /**
     * 判断键盘是否正在输入密码
     */
    boolean isInputting();
    
    /**
     * 取消输入密码
     */
    boolean cancelInput();

    /**
     * Pin Input, online
     *
     * @param pinTryLimit
     * @param timeout
     * @param cardNo ISO tack2 track
     * @param cardNoLen cardNo length
     * @param pinKeyTypeEnum key type define in {@link PinAlgorithmModeEnum}
     * @param callback
     *
     * @return
     */
    int inputOnlinePin(int pinTryLimit[], int timeout, byte[] cardNo, int cardNoLen, PinAlgorithmModeEnum pinKeyTypeEnum, OnPinPadInputListener callback);

    /**
     * Runs a calculation with the work key of the given type under mKeyIndex, using the given
     * calculation mode.
     */
    byte[] calcByWKey(int mKeyIndex, WorkKeyTypeEnum wKeyType, byte[] inData, int inDataLen, CalcModeEnum calcModeEnum);

    /**
     * Like calcByWKey, with the DES key mode also chosen by the caller.
     */
    byte[] desByWKey(int mKeyIndex, WorkKeyTypeEnum wKeyType, byte[] inData, int inDataLen, DesKeyModeEnum desKeyModeEnum, CalcModeEnum calcModeEnum);

    /**
     * Get random
     * @param data    Random byte array 8
     * @return return retCode
     */
    int getRandomNum(byte[] data);

    
    /**
     * Format pinpad.
     * @return 0:sucess <0:error
     */
    boolean format();

    /**
     * Delete a key
     * @param keyIndex the index to be deleted
     * @return 0:sucess <0:error
     */
    boolean deleteMKey(int keyIndex);

    /**
     * Is key exist
     * @param keyIndex the index to determine
     * @return true:key exist false:key not exist
     */
    boolean isKeyExist(int keyIndex, WorkKeyTypeEnum keyType);
    
    /**
     * Checks whether a key exists at the index, without naming a work key type.
     */
    boolean isKeyExist(int keyIndex);

    /**
     * Inject DUKPT key, 3des derived key, Base Key Index Designated by keyID.
     * support AES dukper derived key
     * @param keyID     Special denotation of type of Key,74 -- 11110100 AES DUKPT TYEP
     *                                                    32 -- 00100000 3DES DUKPT TYPE      
     * @param groupNum  the dukpt group number, from 0-9
     * @param indata    the data content, 16 byte
     * @param inKSN     the ksn , 10 byte
     * @return return retCode 0 success
     */
    int dukptKeyInject(int keyID, DukptKeyTypeEnum groupNum, byte[] indata, int inLen, byte[] inKSN);

    /**
     * Get KSN.
     * @param keyID  key type 
     * @return the ksn, if error, will return null
     */
    byte[] dukptCurrentKsn(int keyID);

    /**
     * Increase the dukpk ksn same as the UL api
     * 这个接口在key注入的时候，默认已经增加了；
     * 在上层PinPadLuncher里面没有提供了；
     */
    void dukptKsnIncrease(int keyID);

    /**
     * Dukpt Encrypt Data.
     * @param keyID   密钥类型 解密使用的基础密钥
     * @param keyTypeEnum   密钥组
     * @param indata 待加密数据
     * @param inLen 待加密数据的长度
     * @return 加密结果
     */
    byte[] dukptEncrypt(int keyID, DukptKeyModeEnum keyTypeEnum, byte[] indata, int inLen);

    /**
     * 使用任意的mkey和auk计算mac
     * 加密模式固定为ECB模式
     * @param aukMKeyIndex                mkey索引
     * @param desKeyModeEnum              指定desKey模式
     * @param dataBuf                     待计算的数据
     * @return                            mac计算结束返回
     */
    byte[] calcByAuk(int aukMKeyIndex, byte[] dataBuf, int dataLen, DesKeyModeEnum desKeyModeEnum, CalcModeEnum calcModeEnum);

    /**
     * MAC 使用Gap默认算法计算
     */
    byte[] calcMac(int keyID, MacAlgorithmModeEnum algorithmModeEnum, DukptKeyModeEnum keyTypeEnum, byte[] indata);

    /**
     * MAC variant that selects the key by DES key mode instead of a DUKPT key mode.
     */
    byte[] calcMac(int keyID, MacAlgorithmModeEnum algorithmModeEnum, DesKeyModeEnum keyTypeEnum, byte[] indata);

    /**
     * MAC variant that uses the default key mode.
     */
    byte[] calcMac(int keyID, MacAlgorithmModeEnum algorithmModeEnum, byte[] indata);

    /**
     * Dukpt Encrypt Data IV.
     * @param keyID   密钥类型 解密使用的基础密钥
     * @param keyTypeEnum   密钥组
     * @param indata 待加密数据
     * @param inLen 待加密数据的长度
     * @param algorithmModeEnum     加密算法模式
     * @param iv     初始化向量
     * @return 加密结果
     */
     byte[] dukptEncrypt(int keyID, DukptKeyModeEnum keyTypeEnum, byte[] indata, int inLen, DesAlgorithmModeEnum algorithmModeEnum, byte[] iv);

    /**
     * Encrypt bank card.
     * @param grpNum  密钥组
     * @param type    密钥类型
     * @param len   卡号长度
     * @param cardNum  卡号
     * @return 银行卡号加密结果
     */
    byte[] accountEncrypt(int grpNum, DukptKeyModeEnum type, byte[] cardNum, int len, DesAlgorithmModeEnum algorithmModeEnum, byte[] iv);

    /**
     * Encrypt credit card track.
     * @param grpNum   密钥组
     * @param len    磁道长度
     * @param track    磁道数据
     * @return 磁道加密结果
     */
    byte[] encryptTrackData(int grpNum, byte[] track, int len);

    /**
     * set cipher mode
     *
     * @param gapCipherModeEnum
     */
    void setCipherMode(CipherModeEnum gapCipherModeEnum);

    /**
     * set iv
     *
     * @param iv
     */
    void setCipherInitializationVector(byte[] iv);

    /**
     * write KeyType via tek
     *
     * @param encIndex
     * @param keyIndex
     * @param encData
     * @param encDataLen
     * @return
     */
    int writeMkeyByTek(int keyIndex, byte[] encData, int encDataLen, int encIndex);

    /**
     * set pinkeypad layout
     *
     * @param pinpadLayoutEntity
     *
     * @return
     */
    byte[] setPinpadLayout(PinpadLayoutEntity pinpadLayoutEntity);
}
