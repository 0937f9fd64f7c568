/*
 * Feature-scoped component interface that hands out the PromoStarServiceRepository, one per
 * component instance.
 */
package com.brivono.promostar.promoStarService.di

import com.brivono.common.di.FeatureScope
import com.brivono.promostar.promoStarService.PromoStarServiceRepository

@FeatureScope
interface PromoStarComponent {
    val promoStarServiceRepository: PromoStarServiceRepository
}
