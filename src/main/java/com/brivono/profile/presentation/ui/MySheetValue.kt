package com.brivono.profile.presentation.ui

/**
 * File-private, so only code in this file can refer to it.
 */
private enum class MySheetValue {
    Expanded,
    Collapsed,
}
