/*
 * Composes one pass of the hotel list screen body: given a Composer and changed flags, it draws
 * either the map or the list depending on uiState.isMapVisible, then may overlay the sorting
 * dialog and the location-settings dialog. Most callbacks from the constructor are wrapped in
 * lambdas cached in the composer's slot table and rebuilt only when the wrapped value changes. The
 * two MutableState flags are shared between the sort button, the dialogs and their dismiss
 * handlers. Replaceable groups must open and close in pairs, and remembered slots are read in a
 * fixed order each pass.
 */
package com.brivono.destination.ui.hotellist

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.google.android.gms.maps.model.LatLng
import com.brivono.common.api.search.model.Destination
import com.brivono.common.data.HotelSortSetting
import com.brivono.common.data.config.WebConfig
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.extensions.getContext
import com.brivono.common.ui.extensions.openAppSettings
import com.brivono.common.ui.tools.OtaBannerController
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.destination.ui.hotellist.components.LocationPermissionNeededDialog
import com.brivono.destination.ui.hotellist.tracking.HotelListTracker
import com.brivono.filter.ui.compose.SortingDialogContent

/**
 * dirty1 and dirty2 drive no logic; they are only shifted and masked into flag arguments for
 * HotelListScreenContent and SortingDialogContent.
 */
