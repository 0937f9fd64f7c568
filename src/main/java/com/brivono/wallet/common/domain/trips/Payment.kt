/*
 * Pairs a non-null PaymentType with optional detail; nothing here forces the two to agree.
 */
package com.brivono.wallet.common.domain.trips

data class Payment(
    var type: PaymentType,
    var detail: PaymentDetail?,
    var instruction: String?
)
