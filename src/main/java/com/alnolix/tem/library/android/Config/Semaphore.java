/*
 * One-slot handoff of a value between threads: a producer calls done and a consumer blocks in
 * waitForResult. A value stored before anyone waits is taken and cleared, so it is not lost. A
 * value picked up after a wait stays stored and is returned again by the next call. A timeout of 0
 * waits with no limit, and null comes back on timeout or interrupt.
 */
package com.alnolix.tem.library.android.Config;

public class Semaphore<T> {
    private Object[] lock = new Object[0];
    private T result;

    public void done(T result) {
        synchronized (lock) {
            this.result = result;
            lock.notifyAll();
        }
    }

    public T getResult() {
        return result;
    }

    public T waitForResult() {
        return waitForResult(0l);
    }

    public T waitForResult(long timeout) {

        T res = null;

        try {
            synchronized (lock) {
                if (this.result != null) {
                    res = this.result;
                    this.result = null;
                } else {
                    lock.wait(timeout);
                    res = this.result;
                }
            }
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        }

        return res;
    }
}
