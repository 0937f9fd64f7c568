/*
 * Runs the private profile edit screen: it loads profile data through PrivateProfileEditViewModel,
 * fills the form and sends a PrivateProfileUpdateModel only when hasDataChanged finds a difference
 * from the loaded data. A new picture takes the path openPhotoPicker, then the pickMedia callback,
 * then startImageCrop, then onActivityResult. That last step stores the cropped file's URI in the
 * view model's localProfilePictureUri, which both hasDataChanged and sendData read. Back presses,
 * the toolbar home button and the close button all share handleBackPressed. Account deletion
 * removes the local account and returns a result flag to the caller.
 */
package com.brivono.profile.edit

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.brivono.common.AppConfig
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.CircleTransform
import com.brivono.common.ui.dialog.SimpleAlertDialog
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tool.BitmapTools
import com.brivono.common.ui.tools.findAncestorView
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.common.ui.validation.better.TextInputLayoutValidationHelper
import com.brivono.common.ui.validation.better.Validator
import com.brivono.common.util.SoftKeyboardUtil
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.common.util.toNullIfEmpty
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.profile.R
import com.brivono.profile.databinding.ActivityPrivateProfileEditBinding
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.profile.edit.view.ProfileEditView
import com.brivono.profile.model.PrivateProfileUpdateModel
import com.brivono.profile.profile.ui.PrivateProfileDateFormatter
import com.squareup.picasso.MemoryPolicy
import com.yalantis.ucrop.UCrop

import java.io.File
import javax.inject.Inject

import org.joda.time.LocalDate

/**
 * onActivityResult below is a deprecated API; the crop screen reports back through it because
 * startImageCrop starts UCrop with start(this).
 */
@Suppress("Deprecation")
class PrivateProfileEditActivity : TrackedActivity(SCREEN_TYPE), CustomDatePickerDialog.OnDateSetListener {

    /**
     * Filled by inject(this) in onCreate; setupViews reads it, so injection has to happen before
     * setupViews runs.
     */
    @Inject
    lateinit var appConfig: AppConfig

    private lateinit var binding: ActivityPrivateProfileEditBinding

    /**
     * Registered in onCreate and launched by openPhotoPicker; the picked URI arrives in the
     * callback given at registration.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Set in setupViews; showImage uses it as both the placeholder and the error image, so
     * showImage may only run after setupViews.
     */
    private lateinit var placeholderCircleDrawable: Drawable

    /**
     * Holds one helper per validated input, added by addInputField; allFieldsValid runs all of
     * them and onDestroy clears the list.
     */
    private val validationHelpers = ArrayList<TextInputLayoutValidationHelper>()
    /**
     * Lazy, so the view model is created on first use; setupViews hands this validator to the
     * miles number field's validation helper.
     */
    private val validator by lazy { privateProfileViewModel.makeMilesAndMoreNumberValidator(context) }

