/*
 * Stores a point as a two-element list in longitude-then-latitude order and exposes it as
 * Location2D.
 */
package com.brivono.common.api.search.model

import com.brivono.common.search.tools.Location2D
import java.io.Serializable

class GeoLocation : Serializable, Location2D {

    var type: String? = null
    private var coordinates: List<Double> = listOf()

    /**
     * Index 1 holds latitude. After the type-only constructor the list is empty, so this throws
     * IndexOutOfBoundsException.
     */
    override val latitude
        get() = coordinates[1]

    override val longitude
        get() = coordinates[0]

    constructor(type: String) {
        this.type = type
    }

    constructor(latitude: Double, longitude: Double) {
        coordinates = listOf(longitude, latitude)
    }

}
