/*
 * Holds the single review channel component, built lazily on first access.
 */
package com.brivono.review.channel.di

import com.brivono.common.di.CommonAppComponentHolder

object ReviewChannelComponentHolder {
    /**
     * The lazy delegate builds the component once and returns that same instance afterwards.
     * CommonAppComponentHolder.get() must be able to supply the common component by the time of
     * that first access.
     */
    val reviewChannelComponent by lazy {
        DaggerReviewChannelComponent
                .builder()
                .let {
                    // let returns the builder with the common component set, so build runs on it.
                    it.commonAppComponent(CommonAppComponentHolder.get())
                }.build()
    }
}
