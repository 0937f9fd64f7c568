/*
 * Gson fills publicId from public_id; reading it unset throws.
 */
package com.brivono.common.api

import com.google.gson.annotations.SerializedName

class CloudinaryResponse {
    @SerializedName("public_id")
    lateinit var publicId: String
}
