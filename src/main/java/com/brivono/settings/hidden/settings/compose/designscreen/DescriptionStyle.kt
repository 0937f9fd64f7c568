/*
 * Names four description text styles, each paired with a lowercase string label.
 */
package com.brivono.settings.hidden.settings.compose.designscreen

enum class DescriptionStyle(val label: String) {
    TextS("textS"), TextM("textM"), TextL("textL"), TextXL("textXL");
}
