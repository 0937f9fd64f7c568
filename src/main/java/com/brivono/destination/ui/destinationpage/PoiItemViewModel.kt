/*
 * Maps a point of interest for display: name falls back to an empty string, while cityName is the
 * first parent's name, or null when externalData, parents or that entry is missing.
 */
package com.brivono.destination.ui.destinationpage

import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.destination.api.DestinationPageApiClient.PoiItem

class PoiItemViewModel(poiInfo: PoiItem, imageProvider: ImageSourceProvider<PoiItem>) {

    val name = poiInfo.externalData?.name ?: ""
    val description = poiInfo.shortDescription
    val image = imageProvider.provideImage(poiInfo)
    val cityName = poiInfo.externalData?.parents?.getOrNull(0)?.name
}
