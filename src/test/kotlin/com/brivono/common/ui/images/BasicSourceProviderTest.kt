/*
 * Checks that the main hotel image URL is built from the hotel's id plus the size and format
 * parameters of the square list images. The selector and mapper used here pass values through
 * unchanged.
 */
package com.brivono.common.ui.images

import org.junit.Assert.assertEquals
import org.junit.Test

class BasicSourceProviderTest {

    @Test
    fun theMainHotelImageIsTheHotelsMainPhotoUrl() {
        val hotel = "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01"
        val provider = BasicSourceProvider<String, String>(UuidImageSelector(MediaSizeHolder.SQUARE_LIST_IMAGES) { it }, { it }, null, false)
        assertEquals("https://www.travel-portal.example/main-photo-redirect/$hotel/w_600,h_600,c_fit,q_auto,f_webp", provider.provideMainHotelImage(hotel))
    }
}
