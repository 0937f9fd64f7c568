/*
 * Builds the loyalty component once, on first access to component, which is the point where
 * CommonAppComponentHolder.get() must already work.
 */
package com.brivono.loyalty.di

import com.brivono.common.di.CommonAppComponentHolder

object LoyaltyComponentHolder {

    val component: LoyaltyComponent by lazy {
        DaggerLoyaltyComponent
            .builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .build()
    }
}
