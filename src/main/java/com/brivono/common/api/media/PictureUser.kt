/*
 * Holds user fields tied to a picture, and every property is nullable and defaults to null.
 */
package com.brivono.common.api.media

import java.io.Serializable

data class PictureUser(
    val id: String? = null,
    val firstname: String? = null,
    val hasPicture: Boolean? = null,
    val registerDate: Long? = null
) : Serializable
