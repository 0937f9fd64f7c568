/*
 * Holds a user's private profile fields as a read-only, Java-serializable value; email and
 * isClubUser are required, and every other field may be null.
 */
package com.brivono.common.cache.profile

import java.io.Serializable
import org.joda.time.LocalDate

data class PrivateProfileData(
    val firstName: String?,
    val lastName: String?,
    val dateOfBirth: LocalDate?,
    val email: String,
    val milesNumber: String?,
    val smallProfilePicture: String?,
    val mediumProfilePicture: String?,
    val largeProfilePicture: String?,
    val isClubUser: Boolean,
    val loyalty: Loyalty?
) : Serializable
