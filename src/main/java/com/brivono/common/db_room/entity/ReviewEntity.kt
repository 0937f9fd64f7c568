/*
 * Holds one review as a set of read-only values: identifiers, author details, trip details,
 * ratings and per-topic texts. Every property is nullable and defaults to null, so callers can
 * build an instance from any subset of fields with named arguments, and the JVM also gets a
 * no-argument constructor.
 */
package com.brivono.common.db_room.entity

import java.util.Date

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property. Copy is
 * shallow, so a copied instance shares the same mutable Date object held in updatedAt.
 */
data class ReviewEntity(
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
    val travelChildren: Int? = null,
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
    val hotelId: Long? = null,
    val hotelUuid: String? = null,
    val textHotel: String? = null
)
