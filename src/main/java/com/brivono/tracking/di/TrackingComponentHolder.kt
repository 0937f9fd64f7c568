/*
 * Builds the TrackingComponent once, on first access, through a synchronized lazy that wires in
 * CommonAppComponentHolder.get().
 */
package com.brivono.tracking.di

import com.brivono.common.di.CommonAppComponentHolder

object TrackingComponentHolder {
    val trackingComponent: TrackingComponent by lazy {
        DaggerTrackingComponent.builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .build()
    }
}
