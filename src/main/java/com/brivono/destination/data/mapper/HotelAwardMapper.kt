/*
 * Maps an API hotel award to the domain award, keeping year and category.
 */
package com.brivono.destination.data.mapper

import com.brivono.destination.domain.model.HotelAward

internal fun com.brivono.common.api.search.model.HotelAward.toDomainHotelAward() =
    HotelAward(year, category)
