package com.brivono.myexperiences.model

/**
 * Whether the fab group is currently collapsed or expanded.
 */
internal enum class FabGroupState {
    COLLAPSED, EXPANDED
}
