/*
 * Builds the media component once, on first access, wiring in the common app component.
 */
package com.brivono.media.di

import com.brivono.common.di.CommonAppComponentHolder

object MediaComponentHolder {
    val mediaComponent: MediaComponent by lazy {
        DaggerMediaComponent.builder()
                .commonAppComponent(CommonAppComponentHolder.get())
                .build()
    }
}
