/*
 * Declares the screen switches a login flow can request, including skipping it.
 */
package com.brivono.login

internal interface AuthViewActions {
    fun skip()
    fun showLogin()
    fun showLoginVerification()
    fun showGoogleLogin()
    fun showFacebookLogin()
}
