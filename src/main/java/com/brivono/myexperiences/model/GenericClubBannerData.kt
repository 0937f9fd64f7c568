/*
 * Carries the club banner's text: an optional username, a description, and club points that
 * default to zero.
 */
package com.brivono.myexperiences.model

data class GenericClubBannerData(
    val username: String?,
    val descriptionText: String,
    val clubPoints: Int = 0
)
