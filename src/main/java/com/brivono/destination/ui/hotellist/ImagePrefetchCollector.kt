/*
 * Each emitted value is treated as a list index. The collector resolves image URLs for the hotels
 * just after that index and reads the width and height State values at the moment of each emit.
 * The prefetchedUrls set is shared with the caller and records every URL already queued. Matching
 * Coil requests are enqueued at the current image size.
 */
package com.brivono.destination.ui.hotellist

import android.content.Context

import androidx.compose.runtime.State

import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Size

import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.destination.domain.model.Hotel

import kotlinx.coroutines.flow.FlowCollector

// Prefetches the images of the next three hotels after the last visible item.
internal class ImagePrefetchCollector(
    private val hotels: List<Hotel>,
    private val hotelImageSelector: ImageSourceSelector<Hotel>,
    private val prefetchedUrls: MutableSet<String>,
    private val imageLoader: ImageLoader,
    private val context: Context,
    private val imageWidthPx: State<Int>,
    private val imageHeightPx: State<Int>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Skipping an empty list avoids reading hotels at any computed index.
        if (hotels.isEmpty()) return

        // A negative value clamps the start to 0. For example, value 7 with 20 hotels gives 8..10,
        // and value 18 gives 19..19.
        val startIndex = (value + 1).coerceAtLeast(0)
        val endIndex =
            (value + 3).coerceAtMost(hotels.lastIndex)

        for (index in startIndex..endIndex) {
            val imageUrl =
                hotelImageSelector.imageUrlForHotel(
                    hotels[index],
                    imageWidthPx.value,
                )

            // A null URL is skipped. Because add returns false for a URL already in the set, each
            // URL is queued at most once while the set is kept.
            if (
                imageUrl != null &&
                prefetchedUrls.add(imageUrl)
            ) {
                // enqueue starts the load asynchronously, so emit does not wait for the image to
                // arrive.
                imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(imageUrl)
                        .size(
                            Size(
                                imageWidthPx.value,
                                imageHeightPx.value,
                            ),
                        )
                        .build(),
                )
            }
        }
    }
}
