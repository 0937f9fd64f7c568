/*
 * One recommended picture; Gson maps the JSON id field into uuid.
 */
package com.brivono.common.api.aesthetics

import com.google.gson.annotations.SerializedName

data class AestheticItem(
    @SerializedName("id") val uuid: String
)
