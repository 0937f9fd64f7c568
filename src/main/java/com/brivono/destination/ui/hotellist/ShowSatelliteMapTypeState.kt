package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the state holding whether the map shows the satellite map type, initially off. */
val SHOW_SATELLITE_MAP_TYPE_STATE: () -> MutableState<Boolean> = { mutableStateOf(false) }
