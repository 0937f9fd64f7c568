/*
 * Picture category reference; @JvmOverloads gives Java a no-argument constructor with null id.
 */
package com.brivono.common.api.media

import java.io.Serializable

data class PictureCategory @JvmOverloads constructor(
    val id: String? = null
) : Serializable
