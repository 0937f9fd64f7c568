package com.brivono.common.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope for a feature component.
 *
 * @see [FeatureCoroutineScopeModule]
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FeatureScope
