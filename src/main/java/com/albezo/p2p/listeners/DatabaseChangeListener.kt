/*
 * Declares a callback that receives a list of changed items of type T.
 */
package com.albezo.p2p.listeners

import java.util.ArrayList

interface DatabaseChangeListener<T> {
    fun onDatabaseChanged(changesList: ArrayList<T>)
}
