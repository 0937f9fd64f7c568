/*
 * Four headline sizes, each with a display label string.
 */
package com.brivono.settings.hidden.settings.compose.designscreen

enum class HeadlineStyle(val label: String) {
    HeadlineS("headlineS"),
    HeadlineM("headlineM"),
    HeadlineL("headlineL"),
    HeadlineXL("headlineXL")
}
