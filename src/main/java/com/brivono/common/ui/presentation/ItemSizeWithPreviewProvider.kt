/*
 * Picks a pixel size for items in a horizontal row so the screen shows whole items plus part of
 * the next one as a preview. calculateItemSize keeps the requested width when the leftover space
 * already gives a preview between a quarter and three quarters of the item width. Otherwise it
 * rounds the item count and solves for a width leaving a quarter-item preview. asItemSize then
 * derives the height from the aspect ratio or the fixed itemHeight.
 */
package com.brivono.common.ui.presentation

import kotlin.math.roundToInt

class ItemSizeWithPreviewProvider {

    fun calculateItemSize(screenWidthPx: Int, sizeConstraints: SizeConstraints): ItemSize {
        // Example: screen 1080, requested width 300, padding 10 gives totalWidth 320; three items
        // fill 960, leaving 120, a 110 preview within 75..225, so 320 is kept.
        return if (lastItemHasCorrectVisibleSize(screenWidthPx, sizeConstraints)) {
            sizeConstraints.asItemSize(sizeConstraints.totalWidth)
        } else {
            val numberOfFullItemsForScreen = getNumberOfFullItemsForScreen(screenWidthPx, sizeConstraints)
            findImageSizeForNumberOfItems(screenWidthPx, sizeConstraints, numberOfFullItemsForScreen)
        }
    }

    private fun getNumberOfFullItemsForScreen(screenWidthPx: Int, sizeConstraints: SizeConstraints): Int {
        // Rounds instead of flooring, so 1200 / 320 = 3.75 gives four items and the item width
        // shrinks to fit them.
        return (screenWidthPx.toDouble() / sizeConstraints.totalWidth).roundToInt()
    }

    /**
     * Example: screen 1000, padding 10, three items: (1000 - 70) / 3.25 = 286.15, truncated to
     * 286, plus 20 padding gives width 306.
     */
    private fun findImageSizeForNumberOfItems(
        screenWidthPx: Int,
        sizeConstraints: SizeConstraints,
        numberOfFullyVisibleItems: Int,
    ): ItemSize {
        // The screen should show [numberOfFullyVisibleItems] full items plus MINIMAL_PART_OF_PREVIEW of the next one,
        // with padding around them. Thus following equation for item content width [iw]:
        // screenWidth = iw * (numberOfFullyVisibleItems + 0.25) + padding * (2 * numberOfFullyVisibleItems + 1)
        return sizeConstraints.asItemSize(
            (screenWidthPx - (2 * numberOfFullyVisibleItems + 1) * sizeConstraints.leftAndRightPaddingPx)
                .div(numberOfFullyVisibleItems + MINIMAL_PART_OF_PREVIEW)
                .toInt() + sizeConstraints.totalVerticalPaddingPx
        )
    }

    private fun SizeConstraints.asItemSize(itemWidth: Int): ItemSize {
        // The aspect ratio applies to the content width only, so padding is removed first and the
        // other padding total is added back to the height.
        val widthWithoutVerticalPadding = itemWidth - totalVerticalPaddingPx
        return if (requestsAspectRatio()) {
            val heightForAspectRatio = getHeightForAspectRatio(widthWithoutVerticalPadding, contentAspectRatio)
            ItemSize(itemWidth, heightForAspectRatio + totalHorizontalPaddingPx)
        } else {
            ItemSize(itemWidth, itemHeight)
        }
    }

    private fun lastItemHasCorrectVisibleSize(screenWidthPx: Int, sizeConstraints: SizeConstraints): Boolean {
        // Integer division floors, so this is the width left over after as many whole items as
        // fit.
        val widthRemainingAfterDivisionWithWholeSizedItems =
            screenWidthPx - screenWidthPx / sizeConstraints.totalWidth * sizeConstraints.totalWidth

        return isEnoughSpaceForPreview(widthRemainingAfterDivisionWithWholeSizedItems, sizeConstraints)
    }

    private fun isEnoughSpaceForPreview(
        widthRemainingAfterDivisionWithWholeSizedItems: Int,
        sizeConstraints: SizeConstraints,
    ): Boolean {
        val previewWidth = widthRemainingAfterDivisionWithWholeSizedItems - sizeConstraints.leftAndRightPaddingPx
        val minimalPreviewWidth = sizeConstraints.requestedItemWidthPx * MINIMAL_PART_OF_PREVIEW
        val maximalPreviewWidth = sizeConstraints.requestedItemWidthPx * MAXIMAL_PART_OF_NEXT
        return minimalPreviewWidth <= previewWidth && previewWidth <= maximalPreviewWidth
    }

    private fun getHeightForAspectRatio(width: Int, aspectRatio: Double): Int =
        (width.div(aspectRatio)).toInt()

    companion object {
        private const val MAXIMAL_PART_OF_NEXT = 0.75
        private const val MINIMAL_PART_OF_PREVIEW = 0.25
    }
}
