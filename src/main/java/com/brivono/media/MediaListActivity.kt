/*
 * Shows a hotel's media as a grid, with a swipeable fullscreen pager on top of it and a right-side
 * filter menu. onCreate resolves the hotel uuid from saved state, the launching intent's Hotel
 * extra or a deep link. It then builds the view model, the grid fragment and the menu in that
 * order, and finishes at once if no uuid is found. Tapping a grid item pushes a MediaPagerFragment
 * onto the back stack, and back navigation pops it and turns the menu gestures back on.
 * MediaTracker hears of clicks, fullscreen entry and exit and lifecycle starts and stops, and
 * keeps its own state across recreation.
 */
package com.brivono.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.api.media.Medium
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.navigationmenu.AbstractSlidingMenuActivity
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.common.weblink.metadata.HotelMedia
import com.brivono.media.di.MediaComponentHolder
import com.brivono.media.listeners.MediaFullscreenUserActions
import com.brivono.media.listeners.MediaListUserActions
import com.brivono.media.menu.MenuController
import com.brivono.media.repository.MediaCategoryFilter
import com.brivono.media.repository.MediaSortType
import com.brivono.media.repository.MediaTypeFilter
import com.brivono.media.tracking.MediaTracker
import com.brivono.media.video.VideoDisplayActivity

/** Build.VERSION_CODES.BAKLAVA (API 36), which the API 35 android.jar the app compiles against lacks. */
private const val BAKLAVA = 36

/** OnBackInvokedDispatcher.PRIORITY_SYSTEM_NAVIGATION_OBSERVER (API 36), likewise missing there. */
private const val PRIORITY_SYSTEM_NAVIGATION_OBSERVER = -2

