package com.brivono.settings.hidden.settings.designscreen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.brivono.settings.hidden.settings.compose.designscreen.DescriptionStyle
import com.brivono.settings.hidden.settings.compose.designscreen.HeadlineStyle

/**
 * Compose state keeps composables reading these fields in sync; values reset when the process
 * dies.
 */
public class DesignSystemViewModel : ViewModel() {

    // Observable states for ui changes
    public var showImage: Boolean by mutableStateOf(false)
        /**
         * Private setters keep the update methods as the only way to change state.
         */
        private set

    public var isRounded: Boolean by mutableStateOf(false)
        private set

    // State for the selected headline style
    public var selectedHeadline: HeadlineStyle by mutableStateOf(HeadlineStyle.HeadlineM)
        private set

    // State for the selected description style
    public var selectedDescription: DescriptionStyle by mutableStateOf(DescriptionStyle.TextM)
        private set

    /**
     * These methods update the received from view states in the view model
     * */
    public fun updateHeadline(style: HeadlineStyle) {
        selectedHeadline = style
    }

    public fun updateDescription(style: DescriptionStyle) {
        selectedDescription = style
    }

    /**
     * Sets an explicit value instead of flipping, so repeating a call leaves the state unchanged.
     */
    public fun toggleImage(visible: Boolean) {
        showImage = visible
    }

    public fun toggleRounded(rounded: Boolean) {
        isRounded = rounded
    }
}
