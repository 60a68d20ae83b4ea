/*
 * Implements DeviceEngine by creating each device and card driver lazily through reflection. A
 * getter loads an implementation class by name, invokes its possibly non-public constructor with
 * the application context plus any slot, port or path argument, and caches the result in a static
 * field or static map. All engine instances therefore share one driver per key. A failed lookup or
 * construction leaves the cache empty, so the getter returns null and retries on its next call.
 * Scanners are never cached, app installs run asynchronously on the shared pool, and clock and
 * device-info calls go to broadcasts, native calls and system files.
 */
package com.dorvovan.oaf.apiv3;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.apiv3.thread.ThreadPoolManager;
import com.dorvovan.oaf.apiv3.card.cpu.CPUCardHandler;
import com.dorvovan.oaf.apiv3.card.memory.MemoryCardHandler;
import com.dorvovan.oaf.apiv3.card.mifare.DesfireHandler;
import com.dorvovan.oaf.apiv3.card.mifare.M1CardHandler;
import com.dorvovan.oaf.apiv3.device.beeper.Beeper;
import com.dorvovan.oaf.apiv3.device.led.LEDDriver;
import com.dorvovan.oaf.apiv3.device.pinpad.PinPad;
import com.dorvovan.oaf.apiv3.device.printer.Printer;
import com.dorvovan.oaf.apiv3.device.reader.CardReader;
import com.dorvovan.oaf.apiv3.device.reader.CardSlotTypeEnum;
import com.dorvovan.oaf.apiv3.device.scanner.Scanner;
import com.dorvovan.oaf.apiv3.device.scanner.Scanner2;
import com.dorvovan.oaf.apiv3.device.serialport.SerialPortDriver;
import com.dorvovan.oaf.apiv3.emv.EmvHandler;
import com.dorvovan.oaf.apiv3.hsm.HSMDevice;
import com.dorvovan.oaf.apiv3.jni.SmartPOSJni;
import com.xinguodu.ddiinterface.Ddi;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 设备引擎实现类
 */
class DeviceEngineImpl implements DeviceEngine {
    /**
     * Holds the application context rather than the caller's, so the long-lived drivers keep no
     * reference to the passed component; it stays null only when the constructor got null, which
     * makes getEmvHandler, both scanner getters and setSystemClock throw.
     */
    private Context context = null;

    /**
     * Shared by every engine instance; each stays null until its getter succeeds once.
     */
    private static Beeper beeper;
    private static LEDDriver ledDriver;
    private static Printer printer;
    private static CardReader cardReader;
    private static M1CardHandler m1CardHandler;
    private static DesfireHandler desfireHandler;
    private static PinPad pinPad;
    private static HSMDevice hsmDevice;

    static {
        SmartPOSJni.getInstance();
        ThreadPoolManager.getExecutor();
    }

    /**
     * Per-key caches holding one driver per serial port id, card slot or EMV database path.
     */
    private static Map<Integer, SerialPortDriver> serialPortDrivers = new HashMap<Integer, SerialPortDriver>();
    private static Map<CardSlotTypeEnum, CPUCardHandler> cpuCardHandlers = new HashMap<CardSlotTypeEnum, CPUCardHandler>();
    private static Map<CardSlotTypeEnum, MemoryCardHandler> memoryCardHandlers = new HashMap<CardSlotTypeEnum, MemoryCardHandler>();
    private static Map<String, EmvHandler> emvHandlers = new HashMap<String, EmvHandler>();

    /**
     * A null context is accepted here and leaves the field null.
     */
    public DeviceEngineImpl(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }


