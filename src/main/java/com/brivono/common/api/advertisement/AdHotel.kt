/*
 * Models one advertised hotel as returned by fetchAdRankingHotels, with nested types for a single
 * review, location, pictures, aggregate review figures and the tour operator. Every property is
 * nullable and has a default, so an instance can be built from any subset of fields.
 */
package com.brivono.common.api.advertisement

data class AdHotel(
    val review: Review? = null,
    val id: String? = null,
    val name: String? = null,
    val stars: Double? = null,
    val recommendation: Double? = null,
    val rating: Double? = null,
    val location: Location? = null,
    val pictures: List<PictureUrl>? = listOf(),
    val reviewOverall: ReviewOverall? = null,
    val reporting: ReportingKevel? = null,
    val campaignId: Long? = null,
    val bannerStyle: String? = null,
    val tourOperator: AdTourOperator? = null,
    val isNewOpening: Boolean? = false
) {
    data class Review(
        val id: String? = null,
        val title: String? = null,
        val ownerName: String? = null,
        val ownerAgeGroup: String? = null
    )

    data class Location(
        val city: String? = null,
        val country: String? = null
    )

    data class PictureUrl(
        val url: String? = null
    )

    data class ReviewOverall(
        val countUnarchived: Int? = null,
        val countArchived: Int? = null,
        val rating: Double? = null,
        val recommendation: Double? = null,
        val ranking: Double? = null,
        val trend: Double? = null
    )

    data class AdTourOperator(
        val uuid: String? = null,
        val logo: String? = null,
        val name: String? = null
    )
}
