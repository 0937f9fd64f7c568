/*
 * Holds a destination's name, the image the given provider picks for it (resolved once, at
 * construction) and the caller's desiredWidthPx.
 */
package com.brivono.destination.ui.destinationpage

import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.destination.api.DestinationPageApiClient

class DestinationItemViewModel(destinationItem: DestinationPageApiClient.DestinationItem,
                               imageSourceProvider: ImageSourceProvider<in DestinationPageApiClient.DestinationItem>,
                               val desiredWidthPx: Int) {
    val name = destinationItem.name
    val destinationImage = imageSourceProvider.provideImage(destinationItem)
}
