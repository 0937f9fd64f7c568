package com.brivono.destination.ui.hotellist

/** Callback that does nothing. */
val PROMPT_ENABLE_LOCATION_NOOP: () -> Unit = {}
