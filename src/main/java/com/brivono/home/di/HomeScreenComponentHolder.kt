/*
 * Holds one process-wide home screen component, which is built lazily on first access from the
 * common app component.
 */
package com.brivono.home.di

import com.brivono.common.di.CommonAppComponentHolder

object HomeScreenComponentHolder {
    val homeScreenComponent: HomeScreenComponent by lazy {
        DaggerHomeScreenComponent.builder().commonAppComponent(CommonAppComponentHolder.get()).build()
    }
}
