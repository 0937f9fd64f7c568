/*
 * Holds one CommonAppComponent for the process; init must run before get, since reading the unset
 * lateinit field throws.
 */
package com.brivono.common.di

import android.app.Application
import android.util.Log
import com.brivono.common.util.getTAG

object CommonAppComponentHolder {

    private lateinit var commonAppComponent: CommonAppComponent

    /**
     * A second call replaces the component and its scoped objects.
     */
    fun init(application: Application) {
        commonAppComponent = DaggerCommonAppComponent.factory().create(application)
        Log.v(getTAG(this), "Dagger: Created CommonAppComponent")
    }

    fun get(): CommonAppComponent {
        return commonAppComponent
    }
}
