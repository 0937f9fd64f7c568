/*
 * Builds the PromoStar component once, on first access, from the common app component, and keeps
 * it afterwards.
 */
package com.brivono.promostar.promoStarService.di

import com.brivono.common.di.CommonAppComponentHolder

object PromoStarComponentHolder {
    val promoStarComponent: PromoStarComponent by lazy {
        DaggerPromoStarComponent.builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .build()
    }
}
