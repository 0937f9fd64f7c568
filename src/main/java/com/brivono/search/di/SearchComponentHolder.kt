/*
 * Caches one search component, built lazily on first get from the common app component; clear
 * drops it so the next get builds a new one.
 */
package com.brivono.search.di

import com.brivono.common.di.CommonAppComponentHolder

object SearchComponentHolder {

    private var component: SearchComponent? = null

    fun get(): SearchComponent {
        return component ?: DaggerSearchComponent.builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .build()
            .also {
                component = it
            }
    }

    fun clear() {
        component = null
    }
}
