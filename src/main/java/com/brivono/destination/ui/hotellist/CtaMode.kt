package com.brivono.destination.ui.hotellist

/**
 * File-private, so only code inside CtaMode.kt can reference these four states.
 */
private enum class CtaMode { NearbySearch, Loading, LoadMore, Hidden }
