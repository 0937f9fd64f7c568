/*
 * Process-wide registry of PersonalDataChangeListener instances. notifyListeners suspends on each
 * listener's deleteData in registration order, so each deletion completes before the next one
 * starts.
 */
package com.brivono.common.setting

import android.util.Log

object PersonalDataSettings {
    private const val TAG = "PersonalDataSettings"
    private val mObserverList = mutableListOf<PersonalDataChangeListener>()
    fun registerToPersonalDataChanges(observer: PersonalDataChangeListener) {
        Log.d(TAG, "registerToPersonalDataChanges() $this called with: observer = $observer")
        // Duplicates are kept, so a listener registered twice is notified twice; remove drops one
        // occurrence.
        mObserverList.add(observer)
    }

    fun unRegisterToPersonalDataChanges(observer: PersonalDataChangeListener) {
        Log.d(TAG, "unRegisterToPersonalDataChanges() $this called with: observer = $observer")
        mObserverList.remove(observer)
    }

    suspend fun notifyListeners() {
        Log.d(TAG, "notifyListeners() called")
        for (listener in mObserverList) {
            listener.deleteData()
        }
    }
}
