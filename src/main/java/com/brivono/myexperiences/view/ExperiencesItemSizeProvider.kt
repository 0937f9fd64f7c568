/*
 * Computes the pixel size of experience cards in a horizontal list so that the last visible card
 * is cut off by a readable amount. A single item is sized against the screen width between both
 * margins. Several items keep the requested width unless the leftover space would show too little
 * or too much of a trailing card, in which case widths are recomputed to leave a quarter-card
 * preview. Height always comes unchanged from ItemSizeConfig.
 */
package com.brivono.myexperiences.view

import com.brivono.common.ui.presentation.ItemSize
import kotlin.math.min

class ExperiencesItemSizeProvider(
    private val contentSizeConfig: ContentSizeConfig,
    private val itemSizeConfig: ItemSizeConfig
) {

    fun getItemSize(itemsCount: Int): ItemSize {
        return geItemSize(itemsCount)
    }

    private fun geItemSize(itemsCount: Int) = if (itemsCount == 1) {
        makeSingleItemSize()
    } else {
        makeMultipleItemsSize()
    }

    /**
     * When the space between both margins is no wider than maxWidth, the item fills that whole
     * space; a wider screen falls back to the multi-item layout.
     */
    private fun makeSingleItemSize(): ItemSize {
        val maxWidth = itemSizeConfig.maxWidth
        val availableWidth = contentSizeConfig.screenWidthPx - contentSizeConfig.sidesMarginPx * 2
        return if (availableWidth > maxWidth) {
            makeMultipleItemsSize()
        } else {
            ItemSize(min(maxWidth, availableWidth), itemSizeConfig.height)
        }
    }

    private fun makeMultipleItemsSize(): ItemSize {
        var itemsSizeX = itemSizeConfig.requestedWidth

        val spaceAvailable = (contentSizeConfig.screenWidthPx -
            contentSizeConfig.sidesMarginPx)

        val spaceForItemWithSpacing = itemSizeConfig.requestedWidth +
                contentSizeConfig.elementsDistancePx
        // Integer division counts whole cards plus spacing; with 1000 screen, 40 margin, 20
        // spacing and 300 width, 960 / 320 gives 3 cards and 0 free space.
        val numberOfFullItems = spaceAvailable / spaceForItemWithSpacing

        val freeSpace = spaceAvailable - spaceForItemWithSpacing * numberOfFullItems

        // Resize items when the trailing partial item would be too small or too large
        if (isLessVisibleThanNeeded(freeSpace, itemsSizeX)) {
            itemsSizeX = adjustWidthForItems(numberOfFullItems)
        } else if (isMoreVisibleThanNeeded(freeSpace, itemsSizeX)) {
            itemsSizeX = adjustWidthForItems(numberOfFullItems + 1)
        }

        return ItemSize(itemsSizeX, itemSizeConfig.height)
    }

    // Width that fits the given number of full items plus a quarter of the next one
    private fun adjustWidthForItems(numberOfFullItems: Int): Int {
        val spaceForItemsWithSpacing = (contentSizeConfig.screenWidthPx -
            contentSizeConfig.sidesMarginPx -
            contentSizeConfig.elementsDistancePx * numberOfFullItems)
        // The Int space is divided by a Double and then truncated toward zero by toInt.
        return (spaceForItemsWithSpacing / (numberOfFullItems + MIN_PREVIEW_PART)).toInt()
    }

    data class ContentSizeConfig(
        val screenWidthPx: Int,
        val sidesMarginPx: Int,
        val elementsDistancePx: Int
    )

    data class ItemSizeConfig(
        val height: Int,
        val requestedWidth: Int,
        val maxWidth: Int
    )

    companion object {
        private const val MIN_PREVIEW_PART = 0.25
        private const val MAX_PREVIEW_PART = 0.75

        /**
         * Both checks compare against fractions of the current card width, not of the screen.
         */
        private fun isLessVisibleThanNeeded(spaceLeft: Int, width: Int) = spaceLeft < width * MIN_PREVIEW_PART

        private fun isMoreVisibleThanNeeded(spaceLeft: Int, width: Int) = spaceLeft > width * MAX_PREVIEW_PART
    }
}
