/*
 * Lists kinds of parent entities, each carrying a type string equal to its constant name.
 */
package com.brivono.common.api

enum class ParentType(val type: String) {
    PICTURE("PICTURE"),
    HOTEL_REVIEW("HOTEL_REVIEW"),
    HOTEL("HOTEL"),
    CITY("CITY"),
    REGION("REGION"),
    COUNTRY("COUNTRY"),
    DESTINATION("DESTINATION"),
    CONTINENT("CONTINENT"),
    POI("POI"),
    SHIP("SHIP")
}
