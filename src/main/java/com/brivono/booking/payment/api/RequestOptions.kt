/*
 * Carries two request flags: authentication-only and alias creation.
 */
package com.brivono.booking.payment.api

data class RequestOptions(val authenticationOnly: Boolean, val createAlias: Boolean)
