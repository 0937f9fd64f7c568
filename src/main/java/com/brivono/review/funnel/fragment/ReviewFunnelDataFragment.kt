/*
 * Keeps the data of a hotel review funnel (review text and ratings, user details, the chosen hotel
 * and selected photos) in one fragment that is retained across configuration changes. On creation
 * the state comes either from the saved instance bundle or from the launching intent, which may
 * carry a deep link, shared images, a media draft id, a review draft id or only a hotel uuid.
 * Hotel choice flows through the ReviewHotelProvider search state, which userSelectedHotel and
 * hotelUuid both read. Selected media are copied into the app's files directory, and the collected
 * data is later written as drafts to the local data sources or handed to MediaUploadService. Step
 * counters register through addStepProgressCounter, and updateProgress publishes their combined
 * value.
 */
package com.brivono.review.funnel.fragment

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.brivono.R
import com.brivono.common.AppConfig
import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.user.AgeGroup
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.contributions.ContributionUpdateTime
import com.brivono.common.data.SyncItemStatus
import com.brivono.common.data.review.ReviewData
import com.brivono.common.data.review.UserData
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.hotel.HotelLocalDataSource
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.common.local_datasource.model.ReviewModel
import com.brivono.common.local_datasource.review.ReviewLocalDataSource
import com.brivono.common.search.tools.Location2D
import com.brivono.common.tools.EnumTools
import com.brivono.common.tools.LocaleTools
import com.brivono.common.ui.dialog.SimpleAlertDialog
import com.brivono.common.util.TAG
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.mypictures.model.MediaUploadInfoItem
import com.brivono.mypictures.uploads.MediaUploadService
import com.brivono.review.funnel.data.MediaUploadData
import com.brivono.review.funnel.data.UploadGroupIdBuilder
import com.brivono.review.funnel.db.ReviewDbHelper
import com.brivono.review.funnel.progress.CombinedProgressCounter
import com.brivono.review.funnel.progress.ProgressCounter
import com.brivono.review.funnel.tools.MediaSelection
import com.brivono.review.funnel.utils.HotelSearchState
import com.brivono.review.funnel.utils.ReviewHotelProvider
import com.brivono.review.funnel.utils.ReviewMediaRepository
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Years

/**
 * Implements MediaSelection, so the add, remove and has-selection calls from other screens change
 * the same mediaInfo that is saved, restored and uploaded here.
 */
class ReviewFunnelDataFragment : Fragment(), MediaSelection {

    /**
     * The data sources are resolved lazily from the app component on first access, not at
     * construction time.
     */
    private val hotelLocalDataSource: HotelLocalDataSource by lazy {
        CommonAppComponentHolder.get().hotelLocalDataSource
    }

    private val mediaItemLocalDataSource: MediaItemLocalDataSource by lazy {
        CommonAppComponentHolder.get().mediaItemLocalDataSource
    }

    private val reviewLocalDataSource: ReviewLocalDataSource by lazy {
        CommonAppComponentHolder.get().reviewLocalDataSource
    }

    private val hotelProvider: ReviewHotelProvider by lazy {
        // The provider gets this fragment's lifecycleScope, so any loads it launches are bound to
        // the fragment's lifecycle.
        ReviewHotelProvider(hotelLocalDataSource, lifecycleScope)
    }

    private val reviewMediaRepository by lazy { ReviewMediaRepository(mediaItemLocalDataSource) }

    private val contributionUpdateTime: ContributionUpdateTime by lazy {
        CommonAppComponentHolder.get().contributionUpdateTime
    }

