package com.brivono.common.lifecycle

import androidx.lifecycle.MutableLiveData

/**
 * The callbacks run only when the active-observer count changes between zero and non-zero, not
 * once per observer.
 */
class ActivityObservingLiveData<T>(
    // callback when LiveData becomes active
    private val whenActivated: (() -> Unit)? = null,
    // callback when LiveData becomes inactive
    private val whenDeactivated: (() -> Unit)? = null,
) : MutableLiveData<T>() {
    override fun onActive() {
        super.onActive()
        whenActivated?.invoke()
    }

    override fun onInactive() {
        super.onInactive()
        whenDeactivated?.invoke()
    }
}
