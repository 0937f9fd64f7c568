/*
 * Builds the favorites component once, on first access, from the shared common app component.
 */
package com.brivono.favorites.di

import com.brivono.common.di.CommonAppComponentHolder

object FavoritesComponentHolder {
    val favoritesComponent: FavoritesComponent by lazy {
        DaggerFavoritesComponent.builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .build()
    }
}
