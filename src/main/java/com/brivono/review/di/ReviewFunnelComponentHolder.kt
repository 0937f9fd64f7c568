/*
 * Builds the review funnel component on first access from the common component and reuses it
 * afterwards.
 */
package com.brivono.review.di

import com.brivono.common.di.CommonAppComponentHolder

object ReviewFunnelComponentHolder {
    val reviewFunnelComponent: ReviewFunnelComponent by lazy {
        DaggerReviewFunnelComponent
            .builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .build()
    }
}
