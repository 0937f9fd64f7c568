/*
 * Adds overloads that take one HotelSearchParams instead of separate query values, and choose the
 * service method from its concrete type. JustHotels sends only its hotelSelection fields.
 * HotelsWithOffers also maps offerSelection into currency, price and search-spec parameters. Both
 * overloads default to limit 25 and offset 0 and pass them on unchanged. JvmName makes Java code
 * see these as static methods of HotelsWithOfferServiceKt that take the service as the first
 * argument.
 */
@file:JvmName("HotelsWithOfferServiceKt")

package com.brivono.common.hoteldownload

import com.brivono.common.api.search.model.ApiHotelsResponse

/**
 * The calls inside resolve to the interface members, because a member wins over an extension and
 * these take Strings rather than HotelSearchParams. The when is an expression, so its branches
 * must cover every HotelSearchParams subtype. onlyWithPrices=true gives priceFilter "1"; false
 * gives null, so the parameter is left out.
 */
suspend fun HotelsWithOfferService.hotels(
    params: HotelSearchParams,
    limit: Int = 25,
    offset: Int = 0,
): ApiHotelsResponse =
    when (params) {
        is HotelSearchParams.JustHotels ->
            hotels(
                params.hotelSelection.selection,
                params.hotelSelection.filter,
                params.hotelSelection.sort,
                params.hotelSelection.locale,
                params.hotelSelection.flexFilter,
                params.hotelSelection.destinationId,
                limit,
                offset,
            )

        is HotelSearchParams.HotelsWithOffers ->
            hotelsWithOffers(
                select = params.hotelSelection.selection,
                filter = params.hotelSelection.filter,
                sort = params.hotelSelection.sort,
                locale = params.hotelSelection.locale,
                flexFilter = params.hotelSelection.flexFilter,
                destinationId = params.hotelSelection.destinationId,
                currency = params.offerSelection.currency,
                priceFilter = params.offerSelection.onlyWithPrices.takeIf { it }?.let { HotelsWithOfferService.PRICE_FILTER_TRUE },
                priceSort = params.offerSelection.priceSortType.sortParam,
                mpgSearchSpec = params.offerSelection.searchSpec,
                limit = limit,
                offset = offset,
            )
    }

/**
 * Uses the same mapping as hotels, but routes to hotelsResponse and hotelsWithOffersList, which
 * take identical arguments.
 */
suspend fun HotelsWithOfferService.hotelsResponse(
    params: HotelSearchParams,
    limit: Int = 25,
    offset: Int = 0,
): ApiHotelsResponse =
    when (params) {
        is HotelSearchParams.JustHotels ->
            hotelsResponse(
                params.hotelSelection.selection,
                params.hotelSelection.filter,
                params.hotelSelection.sort,
                params.hotelSelection.locale,
                params.hotelSelection.flexFilter,
                params.hotelSelection.destinationId,
                limit,
                offset,
            )

        is HotelSearchParams.HotelsWithOffers ->
            hotelsWithOffersList(
                select = params.hotelSelection.selection,
                filter = params.hotelSelection.filter,
                sort = params.hotelSelection.sort,
                locale = params.hotelSelection.locale,
                flexFilter = params.hotelSelection.flexFilter,
                destinationId = params.hotelSelection.destinationId,
                currency = params.offerSelection.currency,
                priceFilter = params.offerSelection.onlyWithPrices.takeIf { it }?.let { HotelsWithOfferService.PRICE_FILTER_TRUE },
                priceSort = params.offerSelection.priceSortType.sortParam,
                mpgSearchSpec = params.offerSelection.searchSpec,
                limit = limit,
                offset = offset,
            )
    }
