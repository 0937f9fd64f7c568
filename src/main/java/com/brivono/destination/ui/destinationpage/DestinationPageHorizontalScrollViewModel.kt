/*
 * Sizing shared by the horizontal sections, with every width derived from the current screen width
 * and dimension resources.
 */
package com.brivono.destination.ui.destinationpage

import android.content.Context
import com.brivono.common.ui.tools.getScreenWidth
import com.brivono.destination.R

abstract class DestinationPageHorizontalScrollViewModel (
    val context: Context
) {
    fun sectionWidth () = context.getScreenWidth ()

    open fun itemDistance () =
        context.resources.getDimensionPixelSize(R.dimen.horizontal_item_spacing)

    /**
     * This centres one item, for example (1080 - 600 - 24) / 2 = 228, and integer division drops
     * an odd pixel.
     */
    open fun itemsEndsSpacing () =
        (sectionWidth () - itemWidth () - itemDistance ()) / 2

    /**
     * The item width is 75% of the screen, capped by the desired-width resource.
     */
    open fun itemWidth () = Math.min (
        (context.getScreenWidth () * 0.75).toInt (),
        context.resources.getDimensionPixelSize(R.dimen.item_desired_width)
    )
}
