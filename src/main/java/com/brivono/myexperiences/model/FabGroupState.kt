/*
 * Whether the floating action button group is collapsed or expanded.
 */
package com.brivono.myexperiences.model

enum class FabGroupState {
    COLLAPSED, EXPANDED
}
