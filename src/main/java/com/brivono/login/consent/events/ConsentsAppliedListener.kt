/*
 * Callback a target fragment or activity implements to receive consent results.
 */
package com.brivono.login.consent.events

interface ConsentsAppliedListener {
    fun consentsApplied(allowedAll: Boolean)
}
