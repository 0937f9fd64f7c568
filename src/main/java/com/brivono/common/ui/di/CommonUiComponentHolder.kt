/*
 * Builds the component lazily on first access, with the app component from
 * CommonAppComponentHolder as its dependency.
 */
package com.brivono.common.ui.di

import com.brivono.common.di.CommonAppComponentHolder

object CommonUiComponentHolder {
	val commonUiComponent: CommonUiComponent by lazy {
		DaggerCommonUiComponent.builder()
			.commonAppComponent(CommonAppComponentHolder.get())
			.commonUiModule(CommonUiModule)
			.build()
	}
}
