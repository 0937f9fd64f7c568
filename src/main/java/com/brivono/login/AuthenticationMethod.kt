/*
 * Identifies which sign-in provider a user chose.
 */
package com.brivono.login

enum class AuthenticationMethod {
    EMAIL, FACEBOOK, GOOGLE, UNDEFINED
}
