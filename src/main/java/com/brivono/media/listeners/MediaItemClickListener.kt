/*
 * Single callback reporting which medium was tapped and at what position.
 */
package com.brivono.media.listeners

import com.brivono.common.api.media.Medium

interface MediaItemClickListener {
    fun mediaItemClicked(medium: Medium, position: Int)
}
