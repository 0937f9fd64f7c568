/*
 * A latitude and longitude pair that is also Serializable.
 */
package com.brivono.common.search.tools

import java.io.Serializable

interface Location2D: Serializable {
    val latitude: Double
    val longitude: Double
}
