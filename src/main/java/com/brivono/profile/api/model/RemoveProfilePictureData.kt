/*
 * Carries a single profilePicture value that defaults to null when none is given.
 */
package com.brivono.profile.api.model

data class RemoveProfilePictureData(
    val profilePicture: String? = null
)
