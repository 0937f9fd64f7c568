/*
 * Sizes the hotel detail app bar as a share of the display height. It uses half the height in
 * portrait and 65% in landscape, and the app bar is laid out again afterwards.
 */
package com.brivono.hoteldetails

import android.content.res.Configuration
import android.graphics.Point

import com.google.android.material.appbar.AppBarLayout

internal class HotelDetailTabletAdjustmentsController(private val hotelDetailActivity: HotelDetailActivity,
                                                      private val appBar: AppBarLayout) {

    fun adjustDesign() {
        setAppBarHeight()
    }

    private fun setAppBarHeight() {
        val deviceSize = Point()
        hotelDetailActivity.windowManager.defaultDisplay.getSize(deviceSize)

        val isPortrait = hotelDetailActivity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val percentOfHeight = if (isPortrait) APP_BAR_HEIGHT_PORTRAIT_PERCENT else APP_BAR_HEIGHT_LANDSCAPE_PERCENT
        // A display 2000 px tall gives 1000 px in portrait. A display 1200 px tall gives 780 px in
        // landscape.
        val appBarHeight = (deviceSize.y * percentOfHeight).toInt()

        appBar.layoutParams.height = appBarHeight
        appBar.requestLayout()
    }

    companion object {

        private const val APP_BAR_HEIGHT_PORTRAIT_PERCENT = 1f / 2f
        private const val APP_BAR_HEIGHT_LANDSCAPE_PERCENT = 0.65f
    }
}
