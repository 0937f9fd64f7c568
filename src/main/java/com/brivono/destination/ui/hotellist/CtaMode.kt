package com.brivono.destination.ui.hotellist

/**
 * The four states of the map's call-to-action button.
 */
internal enum class CtaMode { NearbySearch, Loading, LoadMore, Hidden }
