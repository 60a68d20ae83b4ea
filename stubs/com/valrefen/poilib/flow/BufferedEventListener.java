// Stands in for the payment SDK's BufferedEventListener: keeps a driver's events until a listener is attached, then
// passes them on in order.
package com.valrefen.poilib.flow;

import java.util.ArrayDeque;
import java.util.Deque;

public class BufferedEventListener implements PoiEventListener {
    private final Deque<PoiEvent> pending = new ArrayDeque<>();
    private PoiEventListener listener;

    public synchronized void setEventListener(PoiEventListener listener, boolean clearPending) {
        this.listener = listener;
        if (clearPending) pending.clear();
        while (this.listener != null && !pending.isEmpty()) this.listener.onEvent(pending.poll());
    }

    public synchronized void removeEventListener() {
        listener = null;
    }

    @Override
    public synchronized void onEvent(PoiEvent event) {
        if (listener == null) {
            pending.add(event);
        } else {
            listener.onEvent(event);
        }
    }
}
