/*
 * Exposes the name under which a filter value appears in search strings, which RoomTypeKey uses
 * for parsing and joining.
 */
package com.brivono.common.api.params

interface ServiceFilterValue {
    val searchName: String
}
