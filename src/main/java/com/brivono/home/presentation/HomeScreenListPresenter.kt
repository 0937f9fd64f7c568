/*
 * Works out row sizes for the home screen lists: marketing campaigns, destinations, hotels and
 * last-search cards. Each public getter builds a SizeConstraints from screen width, dimension
 * resources and fixed values and passes it to one shared ItemSizeWithPreviewProvider together with
 * the screen width. Most getters go through getItemSize, which uses the marketing item width for
 * every list. Destinations take half the screen width instead.
 */
package com.brivono.home.presentation

import android.content.Context
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.presentation.ItemSizeWithPreviewProvider
import com.brivono.common.ui.presentation.SizeConstraints
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.getScreenWidth
import com.brivono.home.R

open class HomeScreenListPresenter {

    private val imageSizeProvider = ItemSizeWithPreviewProvider()

    fun getItemSizeForMarketingCampaigns(context: Context): ItemSize =
        getItemSize(context,
            expectedItemHeightForMarketingCampaignItems(context),
            itemHorizontalPaddingForMarketingCampaignItems(context)
        )

    /**
     * Width follows the screen, not a resource; height is WRAP_CONTENT, so the ratio below is 0.0.
     */
    fun getItemSizeForDestinationElement(context: Context): ItemSize {
        val itemHeight = destinationItemHeight()
        val itemWidth = destinationItemWidth(context)

        // WRAP_CONTENT is negative, so this guard yields 0.0 rather than a negative or infinite
        // ratio.
        val aspectRatio = if (itemHeight > 0) itemWidth.toDouble() / itemHeight else 0.0

        val sizeConstraints =
            SizeConstraints(itemWidth, itemVerticalPadding(context), itemHorizontalPadding(), aspectRatio)

        return imageSizeProvider.calculateItemSize(getScreenWidth(context), sizeConstraints)
    }

    fun getItemSizeForHotel(context: Context): ItemSize =
        getItemSize(context, hotelItemHeight(), itemHorizontalPadding())

    fun getLastSearchItemSize(context: Context): ItemSize =
        getItemSize(context, lastSearchCardHeight(context), itemHorizontalPadding())

    /**
     * Shared path for fixed-width rows: width is always the marketing_item_width resource, and
     * only height and horizontal padding vary by caller.
     */
    private fun getItemSize(
        context: Context,
        expectedItemHeight: Int,
        itemHorizontalPadding: Int
    ): ItemSize {
        val expectedItemWidth = expectedItemWidth(context)

        // Same guard as for destinations: hotel rows pass WRAP_CONTENT and get 0.0, while
        // marketing and last-search rows pass a pixel height and get width divided by height.
        val aspectRatio =
            if (expectedItemHeight > 0) expectedItemWidth.toDouble() / expectedItemHeight else 0.0

        val sizeConstraints = SizeConstraints(
            expectedItemWidth,
            itemVerticalPadding(context),
            itemHorizontalPadding,
            aspectRatio
        )

        return imageSizeProvider.calculateItemSize(getScreenWidth(context), sizeConstraints)
    }

    private fun getScreenWidth(context: Context): Int =
        context.getScreenWidth()

    private fun expectedItemWidth(context: Context): Int =
        context.getDimensionPixelSize(R.dimen.marketing_item_width)

    /**
     * Fixed at zero for destinations, hotels and last searches; only marketing campaigns use a
     * non-zero value.
     */
    private fun itemHorizontalPadding(): Int = 0

    private fun itemVerticalPadding(context: Context): Int =
        context.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_half_padding)

    /**
     * Example: a 1080 px screen with 8 px half padding gives 540 - 8 = 532 px.
     */
    private fun destinationItemWidth(context: Context): Int =
        getScreenWidth(context) / 2 - itemVerticalPadding(context)

    private fun destinationItemHeight(): Int = WRAP_CONTENT

    private fun hotelItemHeight(): Int = WRAP_CONTENT

    private fun lastSearchCardHeight(context: Context): Int =
        context.getDimensionPixelSize(R.dimen.last_search_card_height)

    private fun expectedItemHeightForMarketingCampaignItems(context: Context): Int =
        context.getDimensionPixelSize(R.dimen.marketing_item_height)

    private fun itemHorizontalPaddingForMarketingCampaignItems(context: Context): Int =
        context.getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_double)
}
