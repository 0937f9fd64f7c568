package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.staticCompositionLocalOf
import com.brivono.common.AppConfig
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.destination.domain.model.Hotel

// Providers
val LocalHotelImageSelector =
    staticCompositionLocalOf<ImageSourceSelector<Hotel>> {
        // No default exists: reading either local outside a CompositionLocalProvider throws
        // IllegalStateException during composition.
        error("Not provided")
    }
val LocalAppConfig = staticCompositionLocalOf<AppConfig> { error("Not provided") }
