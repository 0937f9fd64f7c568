/*
 * Checks a batch of media items before upload and gathers what the upload needs into an
 * UploadInput, returning the first missing requirement as a failure rather than throwing.
 */
package com.brivono.mypictures.uploads.task

import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.data.Result
import com.brivono.common.data.toFailure
import com.brivono.common.data.toSuccess
import com.brivono.common.local_datasource.model.MediaItemModel
import org.joda.time.format.DateTimeFormat

internal class MediaUploadInputValidator(val authenticationManager: AuthenticationManager) {
    fun validateInput(mediaItems: List<MediaItemModel>): Result<UploadInput, Exception> {
        val token = authenticationManager.getCredentialsSyncOrNull()?.accessToken
        // Each field comes from the first item where it is non-null, so items may each carry part
        // of the data; checks run in this order and the first missing one names the failure.
        val userName = mediaItems.firstOrNull { it.firstName != null }?.firstName
            ?: return IllegalArgumentException("userName").toFailure()

        val hotelId = mediaItems.firstOrNull { it.hotelUuid != null }?.hotelUuid
            ?: return IllegalArgumentException("hotelId").toFailure()

        val travelYearMonth =
            mediaItems.firstOrNull { it.travelDate != null }?.travelDate?.let { date ->
                DateTimeFormat.forPattern("YYYY-MM").print(date.time)
            } ?: return IllegalArgumentException("travel dates").toFailure()

        val email = mediaItems.firstOrNull { it.email != null }?.email

        // A user without stored credentials can still upload if some item has an email.
        if (email == null && token == null)
            return IllegalArgumentException("user email or token is required").toFailure()

        return UploadInput(
            items = mediaItems,
            token = token,
            email = email,
            userName = userName,
            hotelId = hotelId,
            travelYearMonth = travelYearMonth
        ).toSuccess()
    }
}
