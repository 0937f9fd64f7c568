/*
 * Calls the given callback each time the whole app process moves to the background, through
 * ProcessLifecycleOwner's ON_STOP event. Registration happens on construction, and stopListening
 * detaches it.
 */
package com.brivono.login.tracking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

class AppClosingListener(private val whenAppClosed: () -> Unit) {

  private val closingObserver = ClosingObserver()

  init {
    // The process lifecycle lasts as long as the app, so the callback keeps firing until
    // stopListening is called.
    ProcessLifecycleOwner.get().lifecycle.addObserver(closingObserver)
  }

  fun stopListening() {
    ProcessLifecycleOwner.get().lifecycle.removeObserver(closingObserver)
  }

  private inner class ClosingObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
      whenAppClosed.invoke()
    }
  }
}
