/*
 * Enumerates travel kinds, and each value string is identical to its constant name.
 */
package com.brivono.wallet.common.domain.trips

enum class TravelKind(val value: String) {
    HOTEL("HOTEL"),
    PACKAGE("PACKAGE"),
    FLIGHT("FLIGHT"),
    HOLIDAY_HOME("HOLIDAY_HOME"),
    UNDEFINED("UNDEFINED")
}
