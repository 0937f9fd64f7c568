package com.brivono.profile.presentation.ui

/**
 * The anchors of the profile overview sheet (ProfileOverviewContainer).
 */
internal enum class MySheetValue {
    Expanded,
    Collapsed,
}
