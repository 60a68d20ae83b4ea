/*
 * Notification actions, each constructed with a display string that is a plain constructor
 * parameter, not a stored property.
 */
package com.albezo.data.enums

enum class NotificationAction(action:String) {
    SYNC("Sync"),
    DELETE("Delete"),
    TERMINATE("Terminate"),
    UPLOAD("Upload"),
    PUSH("Push"),
    REBOOT("Reboot"),
    LOGOUT("Logout");
}
