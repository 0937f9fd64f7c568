/*
 * A plain class, so equality is identity: it has no data-class equals or copy.
 */
package com.brivono.wallet.common.domain.trips

class AdditionalServices(
    val status: Status,
    val customerPrice: CustomerPrice?,
    val comment: String?,
    val title: String?,
    val endDate: String?,
)
