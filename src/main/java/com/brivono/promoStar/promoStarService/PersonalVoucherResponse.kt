/*
 * Response model for the voucher status call. Every field is nullable, so values absent from the
 * response come through as null. Voucher codes sit at `specials.allow.codes`.
 */
package com.brivono.promostar.promoStarService

data class PersonalVoucherResponse(
    val personalVoucher: Boolean?,
    val coinFlipData: CoinFlipData?,
    val group: String?,
    val specials: SpecialsData?
) {

    data class CoinFlipData(
        val promoName: String?,
        val score: Double?,
        val qualified: Boolean?,
    )

    data class SpecialsData(
        val allow: SpecialsList?
    )

    data class SpecialsList(
        val codes: List<String>?
    )
}
