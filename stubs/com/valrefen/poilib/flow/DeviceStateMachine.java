// Stands in for the payment SDK's DeviceStateMachine: runs a driver's states on its own thread. POS requests and device
// messages are queued and handled one at a time in the order they came; each event a state sets goes to the listener,
// and a failure becomes an ErrorPoiEvent and moves to the state's error state.
package com.valrefen.poilib.flow;

import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class DeviceStateMachine<M> implements Runnable {
    private static final int DEVICE_REMOVED = 8004;

    private final DeviceContext context;
    private final PoiEventListener listener;
    private final BlockingQueue<Object[]> queue = new LinkedBlockingQueue<>();
    private volatile DeviceState<M> state;
    private Logger logger = new LogShim(null);

    public DeviceStateMachine(DeviceContext context, PoiEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public DeviceState<M> getState() {
        return state;
    }

    public void setState(DeviceState<M> state) {
        this.state = state;
    }

    public Logger getLogger() {
        return logger;
    }

    public void setLogger(Logger logger) {
        this.logger = logger == null ? new LogShim(null) : logger;
    }

    public void addPosMessage(PosRequestMessage message) {
        queue.add(new Object[]{message, null});
    }

    public void addDeviceMessage(M message) {
        queue.add(new Object[]{null, message});
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        guard(() -> {
            state.init();
            deliver();
        });
        while (true) {
            Object[] item;
            try {
                item = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            guard(() -> {
                if (item[0] != null) {
                    state.handlePosMessage((PosRequestMessage) item[0]);
                } else {
                    state.handleDeviceMessage((M) item[1]);
                }
                deliver();
            });
        }
    }

    private interface Step {
        void run() throws Exception;
    }

    private void guard(Step step) {
        try {
            step.run();
        } catch (Exception e) {
            fail(e);
            state = state.getErrorState();
            try {
                state.init();
                deliver();
            } catch (Exception again) {
                // entering the error state failed too: reported, and the machine stays there
                fail(again);
            }
        }
    }

    private void fail(Exception e) {
        int code = e instanceof PoiLibFailureException ? ((PoiLibFailureException) e).getErrorCode() : 0;
        logger.e("Request failed in " + state.getClass().getSimpleName() + ": " + e.getMessage(), e);
        if (code == DEVICE_REMOVED) context.onDeviceRemoved();
        listener.onEvent(new ErrorPoiEvent(e.getMessage(), code, e, context.requiresHostReversal(), null, null, null));
    }

    /** Hands the current state's event to the listener, then enters the next state it set, if any. */
    private void deliver() throws PoiLibFailureException {
        while (true) {
            flushEvent();
            DeviceState<M> next = state.getNextState();
            if (next == null) return;
            state.setNextState(null);
            PosRequestMessage posMessage = state.takePassedPosMessage();
            M deviceMessage = state.takePassedDeviceMessage();
            boolean init = state.takeInitNextState();
            state = next;
            if (init) state.init();
            if (deviceMessage != null) {
                flushEvent();
                state.handleDeviceMessage(deviceMessage);
            }
            if (posMessage != null) {
                flushEvent();
                state.handlePosMessage(posMessage);
            }
        }
    }

    private void flushEvent() {
        PoiEvent event = state.getEvent();
        if (event != null) {
            state.setEvent(null);
            listener.onEvent(event);
        }
    }
}
