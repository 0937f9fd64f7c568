/*
 * Pairs an error code with a message; either may be null.
 */
package com.brivono.booking.payment.api

import com.brivono.booking.payment.ApiErrorCode

data class ResponseError(val code: ApiErrorCode?, val message: String?)
