// Stands in for the payment SDK's ActivityRequiredCallback: hands a connection the activity in which it may show its
// pairing dialogs, if any is running.
package com.valrefen.rua.conn

import android.app.Activity

interface ActivityRequiredCallback {
    fun getActivity(): Activity?
}
