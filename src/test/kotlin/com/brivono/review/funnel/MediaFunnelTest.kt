/*
 * Drives the photo-upload funnel under Robolectric, from its start button through picking a photo,
 * category recognition and the user step to the send question. PhotoProvider answers the picker's
 * content URI with one row and a small PNG, so the activity's result path has something to query
 * and decode. MediaFunnelScreen.pickedPhoto sets up providers, marks the hotel seen, opens the
 * funnel, feeds back a picker result and waits for recognition and the hotel. Every test calls it
 * first, and toUserStep must come after it, because toUserStep expects exactly one selected photo.
 */
package com.brivono.review.funnel

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brivono.R
import com.brivono.WithBackend
import com.brivono.common.api.media.MediaCategory
import com.brivono.common.navigator.AppNavigator
import com.brivono.createManifestProviders
import com.brivono.databinding.MediaFunnelOnboardingFragmentBinding
import com.brivono.databinding.MediaFunnelUserFragmentBinding
import com.brivono.favorites.await
import com.brivono.favorites.idle
import com.brivono.favorites.seen
import com.brivono.favorites.touch
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.viewmodel.UserStepViewModel
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The system's photo picker side: one photo, taken now, that the app may query and read. */
class PhotoProvider : ContentProvider() {
    /**
     * Returning true reports the provider as loaded; it has no state to set up.
     */
    override fun onCreate() = true
    /**
     * Every query, whatever the URI, gives the same single row of four values. The current time is
     * read on each call. addRow throws unless the projection also has four columns.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { addRow(arrayOf(7L, 0, System.currentTimeMillis(), null)) }
    /**
     * Each call writes a fresh 8x8 ARGB bitmap as a PNG at quality 100 into a new temp file,
     * ignoring the URI and the mode.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = File.createTempFile("photo", ".png").let { file ->
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The descriptor is opened read-only on the temp file, so the reader gets the PNG just
        // written.
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    /**
     * Matches the PNG that openFile writes, so a caller checking the MIME type sees an image.
     */
    override fun getType(uri: Uri) = "image/png"
    /**
     * Writes are refused: insert returns no URI, and delete and update below report zero rows
     * changed.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/**
 * Base for the funnel test classes. Its helpers bring a funnel to a given state on top of
 * WithBackend's setup.
 */
abstract class MediaFunnelScreen : WithBackend() {

    /** Opens the funnel for a seen hotel and picks a photo, up to the end of its recognition, with the hotel ready. */
    protected fun pickedPhoto(): Pair<MediaFunnelActivity, ReviewFunnelDataFragment> {
        // Providers come first, before the hotel is marked seen and any activity opens.
        createManifestProviders()
        // Puts the hotel into the seen cache under the same id that the upload intent below names.
        seen("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01", "Hotel Playa Sol")
        Robolectric.setupContentProvider(PhotoProvider::class.java, "photos")
        // open fails the test unless the manifest resolves the upload intent to
        // MediaFunnelActivity.
        val funnel = open(MediaFunnelActivity::class.java, AppNavigator.getMediaUploadIntent("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01"))
        // The data fragment, found by its tag, holds the funnel's state across steps. The helpers
        // and tests read and set it directly.
        val data = funnel.supportFragmentManager.findFragmentByTag("ReviewFunnelDataFragment") as ReviewFunnelDataFragment

        // The onboarding step's start button launches the picker for a result, and the activity's
        // shadow records that start.
        DataBindingUtil.getBinding<MediaFunnelOnboardingFragmentBinding>(funnel.step()!!.requireView())!!.buttonStart.performClick()
        // Answers that very recorded intent with RESULT_OK and the provider's URI, as the system
        // picker would.
        shadowOf(funnel).receiveResult(shadowOf(funnel).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://photos/1")))
        // The recognition ends (the pictures no longer blurred) with no category: the stand-in model recognises
        // nothing, and Robolectric's bitmaps, with java.io opened for uCrop, may carry no pixels to classify.
        await("the recognition") {
            (funnel.step() as? MediaFunnelCategorySelectFragment)?.view?.findViewById<RecyclerView>(R.id.overview_recycler_view)
                ?.adapter.let { it is MediaCategoryOverviewAdapter && !it.blurImages }
        }
        // Recognition can end before the hotel has loaded, so the hotel is awaited on its own.
        await("the hotel") { data.isHotelReady }
        // Returns the activity and its data fragment so the tests can drive one and check the
        // other.
        return funnel to data
    }

    /** The one shown view under this one whose text holds the given text. */
    protected fun View.withText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    /** The funnel's shown step. */
    protected fun MediaFunnelActivity.step() = supportFragmentManager.findFragmentById(R.id.content_frame)

    /** Gives the photo the user's category and continues to the user step, past its account choice: the step's model. */
    protected fun MediaFunnelActivity.toUserStep(data: ReviewFunnelDataFragment): UserStepViewModel {
        // So the category is the user's.
        data.mediaInfo.selectedMedia.single().category = MediaCategory.POOL.legacyId
        // Once the category is set, continue moves the funnel on. The switch is not immediate,
        // hence the await that follows.
        findViewById<View>(R.id.button_continue).performClick()
        // Waits until the shown step is the user fragment before its binding is read.
        await("the user step") { step() is MediaFunnelUserFragment }
        // The user step's binding holds its view model. Calling the account choice's continue
        // listener with a null view passes that choice, and the model is returned for the caller's
        // checks.
        return DataBindingUtil.getBinding<MediaFunnelUserFragmentBinding>(step()!!.requireView())!!.userStepVM!!
            .also { it.userAccountViewModel.continueButtonListener.onClick(null) }
    }
}

/**
 * Runs the whole funnel up to the send: the user step's continue raises a confirmation dialog, and
 * its positive button sends the upload.
 */
@RunWith(RobolectricTestRunner::class)
class MediaFunnelTest : MediaFunnelScreen() {

