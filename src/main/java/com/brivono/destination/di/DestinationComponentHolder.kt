/*
 * Builds the destination component once, on first access, wired to the shared app component; later
 * reads reuse that instance.
 */
package com.brivono.destination.di

import com.brivono.common.di.CommonAppComponentHolder

object DestinationComponentHolder {
    val destinationComponent: DestinationComponent by lazy {
        DaggerDestinationComponent.builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .build()
    }
}
