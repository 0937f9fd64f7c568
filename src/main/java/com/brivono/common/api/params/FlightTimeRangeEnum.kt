/*
 * Flight time filter choices: ANY plus four bands named by their start and end hour.
 */
package com.brivono.common.api.params

enum class FlightTimeRangeEnum {
    ANY, FROM_0_TO_6, FROM_6_TO_12, FROM_12_TO_18, FROM_18_TO_24
}
