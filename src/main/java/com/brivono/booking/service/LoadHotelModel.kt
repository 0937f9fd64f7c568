/*
 * Writes the hotel for service.hotelId, loaded preferring local data, or null, into the ref's
 * element.
 */
package com.brivono.booking.service

import com.brivono.common.local_datasource.model.HotelModel
import kotlin.jvm.internal.Ref

internal suspend fun loadHotelModel(
	service: BookingService,
	hotelModel: Ref.ObjectRef<HotelModel?>
) {
	hotelModel.element = service.hotelSource.loadPreferLocal(service.hotelId)?.localModel
}
