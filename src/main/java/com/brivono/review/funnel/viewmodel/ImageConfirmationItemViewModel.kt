/*
 * Holds the local image uri and an upload status icon for one item in the upload confirmation
 * list. The icon is chosen once, from the status passed to the constructor, so a later status
 * change needs a new instance.
 */
package com.brivono.review.funnel.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.appcompat.content.res.AppCompatResources
import com.brivono.mypictures.R
import com.brivono.mypictures.model.MediaUploadInfoItem
import com.brivono.mypictures.uploads.MediaUploadStatus

class ImageConfirmationItemViewModel(
    context: Context,
    imageItem: MediaUploadInfoItem,
    uploadStatus: MediaUploadStatus
) {
    val imageUri: Uri? = imageItem.localUri

    val statusDrawable = selectStatusDrawable(context, uploadStatus)

    private fun selectStatusDrawable(context: Context, uploadStatus: MediaUploadStatus): Drawable {
        // Covers every upload status. UPLOADED and FINALIZING share the same icon.
        val drawableId = when (uploadStatus) {
            MediaUploadStatus.WAITING -> R.drawable.ic_upload_pending
            MediaUploadStatus.UPLOADING -> R.drawable.ic_uploading
            MediaUploadStatus.UPLOADED -> R.drawable.ic_uploaded_item
            MediaUploadStatus.FINALIZING -> R.drawable.ic_uploaded_item
            MediaUploadStatus.FINISHED -> R.drawable.ic_upload_finished
            MediaUploadStatus.ERROR -> R.drawable.ic_upload_error
            MediaUploadStatus.CANCELLED -> R.drawable.ic_upload_cancelled
        }
        // The non-null assertion throws if the drawable cannot be loaded, so any id used here must
        // resolve to a drawable.
        return AppCompatResources.getDrawable(context, drawableId)!!
    }
}
