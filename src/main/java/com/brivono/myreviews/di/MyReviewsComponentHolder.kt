package com.brivono.myreviews.di

import com.brivono.common.di.CommonAppComponentHolder

object MyReviewsComponentHolder {
    /**
     * Built on first access, so CommonAppComponentHolder.get() must already return a usable
     * component by then; every later read returns the same instance.
     */
    val myReviewsComponent: MyReviewsComponent by lazy {
        DaggerMyReviewsComponent
            .builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .build()
    }
}
