package com.brivono.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * The plain client that most services use.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultNetworkClient

/**
 * The client with long timeouts, for slow backends such as offers and booking.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LongConnectionOkHttpClient

/**
 * The client that sends the app's Referer header.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RefererHeaderOkHttpClient
