/*
 * Wraps a single non-null enrolled flag; it has no other state.
 */
package com.brivono.booking.payment.api

data class TwoStep3DSecure(val enrolled: Boolean)
