/*
 * Font asset paths; ROBOTO_REGULAR is the default font set in BrivoNoApp.
 */
package com.brivono.common.ui

enum class CustomFonts(val fontPath : String) {
    ROBOTO_REGULAR("fonts/Roboto-Regular.ttf")
}
