/*
 * Forwards a raw MotionEvent so the receiver can read touch coordinates.
 */
package com.albezo.mpos.v2.listener;

import android.view.MotionEvent;

public interface SwipeTouchCallback {

    void getTouchCoordinates(MotionEvent motionEvent);
}
