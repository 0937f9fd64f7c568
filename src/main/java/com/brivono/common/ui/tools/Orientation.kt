package com.brivono.common.ui.tools

/**
 * Private, so only declarations in this file can use it.
 */
private enum class Orientation {
    HORIZONTAL, VERTICAL
}
