/*
 * Nearby search link result, in which location and radius may each be null.
 */
package com.brivono.common.weblink.metadata

import android.net.Uri

import com.brivono.common.search.tools.Location2D

data class NearbySearch(
    override val link: Uri,
    val location2D: Location2D?,
    val radiusMeters: Double?
) : DeepLinkMetadata
