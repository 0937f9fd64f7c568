/*
 * Holds optional profile fields to update, and each one defaults to null.
 */
package com.brivono.profile.api.model

data class UpdatePrivateProfileData(
    val familyName: String? = null,
    val givenName: String? = null,
    val dateOfBirth: String? = null,
    val profilePicture: String? = null,
    val milesNumber: String? = null
)
