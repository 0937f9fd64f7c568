package com.brivono.common.ui.images

//Type can be any Parent which provides the imageUUID to be used. Also use only for given type!
interface ImageSourceProvider<Type> {
    /**
     * Both methods accept a null item; BasicSourceProvider returns null for it.
     */
    fun provideImage(selectFor: Type?): String?
    fun provideMainHotelImage(selectFor: Type?) : String?
}