class MediaListActivity : AbstractSlidingMenuActivity("hotel/media"),
  MediaListUserActions,
  MediaFullscreenUserActions {

  /**
   * Created on first use and given a wall-clock source, so saveState and restoreState act on the
   * same instance for the whole activity.
   */
  private val mediaTracker: MediaTracker by lazy {
    MediaTracker(tracker) { System.currentTimeMillis() }
  }

  private val navigationHandler = makeDefaultNavigationHandler()

  private var mediaGridFragment: MediaGridFragment? = null
  private lateinit var menuController: MenuController
  private var hotelId: String? = null
  private lateinit var mediaListViewModel: MediaListViewModel

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The tracker is told whether this save belongs to a configuration change, so it can tell a
    // rotation from a real departure.
    mediaTracker.saveState(outState, isChangingConfigurations)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    MediaComponentHolder.mediaComponent.inject(this)

    // Restored before any lifecycle callback reaches the tracker, so onStart's activityStarted
    // sees the earlier state.
    if (savedInstanceState != null) {
      mediaTracker.restoreState(savedInstanceState)
    }
    if (Build.VERSION.SDK_INT >= BAKLAVA) {
      // The observer priority lets the system carry out the back navigation itself, while
      // handleBackPress runs alongside it.
      onBackInvokedDispatcher.registerOnBackInvokedCallback(
        PRIORITY_SYSTEM_NAVIGATION_OBSERVER
      ) { handleBackPress() }
    } else {
      onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }
    // Lookup order is saved state, then the intent's Hotel extra, then a uuid parsed from the
    // intent's deep link URI; only the first two give a full Hotel.
    val savedHotel = savedInstanceState?.getSerializable(EXTRA_HOTEL) as? Hotel
    val extraHotel = savedHotel
      ?: intent.getSerializableExtra(EXTRA_HOTEL) as? Hotel
    val hotelUuid = extraHotel?.uuid ?: hotelUuidFromDeepLink(intent.data)
    if (hotelUuid != null) {
      initUi(hotelUuid, extraHotel)
    } else {
      onHotelNotAvailable()
      // Returning here matters: mediaListViewModel is lateinit and was never assigned, so the
      // observer below would throw.
      return
    }

    mediaListViewModel.navigationEvents.observeNotNull(this) { route ->
      navigationHandler.handleEvent(route)
    }
    setStatusAndNavBar(findViewById<View>(com.brivono.common.ui.R.id.drawer_layout))
  }

  /**
   * Read once per activity instance, so a config flag change only takes effect after the activity
   * is recreated.
   */
  private val usesAestheticsOrder: Boolean by lazy {
    CommonAppComponentHolder.get().appConfig.useAestheticSortFlag.value
  }

  private fun initUi(hotelUuid: String, hotel: Hotel?) {
    hotelId = hotelUuid
    // The layout must exist before the grid fragment and the drawer menu are attached, and the
    // menu needs the view model, hence this order.
    setContentView(R.layout.media_list_activity)
    initViewModel(hotelUuid, hotel)
    initMediaGrid()
    initRightSideMenu()
  }

  private fun initViewModel(hotelUuid: String, hotel: Hotel?) {
    val sort = if (usesAestheticsOrder) MediaSortType.AESTHETICS else MediaSortType.ENTRY_DATE
    // ViewModelProvider calls this factory only when no MediaListViewModel is stored yet, so
    // seeding and the first cleanLoad happen once, not again on rotation.
    val factory = BaseViewModelFactory {
      MediaListViewModel(
        application,
        hotelUuid,
        MediaComponentHolder.mediaComponent.getMediaRepository(),
        sort
      ).also {
        // A full Hotel from the intent lets the view model skip lookup by uuid; deep links only
        // supply the uuid.
        if (hotel != null) {
          it.initWithHotel(hotel)
        } else {
          it.initHotelUuid(hotelUuid)
        }
        it.cleanLoad(makeDefaultLoadParams(sort))
      }
    }
    val viewModel = ViewModelProvider(this, factory)[MediaListViewModel::class.java]
    mediaListViewModel = viewModel
    // Null values are ignored, so the menu state changes only once a hotel is loaded.
    viewModel.hotel.observe(this) {
      if (it != null) {
        hotelReady(it)
      }
    }
  }

  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // The callback turns itself off so the dispatcher's nested onBackPressed reaches the next
      // handler, such as the fragment back stack pop, instead of recursing back here.
      isEnabled = false
      onBackPressedDispatcher.onBackPressed()
      isEnabled = true
      // Runs after the pop, so isDetailFragmentVisible already reports the state left after back
      // navigation.
      handleBackPress()
    }
  }

  private fun handleBackPress() {
    if (!isFinishing) {
      // this will be called after the up navigation was initiated
      val detailFragmentVisible = isDetailFragmentVisible()
      // Example: backing out of the pager to the grid turns gestures back on and logs fullscreen
      // as left; with the pager still shown, gestures stay off.
      setMenuGesturesEnabled(!detailFragmentVisible) // if we're in detail view, menu gestures should still be disabled
      if (!detailFragmentVisible) {
        mediaTracker.fullScreenLeft()
      }
    }
  }

  private fun makeDefaultLoadParams(sortMode: MediaSortType) =
    MediaListParams(
      sort = sortMode,
      mediaTypeFilter = MediaTypeFilter.PICTURES,
      mediaCategoryFilter = MediaCategoryFilter()
    )

  private fun hotelUuidFromDeepLink(data: Uri?): String? {
    val metadata: HotelMedia? = WebLinkParsers.safeParse(data, WebLinkParsers.HOTEL_MEDIUM_PARSER)
    return metadata?.hotelUuid
  }

  private fun onHotelNotAvailable() {
    Log.w(TAG, "Media list started without hotel ")
    finish()
  }

  private fun initMediaGrid() {
    mediaGridFragment = supportFragmentManager.findFragmentByTag("MediaGridFragment") as MediaGridFragment?
    if (mediaGridFragment == null) {
      val transaction = supportFragmentManager.beginTransaction()

      if (mediaGridFragment == null) {
        mediaGridFragment = MediaGridFragment.createInstance(0).also {
          transaction.add(R.id.rootLayout, it, "MediaGridFragment")
        }
      }

      transaction.commit()
    }
  }

  private fun initRightSideMenu() {
    val views = layoutInflater.inflate(R.layout.media_list_menu, drawerLayout, false)
    menuController = MenuController(views, mediaTracker, mediaListViewModel.mediaParamsProxy)
    setRightSideMenu(views, menuController)
  }

  private fun hotelReady(hotel: Hotel) {
    // A hotel with zero or fewer media gets no filter menu, since there would be nothing to
    // filter.
    if (hotel.mediaCount <= 0) {
      setRightSideMenuEnabled(false)
    }
    invalidateOptionsMenu()
  }

  override fun onResume() {
    super.onResume()
    // Recomputed on resume because the pager fragment can be restored by the fragment manager
    // after recreation.
    setMenuGesturesEnabled(!isDetailFragmentVisible())
  }

  override fun onStart() {
    super.onStart()
    mediaTracker.activityStarted()
  }

  override fun onStop() {
    super.onStop()
    mediaTracker.activityStopping(isFinishing, isChangingConfigurations)
  }

  override fun mediaItemClicked(medium: Medium, position: Int) {
    mediaTracker.mediaClicked(medium, position.toLong())
    showDetailFragment(position)
    // Reported only after the pager transaction is queued, so it follows the click event in the
    // tracking order.
    mediaTracker.mediaFullScreenShown(medium.id, position)
  }

  override fun c2aButtonClicked() {
    val intent = AppNavigator.getMediaUploadIntent(mediaListViewModel.hotelUuid)
    startActivity(intent)
  }

  override fun fullscreenItemClicked(medium: Medium, position: Int) {
  }

  override fun fullscreenPlayButtonClicked(medium: Medium, position: Int) {
    if (medium.isPlayable) {
      VideoDisplayActivity.showVideo(this, medium.id)
    }
  }

  override fun fullScreenReportImageClicked(medium: Medium, position: Int) {
    // The property is copied into a local val so the null check can smart-cast it.
    val hotelId = hotelId
    if (hotelId != null) {
      // A false result is shown to the user as a network error; a missing hotel id gets the
      // generic error text.
      if (!mediaListViewModel.reportPictureIfPossible(hotelId, medium.id)) {
        showShortToast(getText(com.brivono.common.ui.R.string.error_network))
      }
    } else {
      showShortToast(getText(com.brivono.common.ui.R.string.error_title))
    }
  }

  private fun showDetailFragment(position: Int) {
    if (!isActivityDestroyed) {
      setMenuGesturesEnabled(false)
      val fragment = MediaPagerFragment.instantiate(position)
      supportFragmentManager
        .beginTransaction()
        .replace(R.id.rootLayout, fragment, "MediaPagerFragment")
        .addToBackStack("MediaPagerFragment")
        .commitAllowingStateLoss()
    } else {
      Log.w(TAG, "Attempt to add MediaPagerFragment to destroyed activity")
    }
  }

  private fun isDetailFragmentVisible(): Boolean {
    val detail = supportFragmentManager.findFragmentByTag("MediaPagerFragment")
    // A fragment found by tag may not yet be added or may already be removed, so isAdded is also
    // checked.
    return detail != null && detail.isAdded
  }

  companion object {
    const val EXTRA_HOTEL = "hotel"
    private const val TAG = "MediaListActivity"

    fun showMedia(context: Context, hotel: Hotel) {
      val intent = Intent(context, MediaListActivity::class.java).apply {
        // The Hotel is passed as a Serializable extra, which onCreate reads back under the same
        // key.
        putExtra(EXTRA_HOTEL, hotel)
      }
      context.startActivity(intent)
    }
  }
}
