/*
 * Converts reviews between the Room entity and the local-data-source model. Most fields go across
 * by name unchanged, from the rating map and travel details to the per-topic texts and corporate
 * data. The two directions handle the hotel differently: reading never touches the hotel, while
 * writing derives the entity's hotelId and hotelUuid from the model's hotel object. Code that
 * loads a review must therefore attach its hotel separately if later saves are to keep the link.
 */
package com.brivono.common.local_datasource.mapper

import com.brivono.common.db_room.entity.ReviewEntity
import com.brivono.common.local_datasource.model.ReviewModel

/**
 * Builds the model from a stored row. hotel is not passed to the constructor, so the model gets
 * whatever default ReviewModel declares for it. The entity's hotelId and hotelUuid are ignored
 * here.
 */
internal fun ReviewEntity.toDomainModel(): ReviewModel =
    ReviewModel(
        id = this.id,
        remoteId = this.remoteId,
        uuid = this.uuid,
        status = this.status,
        legacyHotelId = this.legacyHotelId,
        updatedAt = this.updatedAt,
        title = this.title,
        age = this.age,
        firstName = this.firstName,
        homeCityName = this.homeCityName,
        homeCountryId = this.homeCountryId,
        email = this.email,
        text = this.text,
        recommendation = this.recommendation,
        ratingMap = this.ratingMap,
        travelYear = this.travelYear,
        travelMonth = this.travelMonth,
        travelDuration = this.travelDuration,
        travelWith = this.travelWith,
        travelReason = this.travelReason,
        language = this.language,
        ratingAverage = this.ratingAverage,
        starsCorrect = this.starsCorrect,
        catalogCorrect = this.catalogCorrect,
        costPerformance = this.costPerformance,
        roomType = this.roomType,
        roomCategory = this.roomCategory,
        roomView = this.roomView,
        textLocation = this.textLocation,
        textService = this.textService,
        textFood = this.textFood,
        textSport = this.textSport,
        textRoom = this.textRoom,
        textAdvice = this.textAdvice,
        corporatePartnerName = this.corporatePartnerName,
        corporateCustomerId = this.corporateCustomerId,
        corporateFirstName = this.corporateFirstName,
        corporateLastName = this.corporateLastName,
        textHotel = this.textHotel
    )

/**
 * Produces the entity to store and flattens the hotel reference into two columns. For example, a
 * model whose hotel has id 7 yields hotelId 7 and that hotel's uuid in hotelUuid. Through the safe
 * calls, a model with hotel = null yields null in both columns.
 */
internal fun ReviewModel.toEntity(): ReviewEntity {
    return ReviewEntity(
        id = this.id,
        remoteId = this.remoteId,
        uuid = this.uuid,
        status = this.status,
        legacyHotelId = this.legacyHotelId,
        updatedAt = this.updatedAt,
        title = this.title,
        age = this.age,
        firstName = this.firstName,
        homeCityName = this.homeCityName,
        homeCountryId = this.homeCountryId,
        email = this.email,
        text = this.text,
        recommendation = this.recommendation,
        ratingMap = this.ratingMap,
        travelYear = this.travelYear,
        travelMonth = this.travelMonth,
        travelDuration = this.travelDuration,
        travelWith = this.travelWith,
        travelReason = this.travelReason,
        language = this.language,
        ratingAverage = this.ratingAverage,
        starsCorrect = this.starsCorrect,
        catalogCorrect = this.catalogCorrect,
        costPerformance = this.costPerformance,
        roomType = this.roomType,
        roomCategory = this.roomCategory,
        roomView = this.roomView,
        textLocation = this.textLocation,
        textService = this.textService,
        textFood = this.textFood,
        textSport = this.textSport,
        textRoom = this.textRoom,
        textAdvice = this.textAdvice,
        corporatePartnerName = this.corporatePartnerName,
        corporateCustomerId = this.corporateCustomerId,
        corporateFirstName = this.corporateFirstName,
        corporateLastName = this.corporateLastName,
        hotelId = this.hotel?.id,
        hotelUuid = this.hotel?.uuid,
        textHotel = this.textHotel
    )
}
