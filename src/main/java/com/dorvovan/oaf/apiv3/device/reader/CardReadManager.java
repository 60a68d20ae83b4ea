/*
 * Runs one background polling thread over card-slot monitors and reports the outcome to the
 * registered listeners. startSearch creates monitors through SlotMonitorFactory and starts the
 * thread if none is running. The thread polls the monitors in RF, ICC, MSC order every 10 ms. A
 * result arrives through CardResultObserver, which stops the search and forwards the event; a
 * timeout instead notifies every listener with code -3. The public methods and the observer all
 * lock CardReadManager.class, and the RF and MSC setters only affect monitors created by later
 * startSearch calls.
 */
package com.dorvovan.oaf.apiv3.device.reader;

import android.os.SystemClock;

import com.dorvovan.common.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

public class CardReadManager {

    /**
     * Created on first use, under the same class lock that the search methods use.
     */
    private static CardReadManager instance;

    /**
     * Every monitor created here shares this observer, so a result from any slot goes to one
     * update callback.
     */
    private CardResultObserver cardResultObserver = new CardResultObserver();

    private SearchThread searchThread;

    /**
     * Copy-on-write so the search thread can copy it without the class lock while startSearch adds
     * monitors and stopSearch clears them.
     */
    private List<SlotMonitor> slotMonitors = new CopyOnWriteArrayList<>();

    /**
     * A set, so a listener registered for several slots is kept once and is notified once on
     * timeout.
     */
    private HashSet<OnCardInfoListener> cardInfoListeners = new HashSet<>();

    private boolean mscEnabled;

    private boolean rfAutoSearch;

    /**
     * Passed as it stands to each RfSlotMonitor when it is created; changing it after startSearch
     * leaves existing monitors unchanged.
     */
    private byte[] rfConfig1;

    private byte[] rfConfig2;

    private MonitorComparator monitorComparator = new MonitorComparator();

    public static CardReadManager getInstance() {
        synchronized (CardReadManager.class) {
            if (instance == null) {
                instance = new CardReadManager();
            }
        }
        return instance;
    }

    private CardReadManager() {
    }

    /**
     * 开启寻卡线程
     *
     * @param slotSet 寻卡槽
     */
    public void startSearch(HashSet<CardSlotTypeEnum> slotSet, int timeoutSeconds, OnCardInfoListener onCardInfoListener) {
        // A second call while the thread runs only adds monitors and listeners; its timeoutSeconds
        // is ignored because the running thread keeps its own. With an empty slotSet the thread
        // starts with nothing to poll, and the listener is not registered.
        synchronized (CardReadManager.class) {
            if (searchThread == null) {
                searchThread = new SearchThread(timeoutSeconds);
                searchThread.start();
            } else {
                LogUtils.warn("寻卡线程已开启");
            }

            for (CardSlotTypeEnum cardSlotTypeEnum : slotSet) {
                cardInfoListeners.add(onCardInfoListener);
                // Each monitor is built with the RF and MSC settings current at this moment.
                slotMonitors.add(SlotMonitorFactory.create(cardResultObserver, cardSlotTypeEnum, onCardInfoListener, rfAutoSearch, rfConfig1, rfConfig2, mscEnabled));
            }
        }
    }

    /**
     * 停止寻卡线程
     */
    public void stopSearch() {
        stopSearch(null);
    }

    /**
     * 停止寻卡线程
     */
    private void stopSearch(SlotMonitor exceptMonitor) {
        synchronized (CardReadManager.class) {
            if (searchThread != null) {
                searchThread.requestStop();
                searchThread = null;
            }

            // Release must run before the lists are cleared, because releaseMonitors iterates
            // slotMonitors.
            releaseMonitors(exceptMonitor);

            cardInfoListeners.clear();
            slotMonitors.clear();
        }
    }

    private void releaseMonitors(SlotMonitor exceptMonitor) {
        for (SlotMonitor monitor : slotMonitors) {
            // The monitor that reported a result is skipped, so it is not released here.
            if (exceptMonitor != null && monitor.equals(exceptMonitor)) {
                continue;
            }
            monitor.release();
        }
    }

