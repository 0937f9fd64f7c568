/*
 * Builds one LoginComponent lazily on first access and wires it to the shared common app
 * component.
 */
package com.brivono.login.di

import com.brivono.common.di.CommonAppComponentHolder

object LoginComponentHolder {

    val loginComponent: LoginComponent by lazy {
        DaggerLoginComponent.builder()
                .commonAppComponent(CommonAppComponentHolder.get())
                .build()
    }

}
