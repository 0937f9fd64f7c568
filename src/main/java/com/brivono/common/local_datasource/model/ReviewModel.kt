/*
 * Holds one locally stored hotel review, with every field nullable, plus an optional nested
 * HotelModel. Ratings live in ratingMap as a JSON string: deserializedRatingMap parses it with
 * Gson on every read, and serializeRatingMap turns a map back into such a string, for example for
 * copy(ratingMap = ...). The helper touches no state of this instance.
 */
package com.brivono.common.local_datasource.model

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Every property defaults to null, so callers can build partial instances with named arguments.
 */
data class ReviewModel(
    val id: Long? = null,
    val remoteId: Long? = null,
    val uuid: String? = null,
    val status: Long? = null,
    val legacyHotelId: Long? = null,
    val updatedAt: Date? = null,
    val title: String? = null,
    val age: Int? = null,
    val firstName: String? = null,
    val homeCityName: String? = null,
    val homeCountryId: Long? = null,
    val email: String? = null,
    val text: String? = null,
    val recommendation: Boolean? = null,
    val ratingMap: String? = null,
    val travelYear: Int? = null,
    val travelMonth: Int? = null,
    val travelDuration: Int? = null,
    val travelWith: Int? = null,
    val travelReason: Int? = null,
    val language: String? = null,
    val ratingAverage: Float? = null,
    val starsCorrect: String? = null,
    val catalogCorrect: String? = null,
    val costPerformance: String? = null,
    val roomType: String? = null,
    val roomCategory: String? = null,
    val roomView: String? = null,
    val textLocation: String? = null,
    val textService: String? = null,
    val textFood: String? = null,
    val textSport: String? = null,
    val textRoom: String? = null,
    val textAdvice: String? = null,
    val corporatePartnerName: String? = null,
    val corporateCustomerId: String? = null,
    val corporateFirstName: String? = null,
    val corporateLastName: String? = null,
    val hotel: HotelModel? = null,
    val textHotel: String? = null,
) {
    // Parses the JSON rating map; yields an empty map when it is missing or malformed.
    val deserializedRatingMap: Map<String, Float>
        get() {
            // A new Gson is built on each access and nothing is cached, so every read parses the
            // string again.
            val gson = GsonBuilder().create()
            return try {
                val type = object : TypeToken<Map<String, Float>>() {}.type
                // Gson yields null for a null or empty ratingMap, so the elvis operator turns that
                // into an empty map; {"food":4.5} gives food to 4.5f.
                gson.fromJson(ratingMap, type) ?: emptyMap()
            } catch (e: java.lang.Exception) {
                // A non-numeric value such as {"food":"good"} makes Gson throw, and it ends here.
                emptyMap()
            }
        }

    // Converts the given rating map to its JSON form, or null on failure.
    fun serializeRatingMap(reviewMap: Map<String, Float>): String? {
        val gson = GsonBuilder().create()
        return try {
            // For example, mapOf("room" to 3.0f) gives {"room":3.0}.
            gson.toJson(reviewMap)
        } catch (e: java.lang.Exception) {
            null
        }
    }
}
