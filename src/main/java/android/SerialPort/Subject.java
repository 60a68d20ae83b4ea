/*
 * Declares the subject side of an observer pairing: registration, byte-buffer notification, and a
 * string state.
 */
package android.SerialPort;

/**
 *  抽象主题，维护一个观察者列表，并定义增删和通知方法
 */
public interface Subject
{
    void Attach(Observer observer);//增加观察者
    
    void Detach(Observer observer);//删除观察者
    
    void Notify(byte[] ByteCardNo, int ByteCount);//通知观察者  
    
    void SetSubjectState(String String);//设置主题实时变化状态
    
    String GetSubjectState();//得到主题的实时变化状态 
    
}
