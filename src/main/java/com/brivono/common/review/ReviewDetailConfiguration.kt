/*
 * Defines the string keys that name review detail groups, such as food, room and service.
 */
package com.brivono.common.review

object ReviewDetailConfiguration {

    const val GROUP_KEY_FOOD = "Food"
    const val GROUP_KEY_SPORT = "Sport"
    const val GROUP_KEY_LOCATION = "Location"
    const val GROUP_KEY_ROOM = "Room"
    const val GROUP_KEY_SERVICE = "Service"
    const val GROUP_KEY_GENERAL = "General"
}
