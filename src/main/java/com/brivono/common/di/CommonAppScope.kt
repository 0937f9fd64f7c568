/*
 * Dagger scope annotation; a component carrying it creates each such binding once.
 */
package com.brivono.common.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonAppScope
