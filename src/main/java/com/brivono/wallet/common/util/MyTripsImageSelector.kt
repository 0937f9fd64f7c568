package com.brivono.wallet.common.util

import com.brivono.common.data.UuidObject
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.UuidImageSelector

// Image selector for UuidObject instances, delegating to a UuidImageSelector keyed by the object's uuid
internal class MyTripsImageSelector(availableSizes: Array<MediaSize>) :
    ImageSourceSelector<UuidObject> by UuidImageSelector(availableSizes, { it.uuid })
