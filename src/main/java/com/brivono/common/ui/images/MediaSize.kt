package com.brivono.common.ui.images

data class MediaSize(val width: Int, val height: Int) {
    companion object {
        fun square(size: Int): MediaSize {
            return MediaSize(size, size)
        }

        fun rectangle(width: Int, height: Int): MediaSize {
            return MediaSize(width, height)
        }

        /**
         * This method returns the first size larger than a given minimal size.
         * A size matches if both its width and its height are at least those of the minimal size.
         * So this search works for both landscape and portrait.
         *
         * @param sizes The set of sizes to search in
         * @param minimalSize The given size
         * @return a size larger found or null if none match
         */
        fun findLarger(sizes: Array<MediaSize>, minimalSize: MediaSize): MediaSize? {
            for (size in sizes) {
                // Both dimensions must fit: among 1024x768 and 1920x1080, 800x900 skips 1024x768.
                // The first hit wins, so sizes must be ordered smallest first.
                if (size.width >= minimalSize.width && size.height >= minimalSize.height) {
                    return size
                }
            }
            return null
        }

    }

}