    private class SearchThread extends Thread {

        /**
         * volatile so that a stop requested from another thread is seen by the polling loop.
         */
        private volatile boolean stopRequested = false;

        private int timeoutSeconds;
        private final long startMillis;
        /**
         * The thread's own sorted copy of slotMonitors.
         */
        private List<SlotMonitor> monitors;

        SearchThread(int timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
            startMillis = System.currentTimeMillis();
            this.monitors = new ArrayList<>();
        }

        void requestStop() {
            stopRequested = true;
        }

        @Override
        public void run() {
            LogUtils.debug("寻卡线程开启");
            while (!stopRequested) {
                // The copy is refreshed and re-sorted only when the counts differ. For example,
                // after startSearch adds an ICC and an RF monitor, the size goes from 0 to 2 and
                // the copy becomes [RF, ICC].
                if (monitors.size() != slotMonitors.size()) {
                    monitors.clear();
                    monitors.addAll(slotMonitors);
                    Collections.sort(monitors, monitorComparator);
                }
                for (SlotMonitor monitor : monitors) {
                    monitor.poll();
                    // Checked after every poll, so a stop requested mid-sweep ends the thread
                    // before the next monitor is polled.
                    if (stopRequested) {
                        monitors.clear();
                        return;
                    }
                }

                SystemClock.sleep(10);

                // A timeout of 0 or less disables this check. With 30, the thread ends on the
                // first sweep after more than 30000 ms since construction, so the real delay can
                // exceed 30 s by one sweep plus the sleep.
                if (timeoutSeconds > 0 && System.currentTimeMillis() - startMillis > timeoutSeconds * 1000) {
                    monitors.clear();
                    notifyTimeout();
                    return;
                }
            }
        }

        private void notifyTimeout() {
            LogUtils.debug("");
            // Copied first because stopSearch clears cardInfoListeners; the callbacks then run on
            // the search thread after all monitors are released.
            HashSet<OnCardInfoListener> listeners = new HashSet<>(cardInfoListeners);
            stopSearch();
            for (OnCardInfoListener listener : listeners) {
                listener.onCardInfo(-3, null);
            }
        }
    }

    private class CardResultObserver implements Observer {

        @Override
        public void update(Observable o, Object event) {
            LogUtils.debug("收到寻卡结果");
            synchronized (CardReadManager.class) {
                // Stops polling and releases every other monitor, leaving the reporting monitor o
                // unreleased. The listener is then called while the class lock is still held.
                stopSearch(SlotMonitor.class.cast(o));
                CardEvent cardEvent = CardEvent.class.cast(event);
                cardEvent.getListener().onCardInfo(cardEvent.getRetCode(), cardEvent.getCardInfo());
            }
        }
    }

    static class MonitorComparator implements Comparator<SlotMonitor> {
        @Override
        public int compare(SlotMonitor l, SlotMonitor r) {
            // Ranks run from 1 to 4, so the subtraction cannot overflow; the lower rank sorts
            // first.
            return rank(l) - rank(r);
        }

        /**
         * Monitor types not listed here rank last.
         */
        public int rank(SlotMonitor m) {
            if (m instanceof RfSlotMonitor) {
                return 1;
            } else if (m instanceof IccSlotMonitor) {
                return 2;
            } else if (m instanceof MscSlotMonitor) {
                return 3;
            } else {
                return 4;
            }
        }
    }

    public void setRfAutoSearch(boolean rfAutoSearch) {
        this.rfAutoSearch = rfAutoSearch;
    }

    public void setRfConfig1(byte[] rfConfig1) {
        this.rfConfig1 = rfConfig1;
    }

    public void setRfConfig2(byte[] rfConfig2) {
        this.rfConfig2 = rfConfig2;
    }

    public void setMscEnabled(boolean mscEnabled) {
        this.mscEnabled = mscEnabled;
    }
}
