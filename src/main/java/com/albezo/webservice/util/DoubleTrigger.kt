/*
 * Emits a Pair whenever either LiveData source changes, pairing that value with the other source's
 * current value, which may be null.
 */
package com.albezo.webservice.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class DoubleTrigger<A, B>(a: LiveData<A>, b: LiveData<B>) :
    MediatorLiveData<Pair<A?, B?>>() {
    init {
        addSource(a) { a1: A? -> value = Pair(a1, b.value) }
        addSource(b) { b1: B? -> value = Pair(a.value, b1) }
    }
}
