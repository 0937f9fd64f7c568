/*
 * Uploads one image file to Cloudinary and returns the stored public id or a failure.
 * uploadFileToCloudinary builds the multipart parts, keeps the Call in ongoingUpload and runs it
 * through RetrofitTools.execute, so cancelOngoing can abort a call still running; a cancelled call
 * is reported as CancellationException.
 */
package com.brivono.mypictures.uploads.task

import com.brivono.common.api.CloudinaryApiService
import com.brivono.common.api.CloudinaryResponse
import com.brivono.common.data.Result
import com.brivono.common.data.toFailure
import com.brivono.common.data.toSuccess
import com.brivono.common.tools.RetrofitTools
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import java.io.File
import java.util.concurrent.CancellationException

class CloudinaryImageUploader(private val cloudinaryApiService: CloudinaryApiService) {

    /**
     * Holds the latest upload call so cancelOngoing can reach it; it stays null until the first
     * upload starts.
     */
    private var ongoingUpload: Call<CloudinaryResponse>? = null

    fun uploadFileToCloudinary(sourceFile: File): Result<String, Exception> {
        val requestFile: RequestBody = sourceFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", sourceFile.name, requestFile)
        val preset = "pictureFunnel".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val cloudinaryCall = cloudinaryApiService.uploadImage(body, preset).also { call ->
            ongoingUpload = call
        }
        // A failure on a cancelled call becomes CancellationException, so MediaUploadDaoHelper
        // marks the item CANCELLED instead of requeueing it with ERROR.
        return when (val result = RetrofitTools.execute(cloudinaryCall)) {
            is Result.Value -> result.value.publicId.toSuccess()
            is Result.Failure ->
                if (cloudinaryCall.isCanceled) CancellationException().toFailure() else result.failure.toFailure()
        }
    }

    fun cancelOngoing() {
        ongoingUpload?.cancel()
    }

}
