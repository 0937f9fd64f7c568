/*
 * Holds a user's private profile as immutable data classes. The picture and its three sized
 * variants are required, while the loyalty, miles and most personal fields may be null.
 */
package com.brivono.profile.api.model

data class PrivateProfile(
    val userId: String,
    val dateOfBirth: String?,
    val email: String,
    val givenName: String?,
    val familyName: String?,
    val profilePicture: ProfilePicture,
    val milesNumber: String?,
    val loyalty: Loyalty?,
) {

    data class ProfilePicture(
        val transformations: Transformations,
    )

    /**
     * Every field here is nullable, so a present Loyalty may still carry no points, level or
     * registration date.
     */
    data class Loyalty(
        val points: LoyaltyPoints?,
        val level: LoyaltyLevel?,
        val loyaltyRegistrationDate: String?,
    )

    data class Transformations(
        val large: String,
        val medium: String,
        val small: String,
    )

    data class LoyaltyPoints(
        val active: Int?,
        val prebooked: Int?,
        val total: Int?
    )

    /**
     * Each tier name pairs with its minimum points, and each of the four may be absent on its own.
     */
    data class LoyaltyLevel(
        val current: String?,
        val next: String?,
        val currentMinPoints: Int?,
        val nextMinPoints: Int?
    )

}
