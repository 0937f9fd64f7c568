/*
 * Builds the single AppComponent lazily on first access, pulling the three parent components from
 * their holders at that moment, so those must be usable before anything reads appComponent.
 */
package com.brivono.di.component

import android.util.Log
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.util.TAG
import com.brivono.loyalty.di.LoyaltyComponentHolder

object AppComponentHolder {

    val appComponent: AppComponent by lazy {
        val component = DaggerAppComponent.builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .loyaltyComponent(LoyaltyComponentHolder.component)
            .commonUiComponent(CommonUiComponentHolder.commonUiComponent)
            .build()

        Log.v(TAG, "Dagger: Created AppComponent")
        component
    }
}
