/*
 * Holds optional private profile fields, each nullable and defaulting to null, so callers set only
 * some.
 */
package com.brivono.profile.model

import android.net.Uri
import org.joda.time.LocalDate

data class PrivateProfileUpdateModel(
    val givenName: String? = null,
    val familyName: String? = null,
    val dateOfBirth: LocalDate? = null,
    val profilePicture: Uri? = null,
    val milesNumber: String? = null,
)
