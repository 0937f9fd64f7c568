/*
 * Exposes one gallery image's location as its title and the image the provider supplies for it,
 * both fixed at construction.
 */
package com.brivono.destination.ui.destinationpage

import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.destination.api.DestinationPageApiClient.ImageItem

class GalleryItemViewModel(
    galleryItem: ImageItem,
    imageSourceProvider: ImageSourceProvider<ImageItem>,
) {

    val title = galleryItem.location
    val image = imageSourceProvider.provideImage(galleryItem)
}
