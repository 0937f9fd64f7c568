/*
 * Drives passwordless email login. Both login and verifyLoginCode go through runTask, which moves
 * actionStatus to Working and then to Success or Error. Each code send starts a resend cooldown
 * that grows with every send. The cooldown is held in the companion object, so all instances share
 * it, and isSendOtpEnabled combines it with actionStatus.
 */
package com.brivono.login

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.data.Result
import com.brivono.common.data.Task
import com.brivono.common.di.CommonAppComponentHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthViewModel(application: Application) : AndroidViewModel(application) {
    private val authenticationManager: AuthenticationManager =
        CommonAppComponentHolder.get().authenticationManager

    var initialEmail: String? = null
    
    /**
     * The value is posted rather than set, so it stays null until the post is delivered;
     * computeIsSendEnabled treats null as not Working.
     */
    private val _actionStatus = MutableLiveData<AuthState>().apply { postValue(AuthState.Idle) }
    val actionStatus: LiveData<AuthState> = _actionStatus

    private val isSendOtpEnabled: LiveData<Boolean>

    fun isSendOtpEnabled(): LiveData<Boolean> = isSendOtpEnabled

    fun login(email: String, isRetry: Boolean) {
        runTask(if (isRetry) AuthState.AuthOption.LOGIN_RETRY else AuthState.AuthOption.LOGIN) {
            // While a countdown runs, no code is sent and the task still succeeds with a null
            // bundle. The cooldown starts before the send, so even a failed send moves to the
            // next, longer step.
            if (_otpCooldownSeconds.value == 0) {
                startSendOtpCooldown()
                authenticationManager.startPasswordlessSync(email)
            }
            null
        }
    }

    fun verifyLoginCode(email: String, code: String) {
        runTask(AuthState.AuthOption.LOGIN_VERIFICATION) {
            authenticationManager.loginSync(email, code)
        }
    }

    private fun runTask(taskType: AuthState.AuthOption, action: () -> Bundle?) {
        _actionStatus.value = AuthState.Working
        // Only Auth0Exception becomes a Failure (see runSafe). The handler assigns value directly,
        // which LiveData allows only on the main thread.
        Task { runSafe(action) }.enqueue {
            when (it) {
                is Result.Failure -> _actionStatus.value = mapError(taskType, it.failure)
                is Result.Value -> {
                    _actionStatus.value = AuthState.Success(taskType, it.value)
                    if (taskType == AuthState.AuthOption.LOGIN_VERIFICATION) {
                        resetCooldown()
                        resetLatestLoginEmail()
                    }
                }
            }
        }
    }

    private fun mapError(taskType: AuthState.AuthOption, exception: Exception): AuthState {
        return if (taskType == AuthState.AuthOption.LOGIN_VERIFICATION) {
            // Each failed verification uses up one of three attempts. For example, the third
            // failure brings the count to 0, and the error becomes tooManyAttemptsException unless
            // mustShowAuth0Exception keeps the original. Login failures never use up attempts.
            val newException = if (--attemptsRemaining <= 0 && !exception.mustShowAuth0Exception()) tooManyAttemptsException else exception
            AuthState.Error(taskType, newException)
        } else AuthState.Error(taskType, exception)
    }

    /**
     * Returns true for any exception that is not an AuthenticationException and for the server's
     * own too_many_attempts code, so those errors are shown unchanged.
     */
    private fun Exception.mustShowAuth0Exception(): Boolean = when (this) {
        is AuthenticationException -> this.getCode() == "too_many_attempts"
        else -> true
    }

    private fun <T> runSafe(function: () -> T): Result<T, Exception> = try {
        Result.Value(function())
    } catch (e: Auth0Exception) {
        Result.Failure(e)
    }

    private fun computeIsSendEnabled(): Boolean =
        _actionStatus.value !is AuthState.Working && _otpCooldownSeconds.value == 0

    init {
        // Recomputed whenever either source changes, so sending stays disabled while a task runs
        // or the countdown is above 0.
        isSendOtpEnabled = MediatorLiveData<Boolean>().apply {
            value = computeIsSendEnabled()
            addSource(_actionStatus) { value = computeIsSendEnabled() }
            addSource(_otpCooldownSeconds) { value = computeIsSendEnabled() }
        }
    }

    fun clearState() {
        _actionStatus.value = AuthState.Idle
    }

    companion object {
        var latestLoginEmail = ""

        /**
         * Seconds to wait after each send: 30, then 60, 180 and 300, and 600 for the fifth and
         * every later send until resetCooldown.
         */
        private val cooldownSteps = intArrayOf(30, 60, 180, 300, 600)
        private var cooldownIndex = 0
        private var cooldownJob: Job? = null

        private val _otpCooldownSeconds = MutableLiveData(0)
        val otpCooldownSeconds: LiveData<Int> = _otpCooldownSeconds

        fun startSendOtpCooldown() {
            val cooldown = nextCooldownSeconds()
            bumpCooldownIndex()
            cooldownJob?.cancel()
            // A new send cancels the running countdown. The job posts each second from cooldown
            // down to 1, then posts 0.
            cooldownJob = GlobalScope.launch {
                for (seconds in cooldown downTo 1) {
                    _otpCooldownSeconds.postValue(seconds)
                    delay(1000)
                }
                _otpCooldownSeconds.postValue(0) // explicitly reset to 0
            }
        }

        private fun nextCooldownSeconds(): Int =
            cooldownSteps[cooldownIndex.coerceIn(0, cooldownSteps.lastIndex)]

        private fun bumpCooldownIndex() {
            if (cooldownIndex < cooldownSteps.lastIndex) cooldownIndex++
        }

        fun resetCooldown() {
            cooldownJob?.cancel()
            // Set at once (its callers run on the main thread), so a send right after the reset sees it.
            _otpCooldownSeconds.value = 0
            // Posting 0 as well replaces any count the cancelled job posted that LiveData has not
            // yet delivered, so a stale number cannot arrive after the reset.
            _otpCooldownSeconds.postValue(0)
            cooldownIndex = 0
        }

        fun resetLatestLoginEmail() {
            latestLoginEmail = ""
        }
    }

    private val tooManyAttemptsException = AuthenticationException(
        "internal.too_many_wrong_attempts",
        "Invalid code entered more than 3 times."
    )

    var loginEmail: String = application.getString(R.string.default_email_text)
    /**
     * Only resetAttempts restores this count; a successful verification leaves it as it is.
     */
    private var attemptsRemaining = 3

    fun resetAttempts() {
        attemptsRemaining = 3
    }
}
