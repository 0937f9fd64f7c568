/*
 * Derives pixel sizes for top destination list cells from the current screen width and
 * orientation. The item width is a fraction of the screen width chosen by orientation.
 * getItemSizeForTopDestinationItem packs that width, the paddings and a width-to-height ratio into
 * SizeConstraints for ItemSizeWithPreviewProvider. getMediaSizeForTopDestinationItem scales the
 * image height to the same width using the image dimension resources.
 */
package com.brivono.destination.ui.topdestination

import android.content.Context
import android.content.res.Configuration
import android.view.ViewGroup
import com.brivono.common.ui.R
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.presentation.ItemSizeWithPreviewProvider
import com.brivono.common.ui.presentation.SizeConstraints
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.getScreenWidth

/**
 * This presenter calculates the item and media sizes of a top destination item.
 */
class TopDestinationItemPresenter {

    private val imageSizeProvider =
        ItemSizeWithPreviewProvider()

    fun getItemSizeForTopDestinationItem(context: Context): ItemSize {
        val screenWidth = getScreenWidth(context)
        return imageSizeProvider.calculateItemSize(
            screenWidth, SizeConstraints(
                destinationItemWidth(context),
                itemVerticalPadding(context),
                context.getDimensionPixelSize(itemHorizontalPadding()),
                getContentRatioDiff(
                    destinationItemWidth(context),
                    destinationItemHeight()
                )
            )
        )
    }

    fun getMediaSizeForTopDestinationItem(context: Context): MediaSize {
        val destinationItemWidth = destinationItemWidth(context)
        // Multiplies before dividing so integer math keeps precision: with a 540 px item and image
        // dimens of 200 and 300 px, the height is 540 * 200 / 300 = 360.
        val destinationItemHeight = destinationItemWidth *
            context.getDimensionPixelSize(com.brivono.destination.R.dimen.destination_item_image_height) /
            context.getDimensionPixelSize(com.brivono.destination.R.dimen.destination_item_image_width)
        return MediaSize(destinationItemWidth, destinationItemHeight)
    }

    /**
     * Returns 0.0 when height is not positive; destinationItemHeight yields WRAP_CONTENT, which is
     * negative, so the ratio passed from getItemSizeForTopDestinationItem is 0.0.
     */
    private fun getContentRatioDiff(width: Int, height: Int) =
        if(height > 0) width.toDouble().div(height.toDouble()) else 0.0

    private fun getScreenWidth(context: Context) = context.getScreenWidth()

    private fun itemVerticalPadding(context: Context): Int =
        context.getDimensionPixelSize(R.dimen.material_margin)

    private fun itemHorizontalPadding() = com.brivono.destination.R.dimen.destination_item_padding

    /**
     * Portrait and undefined orientations give half the screen width, landscape a third: a 1080 px
     * screen gives 540, a 2340 px screen gives 780.
     */
    private fun destinationItemWidth(context: Context): Int =
        when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> getScreenWidth(context).div(2)
            Configuration.ORIENTATION_LANDSCAPE -> getScreenWidth(context).div(3)
            else -> getScreenWidth(context).div(2)
        }

    private fun destinationItemHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
