/*
 * Helpers over LiveData that change the held value in place and register observers that skip nulls
 * or remove themselves after one delivery.
 */
package com.brivono.common.ui.tools

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

inline fun <T> MutableLiveData<T>.update(block: T.() -> Unit) {
    // Block changes the current object, and setting it again notifies observers; with a null
    // value, block is skipped and null is set again.
    value = value?.apply(block)
}

inline fun <T> MutableLiveData<T>.postUpdate(block: T.() -> Unit) {
    postValue(value?.apply(block))
}

inline fun <T> LiveData<T>.observe(owner: LifecycleOwner, crossinline action: (T?) -> Unit) {
    observe(owner, Observer { action(it) })
}

inline fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, crossinline action: (T) -> Unit) {
    observe(owner, Observer { it?.let { action(it) } })
}

fun <T> LiveData<T>.observeForeverNotNull(action: (T) -> Unit) {
    observeForever(Observer { it?.let { action(it) } })
}

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            removeObserver(this)
            action(t)
        }
    })
}

fun <T> LiveData<T>.observeOnceNotNull(owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            // A null leaves the observer registered; the first non-null value removes it before
            // action runs.
            t?.takeIf {
                removeObserver(this)
                true
            }?.let(action)
        }
    })
}
