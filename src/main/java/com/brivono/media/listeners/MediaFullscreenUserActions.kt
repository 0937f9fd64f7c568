/*
 * Callbacks for taps in a fullscreen media view, each passing the medium and its position.
 */
package com.brivono.media.listeners

import com.brivono.common.api.media.Medium

interface MediaFullscreenUserActions {
    fun fullscreenItemClicked(medium: Medium, position: Int)

    fun fullscreenPlayButtonClicked(medium: Medium, position: Int)

    fun fullScreenReportImageClicked(medium: Medium, position: Int)
}