@Suppress("LongMethod", "LongParameterList")
internal class HotelListScreenLayout(
    private val uiState: HotelListUiState,
    private val doRadiusBasedSearch: (LatLng, Double) -> Unit,
    private val dirty1: Int,
    private val loadHotels: (Boolean) -> Unit,
    private val destination: Destination?,
    private val otaBanner: WebConfig.Ota.Banner?,
    private val otaController: OtaBannerController,
    private val toggleRightSideMenu: () -> Unit,
    private val dirty2: Int,
    private val onHotelClick: (HotelListHotelItem, Int) -> Unit,
    private val shareHotel: (String) -> Unit,
    private val onFavoritesIconClick: (HotelFavoriteStatus) -> Unit,
    private val onLoginClick: () -> Unit,
    private val showSortingDialog: MutableState<Boolean>,
    private val showGoToSettingsDialog: MutableState<Boolean>,
    private val activity: Activity,
    private val hotelListTracker: HotelListTracker,
    private val onMapClick: () -> Unit,
    private val onResetFiltersClick: () -> Unit,
    private val onSortingCriteriaClick: (HotelSortSetting) -> Unit,
    private val onInfoIconClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags show no input change and the composer allows skipping, the previous
        // output is kept and no trace is opened.
        if ((changed and 0xB) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1288800734,
                    changed,
                    -1,
                    "com.brivono.destination.ui.hotellist.HotelListScreen.<anonymous>.<anonymous> (HotelListScreen.kt:193)"
                )
            }
            // Each branch has its own replaceable group key, so slots remembered by one branch are
            // not read by the other when isMapVisible flips.
            if (uiState.isMapVisible) {
                composer.startReplaceableGroup(-403814751)
                val hotelListMapCallback = HotelListMapCallback(activity)
                val radiusSearchChanged = composer.changed(doRadiusBasedSearch)
                val rememberedRadiusSearch = composer.rememberedValue()
                // Rebuilt only when doRadiusBasedSearch is a new instance or the slot is still
                // Composer.Empty on the first pass; otherwise the stored lambda is reused, giving
                // the map a stable callback.
                val onRadiusSearch = if (radiusSearchChanged || rememberedRadiusSearch == Composer.Empty) {
                    val radiusSearch =
                        { userLocation: LatLng, radiusInKm: Double ->
                            doRadiusBasedSearch(userLocation, radiusInKm)
                        }
                    composer.updateRememberedValue(radiusSearch)
                    radiusSearch
                } else {
                    rememberedRadiusSearch
                } as Function2<LatLng, Double, Unit>
                val loadHotelsChanged = composer.changed(loadHotels)
                val rememberedLoadHotels = composer.rememberedValue()
                // Always requests loadHotels(true), with no canLoadMoreHotels check, unlike
                // loadMoreHotels in the list branch.
                val onLoadHotels = if (loadHotelsChanged || rememberedLoadHotels == Composer.Empty) {
                    val reloadHotels = {
                        loadHotels(true)
                        Unit
                    }
                    composer.updateRememberedValue(reloadHotels)
                    reloadHotels
                } else {
                    rememberedLoadHotels
                } as Function0<Unit>
                HotelListMapScreenContent(null, uiState, hotelListMapCallback, onRadiusSearch, onLoadHotels, composer, 0x40, 1)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-403814066)
                // Local copy so the lambdas capture one value and the null checks in
                // openDestinationPage apply to it.
                val destination = destination
                // For a radius-based search the search screen opens with a null destination
                // instead of the current one; this lambda is not cached.
                val openSearch = {
                    activity.startActivity(
                        AppNavigator.getSearchIntent(if (uiState.isRadiusBasedSearch) null else destination)
                    )
                    Unit
                }
                val toggleMenuChanged = composer.changed(toggleRightSideMenu)
                val rememberedToggleMenu = composer.rememberedValue()
                val onToggleMenu = if (toggleMenuChanged || rememberedToggleMenu == Composer.Empty) {
                    val toggleMenu = {
                        toggleRightSideMenu()
                        Unit
                    }
                    composer.updateRememberedValue(toggleMenu)
                    toggleMenu
                } else {
                    rememberedToggleMenu
                } as Function0<Unit>
                // Does nothing when the destination or its id is null; otherwise fires an
                // ACTION_VIEW intent on the deep link built from the id.
                val openDestinationPage = {
                    if (destination != null) {
                        val id = destination.id
                        if (id != null) {
                            activity.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    WebLinkParsers.DESTINATION_PAGE_PARSER.buildDestinationPageDeepLink(id)
                                )
                            )
                        }
                    }
                }
                // loadHotels(true) runs only while uiState.canLoadMoreHotels is true, so requests
                // past the last page do nothing; the check reads the uiState this object was built
                // with.
                val loadMoreHotels = {
                    if (uiState.canLoadMoreHotels) {
                        loadHotels(true)
                    }
                    Unit
                }
                // Passes the banner deeplink, or null when there is no banner; the banner position
                // is fetched separately with the SCREEN_HOTEL_LIST key.
                val onOtaClick = {
                    otaController.onOtaClicked(otaBanner?.deeplink)
                    Unit
                }
                val sortingDialogChanged = composer.changed(showSortingDialog)
                val rememberedShowSorting = composer.rememberedValue()
                // Cached on showSortingDialog; it hands that state and true to
                // HotelListScreen1.invokeLambda2.
                val onShowSorting = if (sortingDialogChanged || rememberedShowSorting == Composer.Empty) {
                    val showSorting = {
                        HotelListScreen1.invokeLambda2(showSortingDialog, true)
                        Unit
                    }
                    composer.updateRememberedValue(showSorting)
                    showSorting
                } else {
                    rememberedShowSorting
                } as Function0<Unit>
                // These callback objects are built anew on every pass; only the lambdas above are
                // cached.
                val hotelListMapClickCallback = HotelListMapClickCallback(hotelListTracker, onMapClick)
                val hotelListActivityCallback = HotelListActivityCallback(activity)
                val hotelListActivityCallbackB = HotelListActivityCallbackB(activity)
                val hotelListTrackerCallback = HotelListTrackerCallback(hotelListTracker)
                val hotelListToggleCallback = HotelListToggleCallback(hotelListTracker, toggleRightSideMenu)
                val hotelListResetFiltersCallback = HotelListResetFiltersCallback(hotelListTracker, onResetFiltersClick)
                val hotelListActivityCallbackC = HotelListActivityCallbackC(activity)
                // Flag words come from dirty1. Infix and/or bind left to right, so the first is
                // ((dirty1 shl 15) and 0x70000000) or 0x1240: dirty1 = 0xE000 gives 0x70000000,
                // then 0x70001240. The three masks in the second total 0x3FE: dirty1 = 0x70000
                // shifts to 0xE, which only the 0xE mask keeps.
                HotelListScreenContent(
                    null,
                    destination,
                    uiState,
                    otaBanner,
                    otaController.getOtaBannerPosition("SCREEN_HOTEL_LIST"),
                    openSearch,
                    onToggleMenu,
                    openDestinationPage,
                    loadMoreHotels,
                    onHotelClick,
                    shareHotel,
                    onFavoritesIconClick,
                    onLoginClick,
                    onOtaClick,
                    onShowSorting,
                    hotelListMapClickCallback,
                    hotelListActivityCallback,
                    hotelListActivityCallbackB,
                    hotelListTrackerCallback,
                    hotelListToggleCallback,
                    hotelListResetFiltersCallback,
                    hotelListActivityCallbackC,
                    composer,
                    (dirty1 shl 0xF) and 0x70000000 or 0x1240,
                    ((dirty1 shr 0xF) and 0xE) or ((dirty1 shr 0xF) and 0x70) or ((dirty1 shr 0xF) and 0x380),
                    0x0,
                    0x1
                )
                composer.endReplaceableGroup()
            }
            // Grouping the conditional keeps the dialog's remembered slots inside one group, so
            // showing or hiding it does not shift slot positions outside.
            composer.startReplaceableGroup(-403811310)
            if (HotelListScreen1.invokeLambda1(showSortingDialog)) {
                val state = showSortingDialog
                val dismissChanged = composer.changed(state)
                val rememberedDismiss = composer.rememberedValue()
                // The dismiss handler is a HotelListScreenKtLambdaABCDEFGHIJKLM on the state,
                // cached per state instance.
                val onDismissSorting = if (dismissChanged || rememberedDismiss == Composer.Empty) {
                    HotelListScreenKtLambdaABCDEFGHIJKLM(state).also {
                        composer.updateRememberedValue(it)
                    }
                } else {
                    rememberedDismiss
                } as Function0<Unit>
                // Dismiss requests go to onDismissSorting; the content is wrapped by
                // composableLambda under a fixed key so it can recompose and skip on its own.
                Dialog(
                    onDismissSorting,
                    null,
                    composableLambda(
                        composer,
                        -1518273529,
                        true
                    ) { innerComposer: Composer, innerChanged: Int ->
                        if ((innerChanged and 0xB) == 0x2 && innerComposer.skipping) {
                            innerComposer.skipToGroupEnd()
                        } else {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    -1518273529,
                                    innerChanged,
                                    -1,
                                    "com.brivono.destination.ui.hotellist.HotelListScreen.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:274)"
                                )
                            }
                            // Parsed from the filter settings on each composition of the content,
                            // so the dialog shows the sort held in uiState.
                            val sortSetting = HotelSortSetting.parseValue(uiState.filterSettingsModel.sortHotels)
                            // Applies the criteria before setting the state to false, which closes
                            // the dialog on the next pass.
                            val onSortingSelected = { hotelSortSetting: HotelSortSetting ->
                                onSortingCriteriaClick(hotelSortSetting)
                                showSortingDialog.value = false
                            }
                            // Non-short-circuit or, so both changed calls run each pass; each
                            // reads and writes a slot, and skipping one would shift later slots.
                            val updated =
                                innerComposer.changed(onSortingCriteriaClick).or(innerComposer.changed(showSortingDialog))
                            val rememberedSortingClick = innerComposer.rememberedValue()
                            val onSortingClick = if (updated || rememberedSortingClick == Composer.Empty) {
                                // The cached wrapper keeps the onSortingSelected from the pass
                                // that stored it, which is enough because that lambda captures
                                // only the two values checked above.
                                val sortingClick = { setting: HotelSortSetting -> onSortingSelected(setting) }
                                innerComposer.updateRememberedValue(sortingClick)
                                sortingClick
                            } else {
                                rememberedSortingClick
                            } as Function1<HotelSortSetting, Unit>
                            // (dirty2 shl 6) and 0x1C00 lifts dirty2 bits 0x70 to 0x1C00: 0x70
                            // gives 0x1C00, 0x10 gives 0x400, and other bits are dropped.
                            SortingDialogContent(
                                null,
                                sortSetting,
                                onSortingClick,
                                onInfoIconClick,
                                innerComposer,
                                (dirty2 shl 0x6) and 0x1C00,
                                0x1
                            )
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        }
                    },
                    composer,
                    0x180,
                    0x2
                )
            }
            // Runs on every pass, whether or not the dialog was shown.
            composer.endReplaceableGroup()
            if (HotelListScreen1.invokeLambda3(showGoToSettingsDialog)) {
                val fillMaxWidth = Modifier.fillMaxWidth()
                // Calls HotelListScreen1.invokeLambda4 with false before opening the app settings
                // from the activity context; rebuilt each pass.
                val openSettings = {
                    HotelListScreen1.invokeLambda4(showGoToSettingsDialog, false)
                    activity.getContext().openAppSettings()
                    Unit
                }
                val settingsDialogState = showGoToSettingsDialog
                val settingsDialogChanged = composer.changed(settingsDialogState)
                val rememberedSettingsDismiss = composer.rememberedValue()
                // Cached per state instance; it passes false to invokeLambda4 for that state and
                // is cast to Function0 at the call below.
                val onDismissSettings = if (settingsDialogChanged || rememberedSettingsDismiss == Composer.Empty) {
                    val dismissSettings = {
                        HotelListScreen1.invokeLambda4(settingsDialogState, false)
                        Unit
                    }
                    composer.updateRememberedValue(dismissSettings)
                    dismissSettings
                } else {
                    rememberedSettingsDismiss
                }
                LocationPermissionNeededDialog(
                    fillMaxWidth,
                    openSettings,
                    onDismissSettings as Function0<Unit>,
                    composer,
                    0x6,
                    0x0
                )
            }
            // Closes the trace opened at the top when tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
