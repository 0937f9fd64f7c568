/*
 * Lists transfer options, and each constant's value string equals its name, UNDEFINED included.
 */
package com.brivono.wallet.common.domain.trips

enum class TransferServiceType(val value: String) {
    GROUP_TRANSFER("GROUP_TRANSFER"),
    NOT_INCLUDED("NOT_INCLUDED"),
    RENTAL_CAR("RENTAL_CAR"),
    SPEED_TRANSFER("SPEED_TRANSFER"),
    PRIVATE_TRANSFER("PRIVATE_TRANSFER"),
    UNDEFINED("UNDEFINED")
}
