package com.brivono.myexperiences

import com.brivono.myexperiences.model.FabGroupState
import com.brivono.myexperiences.model.FabGroupState.COLLAPSED
import com.brivono.myexperiences.model.FabGroupState.EXPANDED

/**
 * Only COLLAPSED expands; every other state collapses.
 */
private fun FabGroupState.toggle(): FabGroupState {
    return when (this) {
        COLLAPSED -> EXPANDED
        else -> COLLAPSED
    }
}
