/*
 * Runs a one-shot timeout whose deadline and flags are kept in SavedStateHandle, so they survive
 * recreation. ensureDeadlineFromNow stores an absolute deadline only once, then launches a
 * coroutine that waits out the rest and sets timeoutTriggered. markTimeoutTracked records, once,
 * that the timeout was handled.
 */
package com.brivono.common.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TimeoutViewModel(
    private val state: SavedStateHandle,
) : ViewModel() {

    private val _timeoutTriggered = MutableStateFlow(state.get<Boolean>(KEY_TRIGGERED) ?: false)
    val timeoutTriggered: StateFlow<Boolean> = _timeoutTriggered

    private val _isTimeoutTracked = MutableStateFlow(state.get<Boolean>(KEY_TRACKED) ?: false)
    val isTimeoutTracked: StateFlow<Boolean> = _isTimeoutTracked

    fun ensureDeadlineFromNow(timeoutInMilliseconds: Long) {
        // Keeping an existing deadline resumes the original countdown after recreation instead of
        // restarting it. For example, if 30000 ms was requested and 10000 ms have passed, 20000 ms
        // remain.
        if (!state.contains(KEY_DEADLINE)) {
            val deadline = System.currentTimeMillis() + timeoutInMilliseconds
            state[KEY_DEADLINE] = deadline
        }
        // Each call launches a new coroutine, even when the deadline was already stored.
        startCountdown()
    }

    fun markTimeoutTracked() {
        // The guard avoids writing saved state again when the flag is already set.
        if (!_isTimeoutTracked.value) {
            _isTimeoutTracked.value = true
            state[KEY_TRACKED] = true
        }
    }

    // Waits until the saved deadline (immediately if already past), then flags the timeout.
    private fun startCountdown() {
        val deadline = state.get<Long>(KEY_DEADLINE) ?: return
        viewModelScope.launch {
            val remaining = (deadline - System.currentTimeMillis()).coerceAtLeast(0L)
            delay(remaining)
            _timeoutTriggered.value = true
            state[KEY_TRIGGERED] = true
        }
    }

    companion object {
        private const val KEY_DEADLINE = "deadline"
        private const val KEY_TRACKED = "isTracked"
        private const val KEY_TRIGGERED = "isTimeoutTriggered"
    }
}
