/*
 * Builds the engagement collector on a persistence layer that stores data through Gson in the
 * shared-preferences file "UserEngagementCollector". The provider is unscoped, so each injection
 * makes a new collector over that same file.
 */
package com.brivono.common.di

import android.content.Context

import com.google.gson.Gson
import com.brivono.common.cache.SharedPreferencesManagerImpl
import com.brivono.common.tracking.UserEngagementCollector
import com.brivono.common.tracking.UserEngagementPersistence

import dagger.Provides

object TrackingModule {
    @Provides
    fun provideUserEngagementCollector(context: Context, gson: Gson): UserEngagementCollector {
        val sharedPrefs = SharedPreferencesManagerImpl(context, "UserEngagementCollector")
        val persistence = UserEngagementPersistence(sharedPrefs, gson)
        return UserEngagementCollector(persistence)
    }

}
