/*
 * Gives access to the Analytics and Crashlytics instances and builds, by reflection, a list of
 * event-name values from the library's standard event constants and the app's custom event holder,
 * leaving out deprecated fields. The Analytics accessor reads the application from the common
 * component holder, so that holder must be ready first.
 */
package com.brivono.tracking.util

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.tracking.firebase.analytics.FirebaseCustomEvents

/**
 * Returns the FirebaseAnalytics instance for the application.
 */
fun requireAnalytics(): FirebaseAnalytics =
    FirebaseAnalytics.getInstance(CommonAppComponentHolder.get().application)

fun requireCrashlytics(): FirebaseCrashlytics =
    FirebaseCrashlytics.getInstance()

/**
 * Field values are read through Field.get; this filter checks Java's Deprecated annotation.
 */
private val firebaseDefaultEvents = FirebaseAnalytics.Event::class.java.declaredFields
    .filterNot { it.isAnnotationPresent(java.lang.Deprecated::class.java) }
    .map { it[""] }

/**
 * Checks Kotlin's Deprecated annotation and drops the field named INSTANCE so only event values
 * remain.
 */
private val firebaseCustomEvents = FirebaseCustomEvents::class.java.declaredFields
    .filterNot { it.isAnnotationPresent(Deprecated::class.java) || it.name == "INSTANCE" }
    .map { it[""] }

/**
 * Custom values come before the library's in the combined list.
 */
private val firebaseEvents = firebaseCustomEvents + firebaseDefaultEvents
