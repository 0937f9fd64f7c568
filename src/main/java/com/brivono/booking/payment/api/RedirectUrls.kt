/*
 * Groups the three redirect targets for success, cancel and error outcomes.
 */
package com.brivono.booking.payment.api

data class RedirectUrls(val successUrl: String, val cancelUrl: String, val errorUrl: String)
