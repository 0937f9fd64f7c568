package com.brivono.profile.di

import com.brivono.common.di.CommonAppComponentHolder

/**
 * A holder used to manage the lifecycle of the [ProfileComponent].
 */
object ProfileComponentHolder {
    /**
     * Built once on first access and kept for the life of the process. The default lazy mode
     * synchronizes initialization.
     */
    val profileComponent: ProfileComponent by lazy {
        DaggerProfileComponent
            .builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .build()
    }
}
