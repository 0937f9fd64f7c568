/*
 * Page of picture ids; total is read from the totalCount field.
 */
package com.brivono.common.api.aesthetics

import com.google.gson.annotations.SerializedName

data class AestheticsResponse(
    val pictures: List<AestheticItem>,
    @SerializedName("totalCount") val total: Int
)
