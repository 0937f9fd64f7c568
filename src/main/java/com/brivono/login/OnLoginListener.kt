/*
 * Callback that receives the email and authentication mode after a user logs in.
 */
package com.brivono.login

interface OnLoginListener {
    fun userLoggedIn(email: String, authMode: AuthenticationMode)
}
