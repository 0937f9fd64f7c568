/*
 * Turns hotel, insurance and offer data into string-keyed analytics dimensions, adding a key only
 * when its source value is non-null. The promotion repository and authentication manager are
 * file-level values read from the component holders the first time this file's code runs, so those
 * holders must be ready by then.
 */
package com.brivono.booking.tracking

import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.tracking.customDimensionsMapped
import com.brivono.mobile.mpgproxy.model.data.booking.InsuranceOffer
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder

private val promoStarRepository = PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository

private val authenticationManager = CommonAppComponentHolder.get().authenticationManager

fun HotelModel.customDimensionsMapped(): Map<String, Any> {
    val customDimension = mutableMapOf<String, Any>()
    regionUuid?.let { customDimension["regionId"] = it }
    regionName?.let { customDimension["regionName"] = it }
    cityUuid?.let { customDimension["cityId"] = it }
    cityName?.let { customDimension["cityName"] = it }
    countryUuid?.let { customDimension["countryId"] = it }
    countryName?.let { customDimension["countryName"] = it }
    uuid?.let { customDimension["hotelId"] = it }
    name?.let { customDimension["hotelName"] = it }
    return customDimension
}

fun InsuranceOffer.customDimensionsMapped(): Map<String, Any> {
    val customDimension = mutableMapOf<String, Any>()
    // The id is stored as its string form, and the price as its amount alone rather than the whole
    // price object.
    id?.let { customDimension["insuranceId"] = it.toString() }
    price?.let { customDimension["insurancePrice"] = it.amount }
    productName?.let {
        customDimension["insuranceName"] = it
    }
    return customDimension
}

/**
 * Hotel dimensions go in first, so offer keys of the same name win; a null hotel leaves only the
 * offer's dimensions, with eligibility and login state read at call time.
 */
fun otaControllerCustomDimensionsMapped(hotelModel: HotelModel?, offer: Offer): MutableMap<String, Any> {
    return mutableMapOf<String, Any>().also { customDimensions ->
        hotelModel?.let { customDimensions.putAll(it.customDimensionsMapped()) }
        customDimensions.putAll(
            offer.customDimensionsMapped(
                promoStarRepository.isUserEligible(),
                promoStarRepository::isCodeEligible,
                authenticationManager.isUserLoggedIn()
            ))
    }
}
