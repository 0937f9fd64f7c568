/*
 * Distinguishes signing in to an existing account from registering.
 */
package com.brivono.login

enum class AuthenticationMode {
    LOGIN, REGISTRATION
}
