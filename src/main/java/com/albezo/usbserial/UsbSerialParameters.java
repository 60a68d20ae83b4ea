/*
 * Plain holder of the line settings read by UsbSerialPort.setParameters(). Defaults are 9600 baud,
 * 8 data bits, 1 stop bit and no parity.
 */
package com.albezo.usbserial;

/**
 * Line settings of a serial port. Stop bits use 1, 3 (one and a half) and 2; parity uses 0 none,
 * 1 odd, 2 even, 3 mark and 4 space.
 */
public class UsbSerialParameters {

    private int baudRate = 9600;
    private int dataBits = 8;
    /**
     * Any value other than 2 or 3 is sent as one stop bit.
     */
    private int stopBits = 1;
    /**
     * Sent to the device unchanged, so it must already be one of the listed codes.
     */
    private int parity = 0;

    public int getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public int getDataBits() {
        return dataBits;
    }

    public void setDataBits(int dataBits) {
        this.dataBits = dataBits;
    }

    public int getStopBits() {
        return stopBits;
    }

    public void setStopBits(int stopBits) {
        this.stopBits = stopBits;
    }

    public int getParity() {
        return parity;
    }

    public void setParity(int parity) {
        this.parity = parity;
    }
}
