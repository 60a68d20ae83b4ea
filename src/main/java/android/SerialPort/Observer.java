package android.SerialPort;

/**
 * 观察者模式所需要的类
 * 观察者模式：
 *      定义：当一个对象的状态发生改变时，所有依赖它的对象都得到通知并且被自动更新
 *      角色：
 *          1、抽象主题类（Subject）：抽象对象，他有名状态，并维护一个观察者的集合，提供新增和删除的操作
 *          2、抽象观察者（Observer）：观察者的抽象，主要是负责新增的更新接口，在收到主题的更新通知的时候采取行动
 *          3、具体主题类：继承并实现抽象主题类，当它自身的状态发生改变的时候，向观察者对象发出通知
 *          4、具体观察者类（ConcreteObserver）：实现观察者的方法，以便使自己的状态和主题的状态相协调。
 */
public interface Observer
{
    //更新方法
    public void Update(byte[] Byte_CardNo, int ByteCount);
}
