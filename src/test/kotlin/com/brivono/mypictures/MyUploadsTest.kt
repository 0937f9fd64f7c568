/*
 * Lists upload groups of the media database in MyUploadsActivity and clears them. The upload
 * helper writes one item per status into a group for a hotel. The activity is opened through the
 * manifest by open, and its list is laid out by hand so its rows can be read as "title: subtitle".
 * The test checks each group's combined status, then confirms the clearing dialog and checks that
 * the finished group is gone. The file also holds the PLAYA id and the open helper used elsewhere
 * in the package.
 */
package com.brivono.mypictures

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brivono.WithBackend
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.common.navigator.AppNavigator
import com.brivono.favorites.await
import com.brivono.favorites.idle
import com.brivono.favorites.seen
import com.brivono.mypictures.uploads.MediaUploadStatus
import com.brivono.mypictures.uploads.MediaUploadStatus.*
import com.brivono.mypictures.uploads.MyUploadsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Internal so other tests in this package can use the same hotel id.
 */
internal const val PLAYA = "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01"
private const val CRETAN = "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e03"

/** An activity opened by its intent, resolved through the manifest as Android would. */
internal fun <T : Activity> open(intent: Intent, type: Class<T>): T {
    // Fails if the manifest would route the intent to another activity than the one about to be
    // built.
    assertEquals(type.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** My uploads: the media database's upload groups, each with its hotel and the status its items add up to. */
@RunWith(RobolectricTestRunner::class)
class MyUploadsTest : WithBackend() {

    /**
     * Every item gets the same group and hotel, so the group's row combines exactly these
     * statuses.
     */
    private fun upload(group: String, hotel: String, vararg statuses: MediaUploadStatus) = runBlocking {
        statuses.forEach {
            CommonAppComponentHolder.get().mediaItemLocalDataSource.insertOrReplace(
                MediaItemModel(hotelUuid = hotel, uploadGroupId = group, uploadStatus = it.toString()))
        }
    }

    @Test
    fun uploadsShowEachGroupsStatusAndClearingDropsTheFinished() {
        // The expected row titles below are the names given here to the two hotel ids.
        seen(PLAYA, "Hotel Playa Sol")
        seen(CRETAN, "Cretan Bay Resort")
        // A failed item fails its group even beside finished ones; a cancelled one outranks both.
        upload("g1", PLAYA, FINISHED, ERROR)
        upload("g2", CRETAN, FINISHED, FINISHED)
        upload("g3", CRETAN, CANCELLED, ERROR)
        val activity = open(AppNavigator.myUploadsIntent, MyUploadsActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Nothing lays the list out under Robolectric, so it is measured and laid out 1080 by 4000
        // before its children are read.
        fun rows() = list.run { measure(0, 0); layout(0, 0, 1080, 4000); (0 until childCount).map { getChildAt(it) } }
            .map { it.findViewById<TextView>(R.id.upload_title).text.toString() + ": " + it.findViewById<TextView>(R.id.upload_subtitle).text }
        val (error, finished, cancelled) = listOf(R.string.my_pictures_uploads_error, R.string.my_pictures_uploads_finished,
            R.string.my_pictures_uploads_cancelled).map(activity::getString)
        await("the upload groups") {
            // g1 is FINISHED and ERROR and shows error, g2 is all FINISHED and shows finished, g3
            // is CANCELLED and ERROR and shows cancelled.
            rows() == listOf("Hotel Playa Sol: $error", "Cretan Bay Resort: $finished", "Cretan Bay Resort: $cancelled")
        }

        activity.findViewById<android.view.View>(R.id.clearListButton).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button confirms the clearing here: only the finished group g2 is dropped,
        // while the error and cancelled groups stay.
        await("the cleared list") { rows() == listOf("Hotel Playa Sol: $error", "Cretan Bay Resort: $cancelled") }
    }
}
