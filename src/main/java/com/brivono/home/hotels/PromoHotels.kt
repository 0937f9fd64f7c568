package com.brivono.home.hotels

import com.brivono.common.api.marketing.PromoHotelSlider
import com.brivono.common.api.search.model.Hotel

/**
 * A promo slider with the hotels loaded for it, as PromoDealHotelsSource delivers them.
 */
typealias PromoHotels = Pair<PromoHotelSlider, List<Hotel>>
