/*
 * Immutable Location2D holding a latitude and longitude, with value-based equality.
 */
package com.brivono.common.data

import com.brivono.common.search.tools.Location2D

data class BasicLocation2D(
    override val latitude: Double,
    override val longitude: Double
) : Location2D
