// Stand-in for the dorvovan POS device SDK's device engine interface (com.dorvovan.oaf.apiv3.DeviceEngine), the one
// that the in-tree DeviceEngineImpl implements.
package com.dorvovan.oaf.apiv3;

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

public interface DeviceEngine {
    Beeper getBeeper();

    LEDDriver getLEDDriver();

    Printer getPrinter();

    SerialPortDriver getSerialPortDriver(int serialPortId);

    CardReader getCardReader();

    CPUCardHandler getCPUCardHandler(CardSlotTypeEnum cardSlotTypeEnum);

    M1CardHandler getM1CardHandler();

    MemoryCardHandler getMemoryCardHandler(CardSlotTypeEnum cardSlotTypeEnum);

    DesfireHandler getDesfireHandler();

    PinPad getPinPad();

    EmvHandler getEmvHandler(String dbPath);

    Scanner getScanner();

    Scanner2 getScanner2();

    HSMDevice getHSMDevice();

    void setSystemClock(String time);

    int installApp(String appPackage, OnAppOperatListener listener);

    int uninstallApp(String appPackage, OnAppOperatListener listener);

    DeviceInfo getDeviceInfo();
}
