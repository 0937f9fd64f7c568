/*
 * Turns one UploadGroupItem into the display values a data-bound row reads: hotel name, count
 * text, progress, a status label, an action icon and a progress-bar background. Every value is
 * computed once, in the constructor, from the item's status and counts, so a changed item needs a
 * new instance to show. The action button's click hands the same item to the shared
 * MyUploadClickListener.
 */
package com.brivono.mypictures.uploads

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.brivono.mypictures.R

/**
 * View model for a single item shown by MyUploadsAdapter
 */
class MyUploadsItemViewModel(
    context: Context,
    private val item: UploadGroupItem,
    val listener: MyUploadClickListener
) {

    val hotelName: String = item.hotelName
    val totalCountText: String = item.totalCount.toString()

    val progressTotal: Int = item.totalCount
    /**
     * Only an uploading group shows partial progress. Any other status fills the bar: a cancelled
     * group with 3 of 10 processed still shows 10 of 10.
     */
    val progress: Int = if (item.status == UploadGroupItem.Status.UPLOADING) {
        item.processedCount
    } else {
        item.totalCount
    }
    val statusText: String = context.getString(
        when (item.status) {
            // The uploading status has two labels, and isFinalizing selects the finalizing text
            // over the uploading one.
            UploadGroupItem.Status.UPLOADING -> if (item.isFinalizing) R.string.my_pictures_uploads_finalizing else R.string.my_pictures_uploads_uploading
            UploadGroupItem.Status.FINISHED -> R.string.my_pictures_uploads_finished
            UploadGroupItem.Status.CANCELLED -> R.string.my_pictures_uploads_cancelled
            UploadGroupItem.Status.ERROR -> R.string.my_pictures_uploads_error
        }
    )

    /**
     * Uploading and finished rows get a close icon, while error and cancelled rows get a rotate
     * icon; the !! throws if the drawable cannot be resolved.
     */
    val actionIcon: Drawable = ContextCompat.getDrawable(
        context,
        when (item.status) {
            UploadGroupItem.Status.UPLOADING,
            UploadGroupItem.Status.FINISHED -> com.brivono.common.ui.R.drawable.ic_close_white
            UploadGroupItem.Status.ERROR,
            UploadGroupItem.Status.CANCELLED -> com.brivono.common.ui.R.drawable.ic_rotate_24_white
        }
    )!!

    /**
     * Each status maps to its own progress-bar background, so the bar's look alone tells
     * uploading, finished, cancelled and error apart.
     */
    val progressDrawable: Drawable = ContextCompat.getDrawable(
        context,
        when (item.status) {
            UploadGroupItem.Status.UPLOADING -> com.brivono.common.ui.R.drawable.bg_progress_azul
            UploadGroupItem.Status.FINISHED -> com.brivono.common.ui.R.drawable.bg_progress_green
            UploadGroupItem.Status.CANCELLED -> com.brivono.common.ui.R.drawable.bg_progress_gray
            UploadGroupItem.Status.ERROR -> com.brivono.common.ui.R.drawable.bg_progress_red
        }
    )!!

    /**
     * The click passes the original UploadGroupItem, not this view model, to the listener.
     */
    val onActionButtonClickedListener = View.OnClickListener { listener.itemClicked(item) }
}
