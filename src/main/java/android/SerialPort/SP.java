/*
 * Opens a serial device, starts a background thread that reads from it, and passes each chunk it
 * reads to the registered observers through Notify. OpenSerialPort must succeed before SendCommand
 * will write. CloseSerialPort clears the open flag, interrupts the reader and closes the port.
 * Serial_ClaimFlag is read by both the caller's thread and the reader thread.
 */
package android.SerialPort;

import android_serialport_api.SerialPort;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SP implements Subject 
{

    /**
     * Set only after the SerialPort constructor succeeds, and cleared by CloseSerialPort; the
     * reader thread checks it before delivering data.
     */
    public boolean Serial_ClaimFlag = false;	    // 端口打开标志
    private static String MSRDATA = "";
    protected SerialPort mSerialPort;
    protected OutputStream mOutputStream;
    private InputStream mInputStream;
    private ReadThread mReadThread;
    
    //以下方法属于观察者设计模式
    //抽象主题中一般需要一个观察者队列，来存储所有的观察者对象，以便于调用观察者的方法
    List<Observer> observers = new CopyOnWriteArrayList<Observer>();
    
    private String action = "";
    
    @Override
    public void Attach(Observer observer) 
    {
        observers.add(observer);
    }

    @Override
    public void Detach(Observer observer) 
    {
        observers.remove(observer);
    }
    

    /**
     * Runs on the reader thread and calls each observer in turn. The copy-on-write list iterates
     * over a snapshot, so attaching or detaching during delivery only affects later calls.
     */
    @Override
    public void Notify(byte[] ByteCardNo, int ByteCount) 
    {
        /**
         *  遍历观察者集合，调用每一个观察者的更新方法
         *  在监听到发生变更时Notify就被运行
         */
        
        for(Observer observer : observers)
        {        
            observer.Update(ByteCardNo,ByteCount);        
        }
    }

    /**
     * 因为发生改变是不定的，所以设置一个实时变成的方法
     * @param action
     */
    @Override
    public void SetSubjectState(String action) 
    {
        this.action = action;
    }

    /**
     * 获取主题的实时状态
     * @return
     */
    @Override
    public String GetSubjectState() 
    {
        return action;
    }

   
    
    // 打开串口
    /**
     * @param SerialPortDev：串口号：即串口（自定义 如/dev/ttyS4，设备路径为非USB外设生成，如：ttyS*；
     *                         USB外设生成的则为/dev/ttyUSBx，其中x为从0开始的自然数）
     * @param SerialPortBaud：波特率（自定义 如：115200(Integer)）
     * @param SerialPortParity：奇偶校验
     * @param SerialPortStopBits：停止位（自定义 如：1(Integer)）
     * @param SerialPortDataBits：数据位（自定义 如：8(Integer)）
     * @param SerialPortFlowControl：流控（自定义 如：0(Integer)）
     * @return 返回布尔类型
     */
    public boolean OpenSerialPort(String SerialPortDev, int SerialPortBaud, int SerialPortParity, int SerialPortStopBits, int SerialPortDataBits, int SerialPortFlowControl) 
    {
        // A second open while the port is open is refused, so the current port and reader thread
        // are not replaced.
        if (Serial_ClaimFlag) 
            return false;
        try 
        {   
          // 创建SerialPort,
          mSerialPort = new SerialPort(SerialPortDev, SerialPortBaud, SerialPortParity, SerialPortStopBits, SerialPortDataBits, 0, SerialPortFlowControl);
          
          Serial_ClaimFlag = true;
          
        } 
        catch (SecurityException e) 
        {
            // On either failure no streams or thread are created, so a later open can try again.
            Serial_ClaimFlag = false;
            return false;
        } 
        catch (IOException e) 
        {
            Serial_ClaimFlag = false;
            return false;
        }
        // 这里来管理传入传出流
        mOutputStream = mSerialPort.getOutputStream();
        mInputStream = mSerialPort.getInputStream();
        // 创建一个线程对象用于管理读线程，并开启线程mReadThread
        mReadThread = new ReadThread();
        // 开启读线程
        mReadThread.start();
        return true;
    }
    
    // 关闭串口
    public boolean CloseSerialPort() 
    {
        // Closing when the port is not open does nothing but still returns true.
        if (Serial_ClaimFlag) 
        {
            Serial_ClaimFlag = false;
            if (mReadThread != null) 
                mReadThread.interrupt();// 终止读串口线程
            if (mSerialPort != null) 
            {
                mSerialPort.close();
                mSerialPort = null;
            }
        }
        return true;
    }

    // 发送串口数据
    public boolean SendCommand(byte[] command) 
    {
        // Returns false without writing until OpenSerialPort has succeeded.
        if (!Serial_ClaimFlag) 
            return false;
        try 
        {
            mOutputStream.write(command);
            return true;
        } 
        catch (IOException e) 
        {
            return false;
        }
    }

    // 继承Thread的类，这里属于读线程，继承过来的方法是run和interrupt，重写run方法
    private class ReadThread extends Thread 
    {
        @Override
        public void run() 
        {
            super.run();
            // 在线程没有被中断的时候，才往下执行
            while (!isInterrupted()) 
            {
                try 
                {   
                    // A new buffer for each read lets observers keep the array. Only the first
                    // ByteCount bytes hold data, and a read returns at most 512 bytes.
                    byte[] buffer = new byte[512];
                    if (mInputStream == null) 
                        return;
                    
                    int size = mInputStream.read(buffer);
                    // Data read after CloseSerialPort has cleared the flag is not delivered.
                    if (size > -1 && Serial_ClaimFlag) 
                        Notify(buffer,size);

                } 
                catch (IOException e) 
                {
                    // A read error ends the thread but leaves the flag set, so the port must be
                    // closed before it can be reopened.
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

}