    /**
     * Finds the declared constructor matching constructorTypes and makes it accessible so
     * non-public constructors work, then restores accessibility. Any reflection failure, including
     * an exception thrown by the constructor itself (InvocationTargetException), is printed and
     * yields null. Class.cast passes that null through to the callers unchanged.
     */
    private <T> T newInstanceOf(Class<T> tClass, Class<?>[] constructorTypes, Object[] args) {
        try {
            Constructor<T> declaredConstructor = tClass.getDeclaredConstructor(constructorTypes);
            // 设置子类构造器可以访问
            declaredConstructor.setAccessible(true);
            T obj = tClass.cast(declaredConstructor.newInstance(args));
            declaredConstructor.setAccessible(false);
            return obj;
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取蜂鸣器对象
     *
     * @return Beeper
     */
    @Override
    public Beeper getBeeper() {
        // If newInstanceOf returns null, beeper stays null, so the next call tries again.
        synchronized (this) {
            if (beeper == null) {
                try {
                    // The implementation class is named only by this string and must declare a
                    // constructor taking a single Context.
                    Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.device.a.a");
                    beeper = Beeper.class.cast(newInstanceOf(clazz, new Class[]{Context.class}, new Context[]{context}));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return beeper;
    }

    /**
     * 获取LED灯实现对象
     *
     * @return LEDDriver
     */
    @Override
    public LEDDriver getLEDDriver() {
        synchronized (this) {
            if (ledDriver == null) {
                try {
                    Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.device.b.a");
                    ledDriver = LEDDriver.class.cast(newInstanceOf(clazz, new Class[]{Context.class}, new Context[]{context}));
                } catch (ClassNotFoundException e) {

                }
            }
        }
        return ledDriver;
    }

    /**
     * 获取打印对象
     *
     * @return Printer接口
     */
    @Override
    public Printer getPrinter() {
        synchronized (this) {
            if (printer == null) {
                try {
                    Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.device.printer.PrinterImpl");
                    printer = Printer.class.cast(newInstanceOf(clazz, new Class[]{Context.class}, new Context[]{context}));
                } catch (ClassNotFoundException e) {

                }
            }
        }
        return printer;
    }

    /**
     * 获取串口控制对象
     *
     * @param serialPortId Android设备上串口编号
     * @return 返回串口控制接口
     */
    @Override
    public SerialPortDriver getSerialPortDriver(int serialPortId) {
        synchronized (this) {
            // A port id whose construction failed maps to null, so this check treats it as absent
            // and builds it again.
            if (serialPortDrivers.get(serialPortId) == null) {
                try {
                    Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.device.e.a");
                    // int.class must match the implementation's constructor signature; reflection
                    // unboxes the Integer in args to fit it.
                    SerialPortDriver serialPortDriver = SerialPortDriver.class.cast(newInstanceOf(clazz, new Class[]{Context.class, int.class}, new Object[]{context, serialPortId}));
                    serialPortDrivers.put(serialPortId, serialPortDriver);
                } catch (ClassNotFoundException e) {

                }
            }
        }
        return serialPortDrivers.get(serialPortId);
    }

    /**
     * 获取刷卡接口对象
     *
     * @return CardReader
     */
    @Override
    public CardReader getCardReader() {
        synchronized (this) {
            if (cardReader == null) {
                try {
                    Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.device.reader.a");
                    cardReader = CardReader.class.cast(newInstanceOf(clazz, new Class[]{Context.class}, new Context[]{context}));
                } catch (ClassNotFoundException e) {

                }
            }
        }
        return cardReader;
    }

    /**
     * 获取cpu卡片控制对象
     *
     * @param cardSlotTypeEnum 卡片槽类型
     * @return CPUCardHandler
     */
    @Override
    public CPUCardHandler getCPUCardHandler(CardSlotTypeEnum cardSlotTypeEnum) {
        synchronized (this) {
            // A null slot returns null before any lookup or construction.
            if (cardSlotTypeEnum == null) {
                return null;
            }

            if (cpuCardHandlers.get(cardSlotTypeEnum) == null) {
                try {
                    Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.card.a.a");
                    // Each slot gets its own handler, constructed with that slot as its second
                    // argument.
                    CPUCardHandler CPUCardHandlerImpl = CPUCardHandler.class.cast(newInstanceOf(clazz, new Class[]{Context.class, CardSlotTypeEnum.class}, new Object[]{context, cardSlotTypeEnum}));
                    cpuCardHandlers.put(cardSlotTypeEnum, CPUCardHandlerImpl);
                } catch (ClassNotFoundException e) {

                }
            }
        }
        return cpuCardHandlers.get(cardSlotTypeEnum);
    }

    /**
     * 获取m1卡片控制对象
     *
     * @return M1CardHandler
     */
    @Override
    public M1CardHandler getM1CardHandler() {
        synchronized (this) {
            if (m1CardHandler == null) {
                try {
                    Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.card.mifare.a");
                    m1CardHandler = M1CardHandler.class.cast(newInstanceOf(clazz, new Class[]{Context.class}, new Context[]{context}));
                } catch (ClassNotFoundException e) {

                }
            }
        }
        return m1CardHandler;
    }

    /**
     * 获取存储卡控制对象
     *
     * @param cardSlotTypeEnum 存储卡片槽类型
     * @return MemoryCardHandler
     */
    @Override
    public MemoryCardHandler getMemoryCardHandler(CardSlotTypeEnum cardSlotTypeEnum) {
        synchronized (this) {
            if (cardSlotTypeEnum == null) {
                return null;
            }

            if (memoryCardHandlers.get(cardSlotTypeEnum) == null) {
                try {
                    Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.card.memory.MemoryCardHandlerImpl");
                    // Memory cards use a separate cache from CPU cards, so one slot can have one
                    // handler of each kind.
                    MemoryCardHandler CPUCardHandlerImpl = MemoryCardHandler.class.cast(newInstanceOf(clazz, new Class[]{Context.class, CardSlotTypeEnum.class}, new Object[]{context, cardSlotTypeEnum}));
                    memoryCardHandlers.put(cardSlotTypeEnum, CPUCardHandlerImpl);
                } catch (ClassNotFoundException e) {

                }
            }
        }
        return memoryCardHandlers.get(cardSlotTypeEnum);
    }

    @Override
    public DesfireHandler getDesfireHandler() {
        synchronized (this) {
            if (desfireHandler == null) {
                try {
                    Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.card.mifare.DesfireHandlerImpl");
                    desfireHandler = DesfireHandler.class.cast(newInstanceOf(clazz, new Class[]{Context.class}, new Context[]{context}));
                } catch (ClassNotFoundException e) {
                }
            }
        }
        return desfireHandler;
    }

    /**
     * 获取密码键盘管理对象
     *
     * @return PinPad
     */
    @Override
    public PinPad getPinPad() {
        synchronized (this) {
            if (pinPad == null) {
                try {
                    Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.device.c.b");
                    pinPad = PinPad.class.cast(newInstanceOf(clazz, new Class[]{Context.class}, new Context[]{context}));
                } catch (ClassNotFoundException e) {
                }
            }
        }
        return pinPad;
    }

    /**
     * 获取EMV处理引擎对象
     *
     * @param dbPath EMV数据库存储路径
     * @return EmvHandler
     */
    @Override
    public EmvHandler getEmvHandler(String dbPath) {
        synchronized (this) {
            // Unlike the device getters, the EMV handler requires a context and throws instead of
            // returning null.
            if (context == null) {
                throw new RuntimeException("Context is necessary");
            }

            if (TextUtils.isEmpty(dbPath)) {
                return null;
            }
            // Handlers are keyed by the exact path string, so two spellings of the same directory
            // create two handlers.
            if (emvHandlers.get(dbPath) == null) {
                try {
                    Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.emv.EmvHandlerImpl");
                    EmvHandler EMVHandlerImpl = EmvHandler.class.cast(newInstanceOf(clazz, new Class[]{Context.class, String.class}, new Object[]{context, dbPath}));
                    emvHandlers.put(dbPath, EMVHandlerImpl);
                } catch (ClassNotFoundException e) {
                }
            }
        }
        return emvHandlers.get(dbPath);
    }

    /**
     * 获取扫码枪功能管理对象，获取到此对象有可能为空
     *
     * @return Scanner
     */
    @Override
    public Scanner getScanner() {
        // Scanner objects are not cached: every call constructs a fresh instance, and null is
        // returned if the class is absent or construction fails.
        synchronized (this) {
            if (context == null) {
                throw new RuntimeException("Context is necessary");
            }

            try {
                Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.device.d.e");
                return Scanner.class.cast(newInstanceOf(clazz, new Class[]{Context.class}, new Context[]{context}));
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }

    /**
     * 获取扫码枪功能管理对象
     *
     * @return Scanner2
     */
    @Override
    public Scanner2 getScanner2() {
        // Same uncached behaviour as getScanner, for the Scanner2 implementation.
        synchronized (this) {
            if (context == null) {
                throw new RuntimeException("Context is necessary");
            }
            try {
                Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.device.d.d");
                return Scanner2.class.cast(newInstanceOf(clazz, new Class[]{Context.class}, new Context[]{context}));
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }

    @Override
    public HSMDevice getHSMDevice() {
        synchronized (this) {
            if (hsmDevice == null) {
                try {
                    // Like the other cached getters, the HSM device is built once and then reused
                    // by every caller.
                    Class<?> clazz = Class.forName("com.dorvovan.oaf.apiv3.hsm.HSMDeviceImpl");
                    hsmDevice = HSMDevice.class.cast(newInstanceOf(clazz, new Class[]{Context.class}, new Context[]{context}));
                } catch (ClassNotFoundException e) {
                }
            }
        }
        return hsmDevice;
    }

    /**
     * 设置系统时间
     *
     * @param time : 格式为 yyyyMMddHHmmss
     */
    @Override
    public void setSystemClock(String time) {
        // Needs at least 14 characters in yyyyMMddHHmmss form; a null or shorter string is ignored
        // without any broadcast.
        if (context == null) {
            throw new RuntimeException("Context is necessary");
        }

        if (time == null || time.length() < 14) {
            return;
        }

        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            // Strict parsing rejects out-of-range fields such as month 13 or hour 25; the
            // ParseException is caught below, so nothing is broadcast.
            df.setLenient(false);
            df.parse(time);

            StringBuilder sb = new StringBuilder(time);
            // Rewrites characters 4-5 (the month) as the month minus one in two digits, so "01"
            // becomes "00" and "12" becomes "11"; every other character is sent unchanged.
            sb.replace(4, 6, String.format(Locale.getDefault(), "%02d", Integer.valueOf(time.substring(4, 6)) - 1));

            Intent intent = new Intent();
            // The adjusted time goes out as the "systemtime" extra of a broadcast; this method
            // neither waits for nor checks any receiver.
            intent.setAction("com.android.action.SYSTEMTIME");
            intent.putExtra("systemtime", sb.toString());
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int installApp(final String appPackage, final OnAppOperatListener listener) {
        // Returns -2 for an empty package or missing listener; otherwise it returns 0 at once and
        // later reports 0 or -1 through the listener on a pool thread.
        if (TextUtils.isEmpty(appPackage) || listener == null) return -2;
        ThreadPoolManager.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean ret = AppInstaller.install(context, appPackage);
                listener.onOperatResult(ret ? 0 : -1);
            }
        });
        return 0;
    }

    @Override
    public int uninstallApp(final String appPackage, final OnAppOperatListener listener) {
        // Same contract as installApp, using AppInstaller.uninstall.
        if (TextUtils.isEmpty(appPackage) || listener == null) return -2;
        ThreadPoolManager.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean ret = AppInstaller.uninstall(context, appPackage);
                listener.onOperatResult(ret ? 0 : -1);
            }
        });
        return 0;
    }

    /**
     * 获取设备信息
     *
     * @return DeviceInfo
     */
    @Override
    public DeviceInfo getDeviceInfo() {
        // Assembles the info from Build constants, a native serial-number read,
        // KeySerialNumberReader, a system property and /proc/version; sdkVer is a fixed string.
        DeviceInfo deviceInfo = new DeviceInfo();
        String osVersion = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        byte[] dIbuf = new byte[64];
        String sn;

        // The native read fills a 64-byte buffer; any non-zero status leaves sn empty.
        sn = Ddi.ddi_sys_read_dsn(dIbuf) == 0 ? ByteUtils.asciiByteArray2String(dIbuf) : "";
        String ksn = KeySerialNumberReader.readKsn();
        String firmWareVer = SystemPropertyReader.getProperty("ro.product.firmware");
        String kernelVer = getKernelVersion();

        deviceInfo.sn = sn;
        deviceInfo.ksn = ksn;
        deviceInfo.osVer = osVersion;
        deviceInfo.model = model;
        deviceInfo.firmWareVer = firmWareVer;
        deviceInfo.kernelVer = kernelVer;
        deviceInfo.sdkVer = "2.0.9";
        deviceInfo.vendor = "dorvovan";
        try {
            // True only when this native version read returns 0; if the native method is missing,
            // NoSuchMethodError is caught and the field keeps its default.
            deviceInfo.isSupportGM = 0 == Ddi.ddi_thk88_read_version(new byte[64], 64);
        } catch (Exception | NoSuchMethodError e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }

    /**
     * 获取linux Kernel
     *
     * @return Linux内核版本信息，当获取异常时，返回空字符串
     */
    private String getKernelVersion() {
        // Reads /proc/version and returns the token after "version ", e.g. "Linux version A.B
        // (build...)" gives "A.B".
        FileInputStream is = null;

        try {
            is = new FileInputStream("/proc/version");
        } catch (FileNotFoundException e) {
            // A missing file gives an empty version rather than an exception.
            e.printStackTrace();
            return "";
        }
        BufferedReader br = new BufferedReader(new InputStreamReader(is), 8 * 1024);
        String line = "";
        String ver = "";
        try {
            while ((line = br.readLine()) != null) {
                // Lines are joined without separators; the version token is taken from the joined
                // text.
                ver += line;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                br.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String versionStr = "";

        try {
            if (!TextUtils.isEmpty(ver)) {
                int start = ver.indexOf("version ");
                String str = ver.substring(start + "version ".length());
                // If no space follows the version, end is -1 and substring throws, which the catch
                // below turns into an empty result.
                int end = str.indexOf(" ");
                versionStr = str.substring(0, end);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        return versionStr;
    }
}