    private val allInputs = ArrayList<EditText>()
    /**
     * ViewModelProvider scoped to this activity returns the existing instance after a
     * configuration change, so the factory lambda only builds a new view model when none is stored
     * yet.
     */
    private val privateProfileViewModel: PrivateProfileEditViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                PrivateProfileEditViewModel(
                    ProfileComponentHolder.profileComponent.privateProfileRepository,
                )
            },
        )[PrivateProfileEditViewModel::class.java]
    }
    /**
     * Resolved once, the first time the locked miles number field is clicked.
     */
    private val updateMilesNumberAlertMessage by lazy {
        getString(R.string.miles_number_change_alert_text)
    }

    /**
     * Enabled from the start, so every system back press goes through handleBackPressed instead of
     * simply finishing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrivateProfileEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection follows view inflation but precedes setupViews, which needs appConfig.
        ProfileComponentHolder.profileComponent.inject(this)

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        addKeyboardListener()
        setupToolbar()
        setupViews()

        // Observed after setupViews so placeholderCircleDrawable already exists when showData
        // calls showImage.
        privateProfileViewModel.observableProfileState.observeNotNull(this) {
            onPrivateProfileStateChanged(it)
        }

        // A null URI means the picker closed without a choice, which is tracked as an aborted
        // picture edit.
        pickMedia = registerForActivityResult(PickVisualMedia()) { uri ->
            uri?.let {
                startImageCrop(it)
            } ?: tracker.trackEvent(TRACKING_EVENT_ABORT_EDIT)
        }

        setStatusAndNavBar(binding.root)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Refills every field from the view model's cached profile; text typed since loading is
        // replaced by the stored values.
        privateProfileViewModel.getPrivateProfileData()?.let { showData(it) }
    }

    /**
     * When the soft keyboard appears, scrolls so the row holding the focused view sits one double
     * margin below the top of the scroll view. For example, a row top of 800 px and a 32 px margin
     * give a scroll target of y = 768.
     */
    private fun addKeyboardListener() {
        with(SoftKeyboardUtil) { addSoftKeyBoardVisibilityListener(
            object : SoftKeyboardUtil.OnSoftKeyBoardListener {
                override fun onSoftKeyBoardVisible(visible: Boolean) {
                    if (visible) {
                        SoftKeyboardUtil.findSecondChildOfScrollView(currentFocus)?.let { currentView ->
                            binding.scrollView.smoothScrollTo(
                                0,
                                currentView.top - getDimensionPixelSize(
                                    com.brivono.common.ui.R.dimen.material_margin_double,
                                ),
                            )
                        }
                    }
                }
            },
        ) }
    }

    /**
     * Stores the id of the nearest ProfileEditView ancestor of the focused view, then the five
     * field texts under fixed keys that onRestoreInstanceState reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        currentFocus?.let {
            val lastGroup = it.findAncestorView { v ->
                v is ProfileEditView
            }
            lastGroup?.let { group ->
                outState.putInt(STATE_LAST_FOCUSED_GROUP, group.id)
            }
        }

        binding.profileEditContent.apply {
            outState.putString("firstNameInput", firstNameInput.text)
            outState.putString("lastNameInput", lastNameInput.text)
            outState.putString("birthdayInput", birthdayInput.text)
            outState.putString("milesNumberInput", milesNumberInput.text)
            outState.putString("emailInput", emailInput.text)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt defaults to 0 when the key is missing, so focus is only requested when a group id
        // was actually saved.
        savedInstanceState.getInt(STATE_LAST_FOCUSED_GROUP, 0).takeIf {
            it != 0
        }?.let {
            findViewById<View>(it)?.requestFocus()
        }

        // Runs after super has restored view state, so these saved texts are what the fields end
        // up showing.
        binding.profileEditContent.apply {
            firstNameInput.setText(savedInstanceState.getString("firstNameInput"))
            lastNameInput.setText(savedInstanceState.getString("lastNameInput"))
            birthdayInput.setText(savedInstanceState.getString("birthdayInput"))
            milesNumberInput.setText(savedInstanceState.getString("milesNumberInput"))
            emailInput.setText(savedInstanceState.getString("emailInput"))
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setHomeAsUpIndicator(com.brivono.common.ui.R.drawable.ic_close_white)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // The lambda returns true to mark the home action as handled, after the same
        // unsaved-changes check a back press gets.
        setHomeButtonAction {
            handleBackPressed()

            true
        }
    }

    /**
     * Birthday cannot be typed in; it is only set through the date picker wired up in showData.
     * Email is shown but disabled.
     */
    private fun setupViews() {
        placeholderCircleDrawable = BitmapTools.getCircularBitmapDrawable(
            this,
            com.brivono.common.ui.R.drawable.ic_user_placeholder,
        )

        binding.profileEditContent.apply {
            profileImage.setImageDrawable(placeholderCircleDrawable)
            birthdayInput.setInputEnabled(false)
            emailInput.setInputEnabled(false)
            emailInput.isEnabled = false
            milesNumberInput.isFocusable = milesNumberInput.text.isEmpty()
            // At this point the profile may not be loaded yet; getPrivateProfileData() is then
            // null and the field stays focusable until showData locks it.
            updateMilesNumber(isEnabled = privateProfileViewModel.getPrivateProfileData()?.milesNumber == null)

            // A non-focusable miles field means a miles number is already stored, so a click shows
            // an explanation instead of letting the user edit.
            milesNumberInput.setOnClickListener {
                if (!it.isFocusable) {
                    SimpleAlertDialog.showAlertDialog(supportFragmentManager, updateMilesNumberAlertMessage)
                }
            }

            // The hint shows only when the app config reports the miles feature as disabled.
            milesDisabledHint.visibility =
                if (appConfig.isMilesAndMoreEnabled()) View.GONE else View.VISIBLE
        }

        binding.uploadButton.setOnClickListener {
            // Validators run only when the miles field has text; an empty field goes straight to
            // sendData, which may still finish without sending.
            if (binding.profileEditContent.milesNumberInput.text.isNotNullOrEmpty()) {
                if (!allFieldsValid()) {
                    return@setOnClickListener
                }
            }
            sendData()
        }

        binding.deleteButton.setOnClickListener {
            showDeleteAccountDialog()
        }

        binding.buttonClose?.onClick {
            handleBackPressed()
        }

        // Only the miles number layout is registered, so allFieldsValid checks that field alone.
        addInputField(
            binding.profileEditContent.milesNumberInput.binding.textInputLayout,
            validator,
        )
    }

    private fun showDeleteAccountDialog() {
        val message = SpannableString(
            getString(R.string.delete_account_confirmation_text),
        )

        // Turns email addresses in the confirmation text into clickable links.
        Linkify.addLinks(message, Linkify.EMAIL_ADDRESSES)

        val dialog = MaterialAlertDialogBuilder(
            context,
            com.brivono.common.ui.R.style.Theme_Brivono_Dialog_Alert,
        )
            .setTitle(R.string.delete_account_confirmation_title)
            .setMessage(message)
            .setNegativeButton(
                getString(com.brivono.common.ui.R.string.cancel),
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.delete_account_confirm) { _, _ ->
                deleteAccount()
            }
            .create()
        dialog.show()

        // Ensure the TextView is properly set to open links
        val messageTextView = dialog.findViewById<TextView>(android.R.id.message)
        // Looked up after show(), once the dialog has built its message view; without the movement
        // method the links would not react to taps.
        messageTextView?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun allFieldsValid(): Boolean {
        // Kotlin's infix and evaluates both sides, so every helper validates and shows its own
        // error even after an earlier one failed. For example, results false and then true still
        // run both and give false.
        return validationHelpers.fold(true) { currentValid, vh ->
            currentValid and vh.validate()
        }
    }

    private fun addInputField(layout: TextInputLayout, validator: Validator?) {
        // A null validator registers only the input, with no validation helper.
        validator?.let {
            validationHelpers.add(TextInputLayoutValidationHelper(layout, validator))
        }
        layout.editText?.let(allInputs::add)
    }

    private fun sendData() {
        // If nothing changed, or the profile was never loaded, the screen closes with no update
        // request.
        if (!hasDataChanged()) {
            finish()
            return
        }

        val data = binding.profileEditContent

        // Empty birthday or miles text becomes null. profilePicture is the cropped local URI, or
        // null when no new picture was picked in this session.
        privateProfileViewModel.updateData(
            PrivateProfileUpdateModel(
                givenName = binding.profileEditContent.firstNameInput.text,
                familyName = binding.profileEditContent.lastNameInput.text,
                dateOfBirth = PrivateProfileDateFormatter.parseOrNull(
                    data.birthdayInput.text.toNullIfEmpty(),
                ),
                profilePicture = privateProfileViewModel.localProfilePictureUri,
                milesNumber = data.milesNumberInput.text.ifEmpty { null },
            ),
        ).observe(this) { uploadState ->
            onNewUploadState(uploadState)
        }
    }

    @Suppress("MagicNumber")
    private fun onNewUploadState(uploadState: LoadingState<Unit>) {
        // Ready closes the screen. Error re-enables the button and picks a specific message for a
        // duplicate miles number. Loading shows the submitting state.
        if (uploadState is LoadingState.Ready) {
            tracker.trackEvent(TRACKING_EVENT_DONE)
            finish()
        } else if (uploadState is LoadingState.Error) {
            binding.uploadButton.setSubmitting(false)
            if (uploadState.reason == ErrorReason.ClientError.DuplicateMilesNumber) {
                Toast.makeText(
                    this,
                    R.string.private_profile_edit_failed_duplicate_miles_number,
                    Toast.LENGTH_LONG,
                ).show()
            } else {
                Toast.makeText(this, R.string.private_profile_edit_failed, Toast.LENGTH_SHORT).show()
            }
        } else if (uploadState is LoadingState.Loading) {
            binding.uploadButton.setSubmitting(true)
        }
    }

    private fun handleBackPressed() {
        // An open picture-preview fragment is popped first; only without one does the
        // unsaved-changes check apply.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else if (hasDataChanged()) {
            showWarningDialog()
        } else {
            finish()
        }
    }

    /**
     * Empty text and a null stored value count as equal: a null firstName becomes "", and an empty
     * birthday becomes null to match printOrNull of a null date. Any pending local picture counts
     * as a change. Returns false while no profile data is loaded.
     */
    private fun hasDataChanged(): Boolean {
        val data = binding.profileEditContent
        val privateProfileData = privateProfileViewModel.getPrivateProfileData()

        return if (privateProfileData != null) {
            privateProfileData.firstName.orEmpty() != data.firstNameInput.text ||
                privateProfileData.lastName.orEmpty() != data.lastNameInput.text ||
                PrivateProfileDateFormatter.printOrNull(privateProfileData.dateOfBirth) != data.birthdayInput.text.toNullIfEmpty() ||
                privateProfileViewModel.localProfilePictureUri != null ||
                privateProfileData.milesNumber.orEmpty() != data.milesNumberInput.text
        } else {
            false
        }
    }

    private fun showWarningDialog() {
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.profile_edit_unsaved_title))
            .setMessage(getString(R.string.profile_edit_unsaved_message))
            .setPositiveButton(getString(R.string.profile_edit_unsaved_discard)) { _, _ ->
                tracker.trackEvent(TRACKING_EVENT_ABORT_EDIT)
                finish()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        alertDialog.show()

        // The button only exists after show(), so the red colour is applied afterwards.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, com.brivono.common.ui.R.color.shades_red))
    }

    private fun onPrivateProfileStateChanged(privateProfileState: LoadingState<PrivateProfileData>) {
        // Loading and any other state leave the form untouched.
        when (privateProfileState) {
            is LoadingState.Ready -> showData(privateProfileState.data)
            is LoadingState.Error -> Toast.makeText(this, R.string.profile_loading_error, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    /**
     * Called on each Ready state and on configuration change. Every call re-sets the click
     * listeners, and the birthday listener captures this privateProfileData as its fallback date.
     */
    private fun showData(privateProfileData: PrivateProfileData) {
        showImage(privateProfileViewModel.getProfilePictureUri())

        binding.profileEditContent.apply {
            firstNameInput.setText(privateProfileData.firstName)
            lastNameInput.setText(privateProfileData.lastName)
            birthdayInput.setText(
                PrivateProfileDateFormatter.printOrNull(privateProfileData.dateOfBirth),
            )

            emailInput.setText(privateProfileData.email)
            // A stored miles number makes the field non-focusable, so it becomes read-only.
            updateMilesNumber(isEnabled = privateProfileData.milesNumber == null)
            milesNumberInput.setText(privateProfileData.milesNumber)

            birthdayInput.setOnClickListener {
                // The picker opens on the typed date if it parses, otherwise the stored date,
                // otherwise today minus MIN_USER_AGE years.
                val initialDate = PrivateProfileDateFormatter.parseOrNull(
                    birthdayInput.text.toNullIfEmpty(),
                ) ?: privateProfileData.dateOfBirth
                    ?: LocalDate.now().minusYears(MIN_USER_AGE)

                // Latest selectable birth date: if today is 1 June of year Y, nothing after 1 June
                // of Y−16 can be chosen.
                val maxPossibleDate = LocalDate.now().minusYears(MIN_USER_AGE)

                CustomDatePickerDialog(
                    this@PrivateProfileEditActivity,
                    this@PrivateProfileEditActivity,
                    initialDate,
                    maxPossibleDate,
                ).show()
            }
            changePicture.setOnClickListener {
                showChangePictureDialog()
            }
        }
    }

    /**
     * Toggles only focusability; the click listener from setupViews checks this flag to decide
     * whether to show the alert.
     */
    private fun updateMilesNumber(isEnabled: Boolean) {
        binding.profileEditContent.milesNumberInput.isFocusable = isEnabled
    }

    @SuppressLint("InflateParams")
    private fun showChangePictureDialog() {
        // A null parent is used because BottomSheetDialog.setContentView supplies the container.
        val view = layoutInflater.inflate(R.layout.dialog_private_profile_image, null)
        val dialog = BottomSheetDialog(this)
        view.findViewById<View>(R.id.viewPicture).setOnClickListener {
            viewPicture()
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.changePicture).setOnClickListener {
            openPhotoPicker()
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.removePicture).setOnClickListener {
            removePicture()
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    private fun viewPicture() {
        // Nothing happens when there is no picture URI. Otherwise the fragment covers
        // android.R.id.content and is put on the back stack, so handleBackPressed pops it first.
        privateProfileViewModel.getProfilePictureUri()?.let { uri ->
            val fragment = PrivateProfilePictureFragment.createInstance(uri)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, TAG_VIEW_PICTURE_FRAGMENT)
                .addToBackStack(null)
                .commit()
        }
    }

    private fun openPhotoPicker() {
        tracker.trackEvent(TRACKING_EVENT_START_EDIT)
        // Restricts the system picker to images; the result arrives in the pickMedia callback
        // registered in onCreate.
        pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }

    private fun removePicture() {
        privateProfileViewModel.removeProfileImage()
    }

    private fun deleteAccount() {
        privateProfileViewModel.deleteAccount().observeNotNull(this) {
            if (it is LoadingState.Ready) {
                // Profile state observers are removed before logout so later profile state changes
                // do not refill the form or show a loading error.
                privateProfileViewModel.observableProfileState.removeObservers(this)
                Toast.makeText(
                    this,
                    R.string.delete_account_success_message,
                    Toast.LENGTH_SHORT,
                ).show()
                performLogout()
                // The extra tells the calling screen that the account was deleted.
                setResult(RESULT_OK, Intent().putExtra(KEY_IS_ACCOUNT_DELETED, true))
                finish()
            } else if (it is LoadingState.Error) {
                MaterialAlertDialogBuilder(
                    context,
                    com.brivono.common.ui.R.style.Theme_Brivono_Dialog_Alert,
                )
                    .setTitle(R.string.delete_account_error_title)
                    .setMessage(R.string.delete_account_error_text)
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    private fun performLogout() {
        // With no stored account there is nothing to remove.
        BrivonoAuthenticator.getAccount(this)?.let { account ->
            BrivonoAuthenticator.removeAccount(account, this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only crop results are handled. A successful crop stores its URI, which makes
        // hasDataChanged true and adds the picture to the next upload. RESULT_OK with no output
        // counts as an abort; RESULT_OK with null data tracks nothing.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    UCrop.getOutput(data)?.let {
                        privateProfileViewModel.localProfilePictureUri = it
                        showImage(it)
                        tracker.trackEvent(TRACKING_EVENT_EDIT_SUCCESS)
                    } ?: tracker.trackEvent(TRACKING_EVENT_ABORT_EDIT)
                }
            } else {
                tracker.trackEvent(TRACKING_EVENT_ABORT_EDIT)
            }
        }
    }

    private fun startImageCrop(uri: Uri) {
        // Every crop writes to the same file in cacheDir, so a new crop replaces the previous one.
        val croppedFileUri = File(cacheDir, CROPPED_IMAGE_FILE_NAME).toUri()

        // Forces a square crop, scaled to at most 200×200 pixels and saved as PNG.
        UCrop.of(uri, croppedFileUri)
            .withAspectRatio(1.0f, 1.0f)
            .withMaxResultSize(200, 200)
            .withOptions(
                UCrop.Options().apply {
                    setCompressionFormat(Bitmap.CompressFormat.PNG)
                    setToolbarWidgetColor(
                        ContextCompat.getColor(
                            this@PrivateProfileEditActivity,
                            com.brivono.common.ui.R.color.font_color_on_dark,
                        ),
                    )
                    setToolbarTitle(getString(R.string.private_profile_edit_crop_picture))
                    // Circle dimming with no grid or frame lets the crop preview the round shape
                    // that showImage displays.
                    setCircleDimmedLayer(true)
                    setShowCropGrid(false)
                    setShowCropFrame(false)
                    setToolbarColor(
                        ContextCompat.getColor(
                            this@PrivateProfileEditActivity,
                            com.brivono.common.ui.R.color.font_color_link,
                        ),
                    )
                    setStatusBarColor(
                        ContextCompat.getColor(
                            this@PrivateProfileEditActivity,
                            com.brivono.common.ui.R.color.primary_blue,
                        ),
                    )
                    setActiveControlsWidgetColor(
                        ContextCompat.getColor(
                            this@PrivateProfileEditActivity,
                            com.brivono.common.ui.R.color.font_color_link,
                        ),
                    )
                },
            )
            .start(this)
    }

    private fun showImage(uri: Uri?) {
        // The image is cropped to a circle by CircleTransform; when loading fails, the placeholder
        // circle stays visible.
        PicassoTools.picasso()
            .load(uri)
            .placeholder(placeholderCircleDrawable)
            .error(placeholderCircleDrawable)
            .transform(CircleTransform())
            .memoryPolicy(MemoryPolicy.NO_CACHE) // We might overwrite the image under the same filename
            .into(binding.profileEditContent.profileImage)
    }

    override fun onDateSet(date: LocalDate) {
        // The formatted date goes into the field, where hasDataChanged and sendData read it back
        // through PrivateProfileDateFormatter.
        binding.profileEditContent.birthdayInput.setText(PrivateProfileDateFormatter.printOrNull(date))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the helpers, which hold references to this activity's layouts.
        validationHelpers.clear()
    }

    companion object {
        private const val SCREEN_TYPE = "profile/private/edit"
        private const val TRACKING_EVENT_START_EDIT = "profilePictureEditStarted"
        private const val TRACKING_EVENT_ABORT_EDIT = "profilePictureEditAborted"
        private const val TRACKING_EVENT_EDIT_SUCCESS = "profilePictureEditSuccess"
        private const val TRACKING_EVENT_DONE = "profileEditDone"
        private const val KEY_IS_ACCOUNT_DELETED = "isAccountDeleted"
        private const val STATE_LAST_FOCUSED_GROUP = "STATE_LAST_FOCUSED_GROUP"
        private const val TAG_VIEW_PICTURE_FRAGMENT = "TagPictureFragment"
        /**
         * A fixed name means repeated crops share one cache file.
         */
        private const val CROPPED_IMAGE_FILE_NAME = "hc_cropped_profile_picture.png"

        /**
         * Age in years, used both for the latest allowed birth date and for the default picker
         * date.
         */
        private const val MIN_USER_AGE = 16
    }
}
