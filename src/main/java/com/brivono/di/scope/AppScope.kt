/*
 * Scope annotation for bindings held once per AppComponent.
 */
package com.brivono.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
