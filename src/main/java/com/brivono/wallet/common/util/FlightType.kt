/*
 * Direction of a flight as a closed set: INBOUND or OUTBOUND.
 */
package com.brivono.wallet.common.util

enum class FlightType {
    INBOUND,
    OUTBOUND
}
