/*
 * Pairs a promo hotel slider with one hotel and its slider index.
 */
package com.brivono.home.marketing.model

import com.brivono.common.api.marketing.PromoHotelSlider
import com.brivono.common.api.search.model.Hotel

data class PromoHotel(
    val promoHotelSlider: PromoHotelSlider,
    val hotel: Hotel,
    val sliderIndex: Int,
)
