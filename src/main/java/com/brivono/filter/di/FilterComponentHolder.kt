/*
 * Lazily builds one filter component from the shared app component on first access and then reuses
 * it.
 */
package com.brivono.filter.di

import com.brivono.common.di.CommonAppComponentHolder

object FilterComponentHolder {
    val filterComponent: FilterComponent by lazy {
        DaggerFilterComponent.builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .build()
    }
}
