/*
 * Retrofit interface that posts one multipart image file with an upload preset to the Cloudinary
 * upload endpoint and parses the reply.
 */
package com.brivono.common.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CloudinaryApiService {
    @Multipart
    @POST("v1_1/example-cloud/image/upload")
    fun uploadImage(@Part file: MultipartBody.Part, @Part("upload_preset") uploadPreset: RequestBody): Call<CloudinaryResponse>

    companion object {
        // Cloudinary transformation path segment: 150 by 150 fill crop at quality 80, with a
        // trailing slash.
        const val THUMBNAIL_TRANSFORMATION = "w_150,h_150,c_fill,q_80/"
    }
}
