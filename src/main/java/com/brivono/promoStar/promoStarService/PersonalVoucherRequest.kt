/*
 * Request body for the voucher status call; `platform` defaults to "android" and is not readable
 * from outside.
 */
package com.brivono.promostar.promoStarService

data class PersonalVoucherRequest(
    val consent: Boolean,
    private val platform: String = "Android".lowercase(),
    val ubtId: String,
)
