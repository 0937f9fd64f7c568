package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the state holding whether the nearby-search CTA is visible, initially hidden. */
val NEARBY_SEARCH_CTA_VISIBLE_STATE: () -> MutableState<Boolean> = { mutableStateOf(false) }
