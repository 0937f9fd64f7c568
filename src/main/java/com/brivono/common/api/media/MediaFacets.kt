/*
 * Gson fills categories from the literal dotted JSON key categories.id; the map may be null.
 */
package com.brivono.common.api.media

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediaFacets(
        @SerializedName("categories.id")
        val categories: Map<String, Int>?
) : Serializable
