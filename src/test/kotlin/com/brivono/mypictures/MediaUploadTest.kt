/*
 * WithUploads writes media items into the local media database under an upload group, starts
 * MediaUploadService for that group and reads back the items' statuses. Tests call group, then
 * upload, then poll statuses until the expected list appears. The service is started as the app
 * starts it, and the intent it left on the shadow application is then run by hand through
 * Robolectric's service controller. One test class sends a file item; the other covers a missing
 * file and items already carrying a cloudinaryId.
 */
package com.brivono.mypictures

import android.net.Uri
import com.brivono.WithBackend
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.favorites.await
import com.brivono.favorites.logIn
import com.brivono.mypictures.uploads.MediaUploadService
import com.brivono.stub.backend.PicturesRoutes
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The upload service as the media funnel starts it, for an upload group of the media database. */
abstract class WithUploads : WithBackend() {

    /**
     * A getter, so each use reads the component's current data source.
     */
    private val media get() = CommonAppComponentHolder.get().mediaItemLocalDataSource

    protected fun group(id: String, vararg items: MediaItemModel) = runBlocking {
        // copy keeps the caller's fields and adds the group, hotel, name and travel date, so each
        // item looks like one the funnel would store.
        items.forEach { media.insertOrReplace(it.copy(uploadGroupId = id, firstName = "Anna", travelDate = Date(),
            hotelUuid = PLAYA)) }
    }

    protected fun upload(id: String) {
        val app = RuntimeEnvironment.getApplication()
        MediaUploadService.startUpload(app, id)
        // Robolectric does not run started services itself, so the recorded intent is taken from
        // the shadow app and delivered with start id 1.
        Robolectric.buildService(MediaUploadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    /**
     * Items without a status are dropped and the rest sorted, so the result does not depend on
     * insertion order, e.g. [ERROR, UPLOADED].
     */
    protected fun statuses(id: String) = runBlocking { media.getByUploadGroupId(id).mapNotNull { it.uploadStatus }.sorted() }
}

/** A new picture goes to the image host (the stand-in under the backend setting), then its metadata. */
@RunWith(RobolectricTestRunner::class)
class NewPictureUploadTest : WithUploads() {

    @Test
    fun aNewPictureReachesTheImageHostAndItsMetadataIsPosted() {
        logIn()
        // Sixty-four zero bytes are enough content for the upload; the file is removed when the
        // JVM exits.
        val file = File.createTempFile("beach", ".jpg").apply { writeBytes(ByteArray(64)); deleteOnExit() }
        group("new", MediaItemModel(imageUri = Uri.fromFile(file).toString()))
        upload("new")
        await("the finished upload") { statuses("new") == listOf("FINISHED") }
        // The posted metadata is identified by "pictureFunnel/" plus the file's name without its
        // extension.
        assertEquals(listOf("pictureFunnel/" + file.nameWithoutExtension), PicturesRoutes.posted())
    }
}

/** Items with a cloudinaryId skip the image host. */
@RunWith(RobolectricTestRunner::class)
class MediaUploadTest : WithUploads() {

    @Test
    fun aFileThatIsGoneFailsItsGroupAndAResumedGroupPostsItsMetadata() {
        logIn()
        group("midway", MediaItemModel(cloudinaryId = "mypictures/sent-before"),
            MediaItemModel(imageUri = "file:///gone/picture.jpg", localFileName = "gone.jpg"))
        upload("midway")
        // The missing file ends in ERROR while the already-sent item stays UPLOADED, and nothing
        // is posted for the failed group.
        await("the failed upload") { statuses("midway") == listOf("ERROR", "UPLOADED") }
        assertEquals(emptyList<String>(), PicturesRoutes.posted())

        group("resumed", MediaItemModel(cloudinaryId = "mypictures/p1"), MediaItemModel(cloudinaryId = "mypictures/p2"))
        upload("resumed")
        await("the finished upload") { statuses("resumed") == listOf("FINISHED", "FINISHED") }
        // Sorted, because the two posts may arrive in either order.
        assertEquals(listOf("mypictures/p1", "mypictures/p2"), PicturesRoutes.posted().sorted())
    }
}
