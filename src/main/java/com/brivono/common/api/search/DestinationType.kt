/*
 * Pairs each destination kind with its lowercase string value.
 */
package com.brivono.common.api.search

enum class DestinationType(val value: String) {
    COUNTRY("country"),
    REGION("region"),
    CITY("city");
}