    @Test
    fun aPickedPhotoGetsItsCategoryAndTheUserAndIsSentForUpload() {
        // Destructures the pair from pickedPhoto into the activity and the data fragment.
        val (funnel, data) = pickedPhoto()
        // Name and email go straight onto the data before the user step, so that step's continue
        // has what it needs.
        data.userInfo.apply { firstName = "Ada"; emailAddress = "ada@mail.example" }
        funnel.toUserStep(data)
        funnel.findViewById<View>(R.id.button_continue).performClick()
        // The question is a DialogFragment added by tag. The test waits until the fragment manager
        // holds it before reaching into its AlertDialog.
        await("the question") { funnel.supportFragmentManager.findFragmentByTag("SimpleConfirmationDialog") != null }
        ((funnel.supportFragmentManager.findFragmentByTag("SimpleConfirmationDialog") as DialogFragment).dialog as AlertDialog)
            .getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Passes only when the confirmation step shows and the data holds an upload group id.
        await("the confirmation") { funnel.step() is MediaFunnelConfirmationFragment && data.mediaInfo.uploadGroupId != null }
    }
}

// The app's component holders keep the first test's app: a second funnel test has a class of its own.
@RunWith(RobolectricTestRunner::class)
class MediaFunnelNameTest : MediaFunnelScreen() {

    @Test
    fun theNameTypedIntoTheShownNameBoxReachesTheUserStep() {
        // Picks the photo first, as every test here does.
        val (funnel, data) = pickedPhoto()
        val model = funnel.toUserStep(data)
        // Only a shown box counts, so the await holds until one of the step's boxes is visible.
        await("the name box") { boxes(funnel.step()!!.requireView()).any { it.isShown } }

        // Typing into the first shown box must reach the model's userName through data binding,
        // which the assert reads back.
        boxes(funnel.step()!!.requireView()).first { it.isShown }.editText!!.setText("Ada")
        assertEquals("Ada", model.userInputViewModel.userName.get())
    }

    /**
     * Depth-first walk of the view tree. A TextInputLayout is taken whole without looking inside
     * it, any other ViewGroup gives its children's boxes in order, and a plain view gives none.
     */
    private fun boxes(view: View): List<TextInputLayout> =
        if (view is TextInputLayout) listOf(view) else (view as? ViewGroup)?.children?.flatMap { boxes(it) }?.toList().orEmpty()
}

@RunWith(RobolectricTestRunner::class)
class MediaFunnelCategoryTest : MediaFunnelScreen() {

    @Test
    fun aTouchOnALaterCategoryInTheCategoryDialogGivesThePhotoThatCategory() {
        // The category overview is showing once pickedPhoto returns.
        val (funnel, data) = pickedPhoto()
        // Touches the first card in the overview list, as a person would, which opens the category
        // dialog.
        funnel.findViewById<RecyclerView>(R.id.overview_recycler_view).children.first { it is CardView }.touch()
        // A lambda, so each call looks the dialog up afresh. singleOrNull gives null while there
        // is none, or more than one.
        val dialog = { funnel.supportFragmentManager.fragments.filterIsInstance<MediaFunnelCategorySelectDialogFragment>().singleOrNull()?.view }
        // Waits until the dialog's view is actually shown, not just added.
        await("the category dialog") { dialog()?.isShown == true }
        // The garden entry is found by its localized name. withText's single() fails if that text
        // appears zero times or several times.
        dialog()!!.withText(funnel.getString(MediaCategory.GARDEN.nameId)).touch()
        // Lets the touch's effect reach the data before the assert.
        idle()
        // The one selected photo must now hold the garden category's legacy id.
        assertEquals(MediaCategory.GARDEN.legacyId, data.mediaInfo.selectedMedia.single().category)
    }
}

/**
 * Clicks the proceed button inside the user step's own view, where MediaFunnelTest clicks the
 * activity's continue button instead.
 */
@RunWith(RobolectricTestRunner::class)
class MediaFunnelUserButtonTest : MediaFunnelScreen() {

    @Test
    fun aTouchOnTheUserStepsOwnButtonGoesOn() {
        val (funnel, data) = pickedPhoto()
        data.userInfo.apply { firstName = "Ada"; emailAddress = "ada@mail.example" }
        funnel.toUserStep(data)
        // Lets the user step settle before its button is looked up by text.
        idle()
        funnel.step()!!.requireView().withText(funnel.getString(R.string.contribution_funnel_proceed)).touch()
        await("the question") { funnel.supportFragmentManager.findFragmentByTag("SimpleConfirmationDialog") != null }
    }
}
