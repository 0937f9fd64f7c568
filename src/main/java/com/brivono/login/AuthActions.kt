/*
 * Declares the login steps: request a code by email, then verify it.
 */
package com.brivono.login

interface AuthActions {
    fun loginUser(email: String, isRetry: Boolean = false)
    fun verifyLoginCode(email: String, code: String)
}
