/*
 * Models the progress of an auth action; Success and Error also record which option ran.
 */
package com.brivono.login

import android.os.Bundle

sealed class AuthState {
    object Idle : AuthState()
    object Working : AuthState()
    class Success(val authActions: AuthOption, val resultBundle: Bundle?) : AuthState()
    class Error(val authActions: AuthOption, val exception: Exception) : AuthState()

    enum class AuthOption { LOGIN, LOGIN_RETRY, LOGIN_VERIFICATION }
}
