/*
 * Holds size lists for each image kind, each ordered smallest first as AbstractImageSelector
 * requires.
 */
package com.brivono.common.ui.images

object MediaSizeHolder {
    var SQUARE_LIST_IMAGES = arrayOf(MediaSize.square(220), MediaSize.square(440), MediaSize.square(600))
    var FULLSCREEN_IMAGES = arrayOf(MediaSize.square(600), MediaSize(1024, 768), MediaSize(1920, 1080))
    var HOTEL_DETAIL_IMAGES = arrayOf(MediaSize(320, 240), MediaSize(640, 480))
}
