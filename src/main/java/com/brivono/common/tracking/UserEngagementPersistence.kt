/*
 * Keeps engagements in a list that is loaded from shared preferences on first use. Every add
 * rewrites the whole list as JSON under one key.
 */
package com.brivono.common.tracking

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivono.common.cache.SharedPreferencesManager

open class UserEngagementPersistence(val sharedPreferencesManager: SharedPreferencesManager, val gson: Gson) {

    private val key = "UserEngagementCollector.events"

    private val events by lazy {
        getSavedEvents()
    }

    open fun add(engagement: Engagement) {
        events.add(engagement)
        val eventEncodedAsJson = gson.toJson(events)
        sharedPreferencesManager.edit().putString(key, eventEncodedAsJson).apply()
    }

    /**
     * Returns the cached list itself, so any change a caller makes is saved on the next add.
     */
    open fun getAll(): ArrayList<Engagement> {
        return events
    }

    /**
     * A missing key yields a fresh, empty list.
     */
    private fun getSavedEvents(): ArrayList<Engagement> {
        val json = sharedPreferencesManager.getString(key, null)
        return if (json != null) {
            val type = object : TypeToken<List<Engagement>>() {}.type
            gson.fromJson(json, type)
        } else {
            ArrayList<Engagement>()
        }
    }
}
