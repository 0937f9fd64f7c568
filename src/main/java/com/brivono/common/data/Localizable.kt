/*
 * Marks objects that expose a Location2D, which may be null.
 */
package com.brivono.common.data

import com.brivono.common.search.tools.Location2D

interface Localizable {
    val location2D: Location2D?
}
