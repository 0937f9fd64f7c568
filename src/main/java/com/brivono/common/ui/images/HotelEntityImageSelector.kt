/*
 * Delegates all selector calls to a UuidImageSelector that reads each hotel's uuid.
 */
package com.brivono.common.ui.images

import com.brivono.common.local_datasource.model.HotelModel

class HotelEntityImageSelector(availableSizes: Array<MediaSize>) : ImageSourceSelector<HotelModel> by UuidImageSelector<HotelModel>(availableSizes, HotelModel::uuid)
