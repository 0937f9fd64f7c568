/*
 * Builds the feature component once, on first access, from the shared app component, and keeps
 * that single instance.
 */
package com.brivono.mypictures.di

import com.brivono.common.di.CommonAppComponentHolder

object MyPicturesComponentHolder {

    val myPicturesComponent: MyPicturesComponent by lazy {
        DaggerMyPicturesComponent.builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .build()
    }
}