    /**
     * Written to and read back from the instance state bundle, so the last search text survives
     * recreation.
     */
    var hotelSearchInput = ""
    /**
     * Only restore replaces the whole object; everywhere else selectedMedia and the flags are
     * changed in place.
     */
    var mediaInfo = MediaUploadData()
        private set
    var reviewInfo = ReviewData()
    var userInfo = UserData()
    /**
     * Created on first access; hotelUuid, isHotelReady and the user selection all read from this
     * same state.
     */
    val hotelSearchStatus by lazy { hotelProvider.hotelSearchState }
    /**
     * Maps the search state to the chosen hotel: a UserSelection yields its model and every other
     * state yields null. As with any MediatorLiveData, the source only feeds it while it has an
     * active observer.
     */
    val userSelectedHotel by lazy {
        MediatorLiveData<HotelModel?>().apply {
            addSource(hotelSearchStatus) { state ->
                value = (state as? HotelSearchState.UserSelection)?.selectedHotelModel
            }
        }
    }
    /**
     * Sums the counters registered through addStepProgressCounter; its value is published only
     * when updateProgress is called.
     */
    private val totalProgressCounter = CombinedProgressCounter(this, maxProgressValue = 35 * 3.0f)
    val reviewProgress: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }
    /**
     * Set from a deep link draft id or from the media entity extra; -1 from the arguments is
     * turned into null.
     */
    private var mediaEntityId: Long? = null
    /**
     * Becomes true only when loadReviewDraft finds a stored review.
     */
    var isReviewFromDraft = false
        private set

    /**
     * Keeps Uri entries as they are and turns valid URL strings into Uris. Any other entry is
     * logged and dropped, so the result can be shorter than the input or empty.
     */
    private fun getAsUriList(list: List<*>): List<Uri> {
        val result: MutableList<Uri> = ArrayList(list.size)
        for (item in list) {
            if (item is Uri) {
                result.add(item)
            } else if (item is String) {
                if (URLUtil.isValidUrl(item)) {
                    result.add(Uri.parse(item))
                } else {
                    Log.d(this.TAG, "invalid URL string: $item")
                }
            } else {
                Log.d(this.TAG, "not an Uri or valid URL string: $item")
            }
        }
        return result
    }

    /**
     * Converts a stored media row into an upload item. id and mediaStoreId must be non-null, or
     * the !! throws.
     */
    private fun getMediaItem(model: MediaItemModel): MediaUploadInfoItem {
        return MediaUploadInfoItem().apply {
            mediaItemEntityId = model.id!!
            id = model.mediaStoreId!!
            title = model.title
            // A missing category becomes -1 and a missing orientation becomes 0.
            category = model.categoryId
                ?.toInt()
                ?: -1
            date = DateTime(model.travelDate)
            orientation = model.orientation ?: 0
            fileName = model.localFileName
            thumbnailUrl = model.thumbnailUri
            localUri = model.imageUri?.let { Uri.parse(it) }
        }
    }

    companion object {

        const val TAG = "ReviewFunnelDataFragment"

        /**
         * Used with MIN_DESCRIPTION_LENGTH in calculateRequiredDescriptionLength to compute the
         * remaining required length with a floor.
         */
        private const val REQUIRED_DESCRIPTION_MAX_LENGTH = 100
        private const val MIN_DESCRIPTION_LENGTH = 30

        /**
         * Bundle keys shared by onSaveInstanceState and onCreate; both must use the same keys.
         */
        private const val STATE_MEDIA = "state.media"
        private const val STATE_REVIEW = "state.review"
        private const val STATE_USER = "state.user"
        private const val STATE_HOTEL_UUID = "state.hotel.uuid"
        private const val STATE_LAST_HOTEL_SEARCH_INPUT = "state.last.hotel.search.input"

        /**
         * Passes the intent extras on as fragment arguments, which is where the media entity id is
         * later read from.
         */
        fun instantiate(intent: Intent) = ReviewFunnelDataFragment().apply {
            arguments = intent.extras
        }

        /**
         * The column order matters: code elsewhere reads index 0 as id, 1 as orientation, 2 as
         * date taken and 3 as file path.
         */
        private val PROJECTION = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATA
        )
    }

    /**
     * Either restores from the bundle or initialises from the activity intent, then always calls
     * contributionUpdateTime.update().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = CommonAppComponentHolder.get()
        retainInstance = true
        // onSaveInstanceState always writes all three parcelables, so the !! reads hold for
        // bundles produced by this fragment.
        if (savedInstanceState != null) {
            // media
            mediaInfo = savedInstanceState.getParcelable(STATE_MEDIA)!!
            // review infos
            reviewInfo = savedInstanceState.getParcelable(STATE_REVIEW)!!
            // user info
            userInfo = savedInstanceState.getParcelable(STATE_USER)!!
            // request hotel info if needed
            // The setter clears the selection for null, otherwise it starts loading the hotel
            // asynchronously.
            hotelUuid = savedInstanceState.getString(STATE_HOTEL_UUID)
            hotelSearchInput = savedInstanceState.getString(STATE_LAST_HOTEL_SEARCH_INPUT) ?: ""
        } else {
            val appConfig = component.appConfig
            // Blocks the calling thread until the suspending setup, including any draft database
            // reads, has finished, so all fields are filled before onCreate returns.
            runBlocking {
                initFromIntent(requireActivity().intent, appConfig)
            }
        }

        contributionUpdateTime.update()
    }

    /**
     * onAttach runs before onCreate, so login data is first set on the default UserData;
     * initFromIntent may replace userInfo later and sets the login data again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initialize user data login information with current login info
        updateLoginStatus()
    }

    /**
     * hotelUuid is taken from the current search state, so a uuid that is still loading is saved
     * too and reloaded through the setter on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putParcelable(STATE_MEDIA, mediaInfo)
            putParcelable(STATE_REVIEW, reviewInfo)
            putParcelable(STATE_USER, userInfo)
            putString(STATE_HOTEL_UUID, hotelUuid)
            putString(STATE_LAST_HOTEL_SEARCH_INPUT, hotelSearchInput)
        }
    }

    /**
     * Registers the progress counter of a review part. The total review progress
     * is combined from all registered counters.
     */
    fun addStepProgressCounter(id: String, progressCounter: ProgressCounter) {
        // A counter added with the same id as an existing one is handed to CombinedProgressCounter
        // as is; this class does not check for duplicates.
        totalProgressCounter.addCounter(id, progressCounter)
    }

    fun updateProgress() {
        reviewProgress.value = totalProgressCounter.countReviewProgress()
    }

    /**
     * Updates the in-memory selection at once and stores the hotel row in the background, so later
     * draft saves can refer to it.
     */
    fun selectHotelEntity(hotelEntity: HotelModel) {
        hotelProvider.selectHotelModel(hotelEntity)
        lifecycleScope.launch {
            CommonAppComponentHolder.get().hotelLocalDataSource.insertOrReplace(hotelEntity)
        }
    }

    /**
     * Clears the hotel and then removes every selected medium, including its copied file in
     * filesDir.
     */
    fun clearSelection() {
        hotelProvider.clearHotelSelection()
        @Suppress("UNCHECKED_CAST")
        val uris = mediaInfo.selectedMedia.map { it.localUri } as List<Uri>
        removeSelectedMedia(uris)
    }

    private fun addMedium(item: MediaUploadInfoItem) {
        mediaInfo.selectedMedia.add(item)
    }

    /**
     * The order matters: defaults first, then stored user settings (which replace userInfo
     * completely, including the default country), then account login data, then the
     * intent-specific source, then the review language.
     */
    private suspend fun initFromIntent(intent: Intent, appConfig: AppConfig) {
        initDefaultValues(appConfig)
        // initialize the user info from the stored settings, if this is allowed
        val reviewSettings = appConfig.appSettings.reviewSettings
        if (reviewSettings.allowSaveUserData()) {
            userInfo = reviewSettings.readUserData()
        }
        initEmailAddress(userInfo)
        // Check if there is a deep link encoded in the intent
        val linkInfo = intent.data?.let { WebLinkParsers.REVIEW_FUNNEL_PARSER.parseLink(it) }
        // The intent sources are checked in priority order, and only the first match is used. For
        // example, an intent with both EXTRA_HOTEL_UUID and EXTRA_REVIEW_ENTITY_ID loads the
        // review draft.
        if (linkInfo != null) {
            // Looks like we are coming from deep link
            hotelUuid = linkInfo.hotelUuid
            // -1 marks a deep link without a draft id.
            if (linkInfo.draftId != -1L) {
                mediaEntityId = linkInfo.draftId
            }
        } else if (isShareIntent(intent)) {
            loadDataFromShareIntent(getExtraStreamUris(intent))
        } else if (intent.hasExtra("com.brivono.EXTRA_HOTEL_ENTITY_ID")
            && intent.hasExtra("com.brivono.EXTRA_HOTEL_UUID")
            && intent.hasExtra("com.brivono.EXTRA_MEDIA_ENTITY_ID")
        ) {
            hotelUuid = intent.getStringExtra("com.brivono.EXTRA_HOTEL_UUID")
            // The id is read from the fragment arguments, not from the intent passed to this
            // method.
            mediaEntityId = arguments?.getLong("com.brivono.EXTRA_MEDIA_ENTITY_ID", -1)?.takeIf { it != -1L }
            loadMediaDraft(mediaEntityId)
        } else if (intent.hasExtra("com.brivono.EXTRA_REVIEW_ENTITY_ID")) {
            val id = intent.getLongExtra("com.brivono.EXTRA_REVIEW_ENTITY_ID", -1)
            loadReviewDraft(id)
        } else if (intent.hasExtra("com.brivono.EXTRA_HOTEL_UUID")) {
            // load hotel by uuid
            hotelUuid = intent.getStringExtra("com.brivono.EXTRA_HOTEL_UUID")
        }
        // Set last, so it also overwrites any language that a loaded review draft brought along.
        reviewInfo.language = findReviewLanguage(appConfig)
    }

    /**
     * Uses the original locale's language if the config accepts it for reviews, otherwise the
     * configured default code.
     */
    private fun findReviewLanguage(appConfig: AppConfig): String {
        val locale = appConfig.originalLocale
        return if (appConfig.isValidReviewLanguage(locale)) {
            locale.language
        } else {
            appConfig.defaultReviewLanguageCode
        }
    }

    /**
     * The account name is used as the email address. Without an account only the logged-in flag is
     * cleared; any existing email stays.
     */
    private fun initEmailAddress(userInfo: UserData) {
        val account = BrivonoAuthenticator.getAccount(requireContext())
        if (account != null) {
            userInfo.emailAddress = account.name
            userInfo.isUserLoggedIn = true
        } else {
            userInfo.isUserLoggedIn = false
        }
    }

    fun updateLoginStatus() {
        initEmailAddress(userInfo)
    }

    /**
     * Travel month and year default to the current date, with a duration of one week.
     */
    private fun initDefaultValues(appConfig: AppConfig) {
        // travel duration default selection
        val currentDate = LocalDate.now()
        reviewInfo.travelMonth = currentDate.monthOfYear
        reviewInfo.travelYear = currentDate.year
        reviewInfo.duration = HotelReview.TravelDuration.ONE_WEEK
        // user country selection
        val countryId = findCountryId(appConfig)
        userInfo.country = countryId
    }

    /**
     * Looks up the locale code case-insensitively in the codes array and returns the value at the
     * same index in the values array. The two arrays must be parallel and the values must be
     * integers. For example, a match at index 4 returns review_info_country_values[4] as an Int,
     * and no match returns -1.
     */
    private fun findCountryId(appConfig: AppConfig): Int {
        val code = getCountryCodeFromLocale(appConfig.userLocale)
        val codes = resources.getStringArray(R.array.review_info_country_items_codes)
        val index = findInArray(codes, code)
        return if (index < 0) {
            -1
        } else {
            val selections = resources.getStringArray(com.brivono.common.ui.R.array.review_info_country_values)
            selections[index].toInt()
        }
    }

    private fun getCountryCodeFromLocale(locale: Locale): String {
        return LocaleTools.getCountryOrLanguage(locale).lowercase(Locale.US)
    }

    private fun findInArray(codes: Array<String>, code: String): Int {
        for (i in codes.indices) {
            if (code.equals(codes[i], ignoreCase = true)) {
                return i
            }
        }
        return -1
    }

    /**
     * A review counts as started once any field differs from its unset value; -1 marks an unset
     * recommendation. saveDrafts uses this to avoid storing empty drafts.
     */
    private val isReviewStarted: Boolean
        get() {
            return reviewInfo.text.isNotBlank()
                    || reviewInfo.title.isNotBlank()
                    || reviewInfo.averageRating > 0
                    || reviewInfo.recommendation != -1
                    || reviewInfo.costPerformance.isNotBlank()
                    || reviewInfo.travelWith != HotelReview.TraveledWith.UNKNOWN
                    || reviewInfo.travelReason != HotelReview.TravelReason.UNKNOWN
        }

    /**
     * The action comparison ignores case, and a null action is not a share.
     */
    private fun isShareIntent(intent: Intent): Boolean {
        val action = intent.action
        return Intent.ACTION_SEND.equals(action, ignoreCase = true)
                || Intent.ACTION_SEND_MULTIPLE.equals(action, ignoreCase = true)
    }

    /**
     * ACTION_SEND carries a single Uri and ACTION_SEND_MULTIPLE carries a list; anything else
     * gives an empty list.
     */
    private fun getExtraStreamUris(intent: Intent): List<Uri> {
        if (!intent.hasExtra(Intent.EXTRA_STREAM)) {
            Log.d(this.TAG, "No android.intent.extra.STREAM in share intent")
            return emptyList()
        }
        val extras = intent.extras
        val data = extras?.get(Intent.EXTRA_STREAM)
        return when (data) {
            is Uri -> listOf(data)
            is List<*> -> getAsUriList(data)
            else -> {
                Log.d(this.TAG, "Not useful data in share intent: $data")
                emptyList()
            }
        }
    }

    /**
     * Returns null when the provider gives no cursor, the cursor fails validation or it has no
     * row. The finally block closes the cursor on every path once it exists.
     */
    private fun getSharedImageData(contentUri: Uri): MediaUploadInfoItem? {
        val cursor: Cursor = requireContext().contentResolver
            .query(contentUri, PROJECTION, null, null, null)
            ?: return null

        try {

            // Checking the column count against PROJECTION protects the index-based reads below.
            if (!isValidMediaCursor(cursor) || !cursor.moveToFirst()) return null

            return MediaUploadInfoItem().apply {
                id = cursor.getLong(0)
                orientation = cursor.getInt(1)
                date = DateTime(cursor.getLong(2))
                fileName = getFileName(cursor)
            }
        } finally {
            cursor.close()
        }
    }

    private fun isValidMediaCursor(cursor: Cursor): Boolean {
        return (!cursor.isClosed
                && cursor.count > 0
                && cursor.columnCount == PROJECTION.size)
    }

    /**
     * If the DATA column is null, a random UUID is used as the file name.
     */
    private fun getFileName(cursor: Cursor) = cursor.getString(3)
        ?: UUID.randomUUID().toString()

    /**
     * Adds each resolvable shared image. If none could be used, an alert asks the user to pick a
     * picture instead.
     */
    private fun loadDataFromShareIntent(contentUris: List<Uri>) {
        // take uri data into the selected media storage structure
        if (contentUris.isNotEmpty()) {
            for (uri in contentUris) {
                getSharedImageData(uri)?.let { addMedium(it) }
            }
        }
        // force user to select picture when no or only unusable intents were provided
        if (!hasSelectedMedia()) {
            val message = getString(R.string.media_upload_error_no_picture_or_cannot_use)
            SimpleAlertDialog.showAlertDialog(parentFragmentManager, message)
        }
    }

    /**
     * Returns quietly when the id is null or there is no stored row. If the draft's picture is
     * gone, the draft row is deleted and the user is told, and userInfo is left unchanged.
     */
    private suspend fun loadMediaDraft(mediaEntityId: Long?) {
        val draft = mediaEntityId?.let {
            mediaItemLocalDataSource.getById(it)
        } ?: return
        // Only the in-memory copy is set to DRAFT status, and that copy is also what gets deleted
        // when the picture is missing.
        val synchronizable = draft.copy(status = SyncItemStatus.DRAFT.value.toInt())
        val media = getMediaItem(synchronizable)
        val userData = getUserData(synchronizable)
        if (synchronizable.hotelUuid == null) {
            Log.e(
                "HC",
                "should not happen, hotelUuid = null, ReviewFunnelActivity#loadMediaDraft"
            )
        }
        // The draft's user data replaces userInfo only when its media is added.
        if (checkDraftPicture(media)) {
            addMedium(media)
            userInfo = userData
        } else {
            // the media file of the draft does not exist anymore, therefore delete the draft in the database and show a message to the user
            mediaItemLocalDataSource.delete(synchronizable)
            SimpleAlertDialog.showAlertDialog(
                parentFragmentManager,
                getString(R.string.media_upload_error_deleted_dialog_message)
            )
        }
    }

    /**
     * Replaces reviewInfo and userInfo with the stored values. The hotel is selected right away
     * and then reloaded by its uuid.
     */
    private suspend fun loadReviewDraft(reviewEntityId: Long?) {
        val model = reviewLocalDataSource.getById(reviewEntityId) ?: return
        isReviewFromDraft = true
        val adjusted = model.copy(status = SyncItemStatus.DRAFT.value.toLong())
        reviewInfo = ReviewDbHelper.getReviewData(adjusted)
        userInfo = ReviewDbHelper.getUserData(adjusted)
        adjusted.hotel?.let {
            hotelProvider.selectHotelModel(it)
            hotelProvider.loadByHotelUuid(it.uuid)
        }
    }

    /**
     * A thumbnail URL is enough on its own. Otherwise the file must exist and its localUri query
     * must return a row; a null localUri means the query is skipped and the result is false.
     */
    private fun checkDraftPicture(draft: MediaUploadInfoItem): Boolean {
        if (draft.thumbnailUrl != null) return true
        val fileName = draft.fileName ?: return false
        if (!File(fileName).exists()) return false
        val cr = requireContext().contentResolver
        val cursor: Cursor? = draft.localUri?.let {
            cr.query(it, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA), null, null, null)
        }

        val found = cursor?.moveToFirst() ?: false
        cursor?.close()
        return found
    }

    /**
     * Does nothing if the media was already sent, or if there is no selected media or no hotel.
     * Otherwise it stores the drafts, marks them sent, builds a group id, prepares the entities
     * and starts the upload service.
     */
    suspend fun sendMediaIfPresent() {
        if (mediaInfo.isSent) {
            return // avoid double upload
        }
        val mediaDrafts = getMediaDraftsInfo() ?: return
        val entities = reviewMediaRepository.saveMediaDrafts(
            mediaList = mediaDrafts.items,
            userData = userInfo,
            parentHotelModel = mediaDrafts.hotel,
            earliestDate = mediaDrafts.travelDate
        )

        // Set before the upload starts, so a second call returns at the first check even if later
        // steps fail.
        mediaInfo.isSent = true
        val uploadGroupId = makeUploadGroupKey(
            userInfo = userInfo,
            hotelUuid = mediaDrafts.hotel.uuid,
            travelDate = mediaDrafts.travelDate
        )
        mediaInfo.uploadGroupId = uploadGroupId

        // The same group id goes to the repository and the service, which ties the prepared
        // entities to this upload.
        reviewMediaRepository.prepareForSending(entities, uploadGroupId)
        MediaUploadService.startUpload(requireContext(), uploadGroupId)
    }

    /**
     * Returns an empty list both when nothing can be saved and when the repository returns null.
     * saveMedia treats that as nothing saved.
     */
    private suspend fun saveMediaDrafts(): List<MediaItemModel> {
        val mediaDrafts = getMediaDraftsInfo() ?: return emptyList()
        return reviewMediaRepository.saveMediaDrafts(
            mediaList = mediaDrafts.items,
            userData = userInfo,
            parentHotelModel = mediaDrafts.hotel,
            earliestDate = mediaDrafts.travelDate
        ) ?: emptyList()
    }

    /**
     * Needs at least one selected item and a selected hotel. travelDate can be null if no item has
     * a usable date.
     */
    private fun getMediaDraftsInfo(): MediaDraftSaveInfo? {
        val selected = mediaInfo.selectedMedia
        val hotel = hotelModel
        val travelDate = findEarliestDate(selected)
        return if (selected.isNotEmpty() && hotel != null) {
            MediaDraftSaveInfo(selected, hotel, travelDate)
        } else {
            null
        }
    }

    /**
     * Includes the current time, so two calls with the same user, hotel and date can still give
     * different keys.
     */
    private fun makeUploadGroupKey(
        userInfo: UserData,
        hotelUuid: String,
        travelDate: Date?
    ): String {
        return UploadGroupIdBuilder.asGroupingString(
            email = userInfo.emailAddress,
            firstName = userInfo.firstName,
            hotelUuid = hotelUuid,
            travelDate = travelDate,
            now = DateTime.now()
        )
    }

    /**
     * Ignores null or stale dates. For example, items dated two and four years ago give the
     * four-year-old date, and a list with only stale or null dates gives null.
     */
    private fun findEarliestDate(mediaList: List<MediaUploadInfoItem>): Date? {
        var min: DateTime? = null
        for (mediaItem in mediaList) {
            val mediaDate = mediaItem.date
            if (isUsefulTravelDate(mediaDate)
                    && (min == null || mediaDate.isBefore(min))) {
                min = mediaDate
            }
        }
        return min?.toDate()
    }

    /**
     * Whole years are counted. A date five years and eleven months ago gives 5 and is kept; a date
     * exactly six years ago gives 6 and is dropped.
     */
    private fun isUsefulTravelDate(dateTime: DateTime?): Boolean {
        dateTime ?: return false
        return Years.yearsBetween(dateTime, DateTime.now()).years < 6
    }

    /**
     * Read from the mediator's current value, so it is null unless the search state is a
     * UserSelection.
     */
    private val hotelModel: HotelModel?
        get() = userSelectedHotel.value

    /**
     * During LoadingHotel the getter already reports the uuid being loaded, so isHotelSelected can
     * be true before the hotel model exists.
     */
    var hotelUuid: String?
        get() {
            return when (val status = hotelProvider.hotelSearchState.value) {
                is HotelSearchState.UserSelection -> status.selectedHotelModel.uuid
                is HotelSearchState.LoadingHotel -> status.hotelUuid
                else -> null
            }
        }
        set(value) {
            // A non-null value starts an asynchronous load, so the new uuid appears only once the
            // provider updates its state.
            if (value == null) {
                hotelProvider.clearHotelSelection()
            } else {
                lifecycleScope.launch {
                    hotelProvider.loadByHotelUuid(value)
                }
            }
        }

    /**
     * For each uri with a readable row, copies the image into filesDir under a random UUID name
     * and adds a new item unless mediaInfo already has one for that uri. A null cursor or a cursor
     * with no rows adds nothing.
     */
    override suspend fun addSelectedMedia(uris: List<Uri>) {
        val cr = requireContext().contentResolver
        uris.forEach { uri ->
            var item: MediaUploadInfoItem? = mediaInfo.getInfo(uri)
            val cursor = cr.query(uri, PROJECTION, null, null, null, null)
            if (cursor != null && !cursor.moveToFirst()) {
                cursor.close()
            } else if (cursor != null) {
                // id and date taken are read before closing the cursor; null columns leave the new
                // item's defaults as they are.
                val id: Long? = if (cursor.isNull(0)) null else cursor.getLong(0)
                val dateTaken: Long? = if (cursor.isNull(2)) null else cursor.getLong(2)
                cursor.close()
                val fileName = UUID.randomUUID().toString()
                val localFile = saveSelectedMedia(cr, uri, fileName)
                // When no local copy could be made, localUri stays null but the item is still
                // added with its file name.
                if (item == null) {
                    item = MediaUploadInfoItem()
                    // add the new item to the review data holder
                    item.localUri = localFile?.let { Uri.fromFile(it) }
                    id?.let { item.id = it }
                    item.fileName = fileName
                    dateTaken?.let { item.date = DateTime(it) }
                    addMedium(item)
                }
            }
        }
    }

    /**
     * Returns null when the provider gives no stream or the copy fails.
     */
    private suspend fun saveSelectedMedia(
        contentResolver: ContentResolver,
        uri: Uri,
        fileName: String
    ): File? {
        return try {
            var localFile: File? = null
            // copy the image data into a local file
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher, and use closes both streams even when copying throws.
                contentResolver.openInputStream(uri)?.use { input ->
                    val file = File(requireContext().filesDir, fileName)
                    file.outputStream().use { output -> input.copyTo(output) }
                    localFile = file
                }
            }
            localFile
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still ends; all other errors are only
            // logged.
            if (e is CancellationException) throw e
            Log.e(this.TAG, "Error while opening the image file: ${e.message}")
            null
        }
    }

    /**
     * Uris without a known item or without a file name are skipped. If deleting throws, the item
     * stays in the selection.
     */
    override fun removeSelectedMedia(uris: List<Uri>) {
        uris.map { uri ->
            val info = mediaInfo.getInfo(uri)
            if (info != null && info.fileName != null) {
                try {
                    // remove the media item file
                    val filesDir = requireContext().filesDir
                    val file = File("$filesDir/${info.fileName}")
                    file.delete()
                    // remove media item data from the selection store
                    mediaInfo.selectedMedia.remove(info)
                    Log.i(this.TAG, "Successfully deleted cached image file ${info.fileName}")
                } catch (e: Exception) {
                    Log.e(
                        this.TAG,
                        "Couldn't delete image file cached for media upload: ${e.message}"
                    )
                }
            }
        }
    }

    /**
     * Checks if there is any media item selected for upload.
     * @return `true` if at least one media item is selected.
     */
    override fun hasSelectedMedia(): Boolean {
        return mediaInfo.selectedMedia.isNotEmpty()
    }

    val selectedMediaCount: Int
        get() = mediaInfo.selectedCount

    /**
     * True as soon as a hotel uuid is known, including while that hotel is still loading.
     */
    fun hasDataToSave(): Boolean {
        return isHotelSelected
    }

    /**
     * The required minimum length for the review description. The minimum required length
     * depends on the amount of characters that have been already typed into the description.
     *
     * @return minimum length that is required to fill up into the review description field
     */
    fun calculateRequiredDescriptionLength(): Int {
        // For example, 20 typed characters need 80 more, while 80 or 150 typed characters both
        // give the floor of 30.
        return (REQUIRED_DESCRIPTION_MAX_LENGTH - reviewInfo.textLength)
            .coerceAtLeast(MIN_DESCRIPTION_LENGTH)
    }

    /**
     * Returns null without touching the database when no hotel model is selected. The rating-text
     * cleanup runs first either way.
     */
    suspend fun saveReviewDraft(): ReviewModel? {
        val hotel = hotelModel
        clearRatingTextsForUnratedCategories(reviewInfo)
        if (hotel == null) return null
        // find existing draft if available, otherwise create a new one
        val stored = reviewLocalDataSource.getById(reviewInfo.reviewEntityId)
        val entity = stored ?: ReviewModel()
        var draftStatus = SyncItemStatus.DRAFT
        // draft status can only be changed from draft, otherwise the status
        // should remain unchanged, e.g. when the review has already been
        // moved into queued state.
        if (entity.status != null && entity.status!! >= SyncItemStatus.QUEUED.value
            && draftStatus == SyncItemStatus.DRAFT
        ) {
            // For example, a stored status at or above QUEUED is kept as it is, so the saved row
            // does not go back to DRAFT, and saveReview then reports false.
            draftStatus = SyncItemStatus.parseLong(entity.status ?: 0L)
        }
        // build the database entity from the current data
        val adjustedReview = ReviewDbHelper
            .asReviewEntity(reviewInfo, userInfo, hotel, draftStatus, entity)
        //save reviewModel object into storage
        val reviewId = reviewLocalDataSource.insertOrReplace(adjustedReview)
        // Keeping the new id means the next save finds and updates this row instead of inserting
        // another.
        reviewInfo.reviewEntityId = reviewId
        return adjustedReview.copy(id = reviewId)
    }

    // clears the rating texts of the categories that have no group rating
    fun clearRatingTextsForUnratedCategories(reviewData: ReviewData) {
        // Each category without a group rating gets its rating text cleared, so no text is kept
        // for unrated categories.
        val categories = listOf("Food", "Location", "Room", "Service", "Sport")
        for (category in categories) {
            if (!reviewData.hasGroupRating(category)) {
                reviewData.setRatingText(category, """""")
            }
        }
    }

    suspend fun deleteDraft() {
        val reviewEntityId = this.reviewInfo.reviewEntityId
        // -1 means no review row has been saved yet, so there is nothing to delete.
        if (reviewEntityId != -1L) {
            deleteDraft(reviewEntityId)
        }
    }

    /**
     * Deletes the row and then updates the contribution time.
     */
    private suspend fun deleteDraft(draftId: Long) {
        reviewLocalDataSource.deleteById(draftId)
        contributionUpdateTime.update()
    }

    /**
     * Save any changes made by the user into the database. This includes saving the draft version
     * of the review and also any already collected - but not yet uploaded - media items.
     */
    suspend fun saveDrafts(): Boolean {
        // Media is always saved, but the review only once it has been started. True means at least
        // one of the two stored something.
        var dataSaved = false

        // saving any modified media data
        dataSaved = dataSaved or saveMedia()

        // Do not store empty reviews drafts in any case.
        if (isReviewStarted) {
            dataSaved = dataSaved or saveReview()
        }

        return dataSaved
    }

    private suspend fun saveMedia():Boolean {
        return saveMediaDrafts().isNotEmpty()
    }

    /**
     * True only when the stored row has DRAFT status; a missing hotel or a kept QUEUED status
     * gives false.
     */
    private suspend fun saveReview(): Boolean {
        val review = saveReviewDraft()
        return review != null && review.status != null
                && review.status == SyncItemStatus.DRAFT.value.toLong()
    }

    /**
     * Requires an actual user selection, which is stricter than isHotelSelected because that one
     * also counts a hotel that is loading.
     */
    val isHotelReady: Boolean
        get() = hotelProvider.hasUserSelectedHotel()

    val isHotelSelected: Boolean
        get() = hotelUuid != null

    /**
     * Request hotel search based on the location information arrived with the media files.
     * Search is only requested if the user has not selected a hotel yet.
     */
    fun findHotelByPictureLocationsIfNeeded() {
        // Gathers the geo locations of the selected media and starts a location search in the
        // background. Items without a location add nothing.
        if (!hotelProvider.hasUserSelectedHotel()) {
            val locations: MutableList<Location2D> = ArrayList()
            mediaInfo.selectedMedia.forEach { item ->
                item.geoLocation?.let { locations.add(it) }
            }
            lifecycleScope.launch {
                hotelProvider.loadByLocation(locations)
            }
        }
    }

    /**
     * The arguments are positional. A null country becomes -1, and a null or unknown age index
     * becomes AgeGroup.UNKNOWN.
     */
    private fun getUserData(model: MediaItemModel): UserData {
        return UserData(
            model.email,
            model.firstName,
            model.homeCityName,
            model.homeCountryId?.toInt() ?: -1,
            model.age?.let {
                EnumTools.findEnumByIndex(AgeGroup::class.java, it.toInt(), AgeGroup.UNKNOWN)
            } ?: AgeGroup.UNKNOWN
        )
    }

    /**
     * Data class to keep values together distributed to multiple helper functions,
     * e.g. to build a DB data model.
     */
    data class MediaDraftSaveInfo(
        val items: List<MediaUploadInfoItem>,
        val hotel: HotelModel,
        val travelDate: Date?
    )
}
