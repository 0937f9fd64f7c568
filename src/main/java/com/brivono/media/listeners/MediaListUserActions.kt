/*
 * Actions from the media list: a tapped item with its position, and the c2a button.
 */
package com.brivono.media.listeners

import com.brivono.common.api.media.Medium

interface MediaListUserActions {
    fun mediaItemClicked(medium: Medium, position: Int)

    fun c2aButtonClicked()
}
