/*
 * Common contract that lets callers set pictures and a large-image limit without knowing whether
 * the carousel is linear or a grid.
 */
package com.brivono.mypictures.ui

import com.brivono.mypictures.model.PictureData

interface PicturesCarouselController {
    fun setItems(newItems: List<PictureData>)
    fun setMaximumLargeImages(maxLargeImages: Int)
}
