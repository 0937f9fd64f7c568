/*
 * Serializable author of a picture. Gender and age group default to UNKNOWN, and the name and
 * picture URL default to null.
 */
package com.brivono.mypictures.model

import com.brivono.common.api.user.AgeGroup
import com.brivono.common.api.user.Gender
import java.io.Serializable

data class Author(
    val uuid: String,
    val firstName: String? = null,
    val gender: Gender = Gender.UNKNOWN,
    val ageGroup: AgeGroup = AgeGroup.UNKNOWN,
    val pictureUrl: String? = null
) : Serializable
