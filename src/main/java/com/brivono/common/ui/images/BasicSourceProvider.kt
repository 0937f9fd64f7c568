package com.brivono.common.ui.images

//first argument is the source item (for example hotel) and the second one the image id (for example main image id)
class BasicSourceProvider<ItemType, ImageType>(private val selector: ImageSourceSelector<ImageType>, private val transform: (ItemType) -> ImageType, private val size: MediaSize?, private val crop: Boolean) : ImageSourceProvider<ItemType> {
    /**
     * A null item yields null before transform runs; otherwise transform maps it to the selector's
     * key, with this provider's fixed size and crop.
     */
    override fun provideMainHotelImage(selectFor: ItemType?): String? {
        return selectFor?.let {
            selector.selectMainHotelImageSource(size, transform(it), crop)
        }
    }

    override fun provideImage(selectFor: ItemType?): String? {
        return selectFor?.let {
            selector.selectImageSource(size, transform(it), crop)
        }
    }

}
