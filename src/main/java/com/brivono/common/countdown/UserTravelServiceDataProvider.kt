/*
 * Keeps the user's travels in shared preferences as one JSON array string, converted with Gson.
 * Construction first moves a single travel saved under the deprecated key into the list and then
 * removes that key. add reads the whole list, appends the new travel and writes it back, so
 * duplicates are kept. getAll returns an empty list when nothing is stored.
 */
package com.brivono.common.countdown

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivono.common.cache.SharedPreferencesManager
import java.lang.reflect.Type

class UserTravelServiceDataProvider(
    val sharedPreferencesManager: SharedPreferencesManager,
    val gson: Gson
) {
    init {
        // Moves a single user travel stored under the deprecated key into the list
        val userTravel = sharedPreferencesManager.getString(DEPRECATED_USER_TRAVEL, null)
        userTravel?.let {
            val travel = gson.fromJson(it, UserTravel::class.java)
            add(travel)
            sharedPreferencesManager.edit().remove(DEPRECATED_USER_TRAVEL).apply()
        }
    }

    fun add(userTravel: UserTravel) {
        sharedPreferencesManager
            .edit()
            .putString(
                PREF_USER_TRAVEL_LIST,
                gson.toJson(getAll() + userTravel)
            ).apply()
    }

    fun clear() {
        sharedPreferencesManager.edit().remove(PREF_USER_TRAVEL_LIST).apply()
    }

    fun getAll(): List<UserTravel> {
        return gson.fromJson(
            sharedPreferencesManager.getString(PREF_USER_TRAVEL_LIST, "[]"),
            userTravelListType
        )
    }

    companion object {
        const val DEPRECATED_USER_TRAVEL = "userTravel"
        const val PREF_USER_TRAVEL_LIST = "prefUserTravelList"
        /**
         * The TypeToken keeps the List<UserTravel> element type, which erasure would drop, so Gson
         * builds UserTravel objects.
         */
        val userTravelListType: Type = object : TypeToken<List<UserTravel>>() {}.type
    }
}
