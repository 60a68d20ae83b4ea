/*
 * Defines the callback contract for handing a received notification Intent to a listener.
 */
package com.albezo.notification.pushy

import android.content.Intent

interface OnNotificationReceived {
    fun onReceived(intent: Intent)
}
