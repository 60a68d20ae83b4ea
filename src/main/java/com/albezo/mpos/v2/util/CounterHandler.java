/*
 * Turns taps and holds on two views into steps on a count that is read back from the counter view.
 * The constructor wires click, long-click and touch listeners. A tap steps once. A long click sets
 * a flag and posts counterRunnable on the main-thread handler, which steps and reposts itself
 * until the touch listener sees the finger lift. Each step clamps or wraps at the range ends and
 * passes the new count to the listener.
 */
package com.albezo.mpos.v2.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Drives a +/- counter: a tap on the increment or decrement view steps the count once, holding
 * it repeats the step every counterDelay milliseconds. The count starts from the number shown in
 * the counter view (startNumber, written into it, when it shows none) and stays within minRange..maxRange; with
 * isCycle it wraps from one end of the range to the other. The listener gets each new count.
 */
public class CounterHandler {

    /**
     * Called once per step. count is the value after clamping or wrapping, and view is the counter
     * view, which is null when none was set.
     */
    public interface CounterListener {
        void onIncrement(View view, long count);

        void onDecrement(View view, long count);
    }

    /**
     * Bound to the main looper, so repeated steps run on the UI thread like the taps do.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View counterView;
    private final View incrementalView;
    private final View decrementalView;
    private final long minRange;
    private final long maxRange;
    private final long startNumber;
    private final long counterStep;
    private final long counterDelay;
    private final boolean isCycle;
    private final CounterListener listener;
    /**
     * Read back by currentCount() only when the counter view is not a TextView.
     */
    private long count;
    /**
     * If both flags were set, counterRunnable checks autoIncrement first, so increments win.
     */
    private boolean autoIncrement = false;
    private boolean autoDecrement = false;

    private final Runnable counterRunnable = new Runnable() {
        @Override
        public void run() {
            // Nothing removes the pending callback, so clearing the flag stops the chain at the
            // next pass, which then does nothing.
            if (autoIncrement) {
                increment();
                handler.postDelayed(this, counterDelay);
            } else if (autoDecrement) {
                decrement();
                handler.postDelayed(this, counterDelay);
            }
        }
    };

    private CounterHandler(Builder builder) {
        counterView = builder.counterView;
        incrementalView = builder.incrementalView;
        decrementalView = builder.decrementalView;
        minRange = builder.minRange;
        maxRange = builder.maxRange;
        startNumber = builder.startNumber;
        counterStep = builder.counterStep;
        counterDelay = builder.counterDelay;
        isCycle = builder.isCycle;
        listener = builder.listener;
        count = startNumber;
        // Text already in the view is kept, so a preset number there becomes the first base for
        // currentCount().
        if (counterView instanceof TextView && ((TextView) counterView).length() == 0) ((TextView) counterView).setText(String.valueOf(startNumber));
        initListeners();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        if (incrementalView != null) {
            incrementalView.setOnClickListener(v -> increment());
            // Repeating starts counterDelay ms after the long press is recognised and then runs
            // every counterDelay ms.
            incrementalView.setOnLongClickListener(v -> {
                autoIncrement = true;
                handler.postDelayed(counterRunnable, counterDelay);
                return false;
            });
            incrementalView.setOnTouchListener((v, event) -> {
                // Returning false lets the view still handle the event, so its click and
                // long-click listeners keep firing.
                if (isReleased(event)) autoIncrement = false;
                return false;
            });
        }
        if (decrementalView != null) {
            decrementalView.setOnClickListener(v -> decrement());
            decrementalView.setOnLongClickListener(v -> {
                autoDecrement = true;
                handler.postDelayed(counterRunnable, counterDelay);
                return false;
            });
            decrementalView.setOnTouchListener((v, event) -> {
                if (isReleased(event)) autoDecrement = false;
                return false;
            });
        }
    }

    /**
     * ACTION_CANCEL counts as a release too, so a gesture taken over by a scrolling parent still
     * stops the repeat.
     */
    private static boolean isReleased(MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
    }

    /**
     * The number the user sees, which may have been typed into the counter view.
     */
    private long currentCount() {
        if (counterView instanceof TextView) {
            try {
                // Example: view text " 12 " trims to 12 and becomes the base, while empty or
                // non-numeric text such as "1.5" falls back to startNumber.
                return Long.parseLong(((TextView) counterView).getText().toString().trim());
            } catch (NumberFormatException e) {
                return startNumber;
            }
        }
        return count;
    }

    private void increment() {
        // Example: with range 0..10, step 3 and the view showing 9, the sum 12 is past maxRange,
        // so the result is 0 with isCycle and 10 without.
        long number = currentCount() + counterStep;
        if (number > maxRange) {
            number = isCycle ? minRange : maxRange;
        }
        // The new count is not written into the counter view here. It reaches the screen only if
        // the listener shows it, and the next step reads the view again.
        count = number;
        if (listener != null) listener.onIncrement(counterView, count);
    }

    private void decrement() {
        // Example: with range 0..10, step 3 and the view showing 1, the result -2 is below
        // minRange, so it becomes 10 with isCycle and 0 without.
        long number = currentCount() - counterStep;
        if (number < minRange) {
            number = isCycle ? maxRange : minRange;
        }
        count = number;
        if (listener != null) listener.onDecrement(counterView, count);
    }

    public static final class Builder {
        private View counterView;
        private View incrementalView;
        private View decrementalView;
        /**
         * Defaults are the full long range, start 0, step 1, a 50 ms repeat and no wrapping.
         */
        private long minRange = Long.MIN_VALUE;
        private long maxRange = Long.MAX_VALUE;
        private long startNumber = 0;
        private long counterStep = 1;
        private long counterDelay = 50;
        private boolean isCycle = false;
        private CounterListener listener;

        public Builder setCounterView(View counterView) {
            this.counterView = counterView;
            return this;
        }

        public Builder incrementalView(View incrementalView) {
            this.incrementalView = incrementalView;
            return this;
        }

        public Builder decrementalView(View decrementalView) {
            this.decrementalView = decrementalView;
            return this;
        }

        public Builder minRange(long minRange) {
            this.minRange = minRange;
            return this;
        }

        public Builder startNumber(long startNumber) {
            this.startNumber = startNumber;
            return this;
        }

        public Builder counterStep(long counterStep) {
            this.counterStep = counterStep;
            return this;
        }

        public Builder counterDelay(long counterDelay) {
            this.counterDelay = counterDelay;
            return this;
        }

        public Builder isCycle(boolean isCycle) {
            this.isCycle = isCycle;
            return this;
        }

        public Builder listener(CounterListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Attaches listeners to the given views at once, replacing any click, long-click or touch
         * listeners they had.
         */
        public CounterHandler build() {
            return new CounterHandler(this);
        }
    }
}
