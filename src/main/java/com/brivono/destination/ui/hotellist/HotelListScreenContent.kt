/*
 * Renders the hotel search result screen in Jetpack Compose: a header, location notices, a paged
 * hotel list with an optional banner, and a floating sorting and map bar. HotelListScreenContent
 * reads HotelListUiState and chooses between InfiniteList and NoResultComponent. All user actions
 * leave through the callback parameters, and no state is written back from here. InfiniteList
 * keeps its own scroll state and runs two effects on it. One enqueues Coil requests for images of
 * the hotels just below the viewport, and the other calls onLoadMore when the end of the list is
 * near and no page is loading. Callers must provide LocalHotelImageSelector, which the prefetch
 * reads, as the preview does.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.request.ImageRequest
import com.brivono.common.api.search.model.Destination
import com.brivono.common.data.config.WebConfig
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.common.ui.compose.component.SecondaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSelector
import com.brivono.common.ui.view.OtaComposeView
import com.brivono.destination.R
import com.brivono.destination.domain.model.Hotel
import com.brivono.destination.ui.hotellist.components.HotelItem
import com.brivono.destination.ui.hotellist.components.HotelListScreenHeader
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

/**
 * How many hotels past the last visible list item get their image prefetched on each scroll step.
 */
private const val PREFETCH_DISTANCE = 3

/**
 * Root of the screen: a Box that stacks the full-screen content column, a centred first-load
 * spinner and, once there are hotels, the bottom sorting and map bar over the list.
 */
@Composable
fun HotelListScreenContent(
    modifier: Modifier = Modifier,
    destination: Destination?,
    uiState: HotelListUiState,
    banner: WebConfig.Ota.Banner?,
    otaBannerPosition: Int,
    onSearchIslandClick: () -> Unit,
    onOpenDrawerClick: () -> Unit,
    onDestinationOverviewClick: () -> Unit,
    onLoadMore: () -> Unit,
    onHotelClick: (Hotel, Int) -> Unit,
    onShareIconClick: (Hotel) -> Unit,
    onFavoritesIconClick: (Hotel) -> Unit,
    onLoginClick: () -> Unit,
    onOtaBannerClick: () -> Unit,
    onSortingClick: () -> Unit,
    onMapClick: () -> Unit,
    onOpenSettingsClick: () -> Unit,
    onOpenLocationSettingsClick: () -> Unit,
    onHotelInView: (Hotel, Int) -> Unit,
    onChangeSearchCriteriaClick: () -> Unit,
    onResetFiltersClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = BrivoNoTheme.colors.primaryBackground),
    ) {
        // The centred spinner appears only for the first load, when nothing is listed yet. Once
        // hotels exist, loading is shown by the list footer instead, so the two spinners never
        // show together.
        if (uiState.hotels.isEmpty() && uiState.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = BrivoNoTheme.colors.primaryBlue,
            )
        }
        // Header, divider, notices and then the list or the empty state, stacked from the top and
        // filling the Box.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Search summary header; its search island, drawer and back actions pass straight
            // through to the caller's callbacks.
            HotelListScreenHeader(
                modifier = Modifier.padding(
                    top = BrivoNoTheme.dimens.materialMargin,
                    bottom = BrivoNoTheme.dimens.materialMarginGreater,
                ),
                destinationName = uiState.destinationName,
                airportText = uiState.airportsText,
                datesText = uiState.datesText,
                numberOfTravellers = uiState.numberOfTravellers,
                isPackage = uiState.isPackage,
                isRadiusBasedSearch = uiState.isRadiusBasedSearch,
                isUserLocationBasedSearch = uiState.isUserLocationBasedSearch,
                onSearchIslandClick = onSearchIslandClick,
                onOpenDrawerClick = onOpenDrawerClick,
                onBackClick = onBackClick,
            )
            // Two dp rule that separates the header from the content below it.
            HorizontalDivider(
                thickness = 2.dp,
                color = BrivoNoTheme.colors.neutralGray90
            )
            // The three location notices are checked independently, so more than one can show at
            // once above the list.
            if (uiState.isFailedToGetDeviceLocation) {
                Text(
                    modifier = Modifier.padding(
                        start = BrivoNoTheme.dimens.materialMarginDouble,
                        top = BrivoNoTheme.dimens.materialMarginTriple,
                        end = BrivoNoTheme.dimens.materialMarginDouble,
                        bottom = BrivoNoTheme.dimens.materialMarginDouble,
                    ),
                    text = stringResource(R.string.failed_to_get_device_location_text),
                    textAlign = TextAlign.Center,
                    style = BrivoNoTheme.typography.textL
                )
            }
            // Shown when location permission was refused; its button hands off to
            // onOpenSettingsClick.
            if (uiState.isUserRefusedToGrantLocationPermission) {
                LocationPermissionNotGrantedContent(
                    modifier = Modifier
                        .padding(top = BrivoNoTheme.dimens.materialMarginDouble)
                        .fillMaxWidth(),
                    onOpenSettingsClick = onOpenSettingsClick,
                )
            }
            // Shown when device location is switched off; its button hands off to
            // onOpenLocationSettingsClick.
            if (uiState.isUserRefusedToTurnOnDeviceLocation) {
                DeviceLocationTurnedOffContent(
                    modifier = Modifier
                        .padding(top = BrivoNoTheme.dimens.materialMarginDouble)
                        .fillMaxWidth(),
                    onOpenLocationSettingsClick = onOpenLocationSettingsClick,
                )
            }
            // Since && binds tighter than ||, this reads (location-based search with no center
            // yet) or loading or hotels present. A location search still waiting for its center
            // therefore gets the empty list instead of NoResultComponent.
            if (uiState.isUserLocationBasedSearch && uiState.locationSearchCenter == null || uiState.isLoading || uiState.hotels.isNotEmpty()) {
                // The list receives a List snapshot of uiState.hotels. The destination header gets
                // null for radius-based searches.
                InfiniteList(
                    modifier = Modifier.fillMaxSize(),
                    hotels = uiState.hotels.toList(),
                    isLoading = uiState.isLoading,
                    banner = banner,
                    otaBannerPosition = otaBannerPosition,
                    destination = if (uiState.isRadiusBasedSearch) null else destination,
                    onLoadMore = onLoadMore,
                    onHotelClick = onHotelClick,
                    onShareIconClick = onShareIconClick,
                    onFavoritesIconClick = onFavoritesIconClick,
                    onLoginClick = onLoginClick,
                    onOtaBannerClick = onOtaBannerClick,
                    onDestinationOverviewClick = onDestinationOverviewClick,
                    onHotelInView = onHotelInView,
                )
            } else {
                // Reached only when no hotels are listed, nothing is loading, and no
                // location-based search is waiting for its center.
                NoResultComponent(
                    modifier = Modifier
                        .padding(top = BrivoNoTheme.dimens.materialMarginDouble)
                        .fillMaxWidth(),
                    onChangeSearchCriteriaClick = onChangeSearchCriteriaClick,
                    onResetFiltersClick = onResetFiltersClick,
                )
            }
        }
        // The bar floats over the bottom of the list and exists only while at least one hotel is
        // listed.
        if (uiState.hotels.isNotEmpty()) {
            // This Box takes its size from the visible Row, so the overlay Row below can match it
            // exactly with matchParentSize.
            Box(
                modifier = Modifier.align(alignment = Alignment.BottomCenter),
            ) {
                // Modifier order matters here. The outer padding keeps the shadow and rounded
                // background away from the screen edges, and the inner padding spaces the content
                // inside that background. IntrinsicSize.Min fixes the Row height to its tallest
                // child, which lets the VerticalDivider size itself to the bar instead of growing
                // unbounded.
                Row(
                    modifier = Modifier
                        .padding(
                            start = BrivoNoTheme.dimens.materialMarginDouble,
                            top = BrivoNoTheme.dimens.materialMarginDouble,
                            end = BrivoNoTheme.dimens.materialMarginDouble,
                            bottom = BrivoNoTheme.dimens.materialMargin,
                        )
                        .shadow(
                            elevation = 6.dp,
                            shape = RoundedCornerShape(
                                size = BrivoNoTheme.dimens.buttonCornerRadius
                            )
                        )
                        .background(
                            color = BrivoNoTheme.colors.fontColorSecondary,
                            shape = RoundedCornerShape(
                                size = BrivoNoTheme.dimens.buttonCornerRadius
                            )
                        )
                        .height(IntrinsicSize.Min)
                        .padding(
                            start = BrivoNoTheme.dimens.materialMarginGreater,
                            top = BrivoNoTheme.dimens.materialMargin,
                            end = BrivoNoTheme.dimens.materialMarginDouble,
                            bottom = BrivoNoTheme.dimens.materialMargin,
                        )
                        .align(alignment = Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Sorting section: icon and label, with no click handling of its own.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = com.brivono.common.ui.R.drawable.ic_sorting),
                            contentDescription = null,
                            tint = BrivoNoTheme.colors.fontColorOnDark
                        )
                        Text(
                            modifier = Modifier.padding(
                                start = BrivoNoTheme.dimens.materialMargin,
                                end = BrivoNoTheme.dimens.materialMarginDouble,
                            ),
                            text = stringResource(R.string.sorting_text),
                            style = BrivoNoTheme.typography.textM.copy(
                                color = BrivoNoTheme.colors.fontColorOnDark
                            )
                        )
                    }
                    // Fills the intrinsic bar height set above, splitting the sorting half from
                    // the map half.
                    VerticalDivider(
                        thickness = 1.dp,
                        color = BrivoNoTheme.colors.neutralGray
                    )
                    // Map section: icon and label, also without its own click handling.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            modifier = Modifier.padding(
                                start = BrivoNoTheme.dimens.materialMarginDouble,
                                end = BrivoNoTheme.dimens.materialMarginGreater,
                            ),
                            painter = painterResource(id = com.brivono.common.ui.R.drawable.ic_map),
                            contentDescription = null,
                            tint = BrivoNoTheme.colors.fontColorOnDark
                        )
                        Text(
                            text = stringResource(R.string.map_text),
                            style = BrivoNoTheme.typography.textM.copy(
                                color = BrivoNoTheme.colors.fontColorOnDark
                            )
                        )
                    }
                }
                // Invisible click targets laid over the sorting and map sections
                Row(
                    modifier = Modifier.matchParentSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The sorting target gets weight 1.15 against the map's 1 so the split follows
                    // the wider sorting label. For example, a 300dp bar minus the 1dp spacer gives
                    // about 159.9dp for sorting and 139.1dp for map. indication = null suppresses
                    // any ripple.
                    Box(
                        modifier = Modifier.weight(1.15f).fillMaxHeight().clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onSortingClick
                        )
                    )
                    // Leaves a one dp gap, the width of the visible divider.
                    Spacer(modifier = Modifier.width(width = 1.dp))
                    // Map click target covering the remaining share of the bar, also with no
                    // ripple.
                    Box(
                        modifier = Modifier.weight(1f).fillMaxHeight().clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onMapClick
                        )
                    )
                }
            }
        }
    }
}

/**
 * Paged hotel list. Item 0 is always the destination header, then one item per hotel, then a
 * loading footer while a further page loads. Because of the header, LazyColumn indices run one
 * ahead of hotel indices; the two effects below rely on that offset.
 */
@Composable
private fun InfiniteList(
    modifier: Modifier,
    hotels: List<Hotel>,
    isLoading: Boolean,
    banner: WebConfig.Ota.Banner?,
    otaBannerPosition: Int,
    loadMoreThreshold: Int = 3,
    destination: Destination?,
    onLoadMore: () -> Unit,
    onHotelClick: (Hotel, Int) -> Unit,
    onShareIconClick: (Hotel) -> Unit,
    onFavoritesIconClick: (Hotel) -> Unit,
    onLoginClick: () -> Unit,
    onOtaBannerClick: () -> Unit,
    onDestinationOverviewClick: () -> Unit,
    onHotelInView: (Hotel, Int) -> Unit,
) {
    // Scroll state read by both effects; it survives recomposition but is not saved past this
    // composable.
    val listState = rememberLazyListState()
    val context = LocalContext.current
    // Remembered for the whole life of this composable, so every prefetch request goes to the same
    // Coil loader.
    val imageLoader = remember { Coil.imageLoader(context) }
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Must be provided higher up; the preview provides it with CompositionLocalProvider.
    val hotelImageSelector = LocalHotelImageSelector.current
    // Screen width in pixels, recomputed only when configuration or density change, as on
    // rotation.
    val imageWidthPx by remember(configuration, density) {
        derivedStateOf { with(density) { configuration.screenWidthDp.dp.roundToPx() } }
    }
    val imageHeightPx by remember(imageWidthPx) {
        // Height for a 1.78 width to height ratio, floored at 1 so Coil never gets a zero size.
        // For example, a width of 1080px gives 1080 / 1.78 = 606.7, truncated to 606.
        derivedStateOf { (imageWidthPx / 1.78f).toInt().coerceAtLeast(1) }
    }
    // Remembered across recompositions so each URL is enqueued once. The effect below clears it on
    // restart, so a new hotel list or image size can request images again.
    val prefetchedUrls = remember { mutableSetOf<String>() }
    // Prefetches the images of the hotels just below the visible ones
    LaunchedEffect(listState, hotels, imageWidthPx, imageHeightPx) {
        prefetchedUrls.clear()
        // Emits the index of the last visible LazyColumn item, skips frames with nothing laid out,
        // and reacts only when that index changes.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                for (index in lastVisibleIndex until lastVisibleIndex + PREFETCH_DISTANCE) {
                    // Indices past the end of the list, such as the loading footer, are skipped.
                    val hotel = hotels.getOrNull(index) ?: continue
                    // Hotels for which the selector finds no image URL are skipped.
                    val url = hotelImageSelector.imageUrlForHotel(hotel, imageWidthPx) ?: continue
                    // add returns false for a URL already in the set, so duplicates are not
                    // enqueued twice.
                    if (prefetchedUrls.add(url)) {
                        // enqueue only starts the request and does not wait for it; the result is
                        // expected to land in Coil's caches for when the row composes.
                        imageLoader.enqueue(
                            ImageRequest.Builder(context)
                                .data(url)
                                .size(imageWidthPx, imageHeightPx)
                                .build()
                        )
                    }
                }
            }
    }
    // isLoading and hotels.size are keys, so the flow restarts when a page starts or finishes
    // loading. The first emission of the fresh flow passes distinctUntilChanged, so a list still
    // near its end after a page arrives triggers onLoadMore again.
    LaunchedEffect(listState, isLoading, hotels.size, loadMoreThreshold) {
        // Computes a single near-end flag from the layout.
        snapshotFlow {
            // The count includes the header and any loading footer, so 20 hotels and no footer
            // give 21.
            val totalItems = listState.layoutInfo.totalItemsCount
            val lastVisibleItemIndex =
                (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1
            // With 21 items and a threshold of 3, this becomes true once item index 17, that is
            // hotels[16], is visible.
            val isNearEndOfThePage = lastVisibleItemIndex >= totalItems - loadMoreThreshold
            // The totalItems > 0 check keeps an empty, not yet measured list from counting as near
            // the end.
            totalItems > 0 && isNearEndOfThePage
        }
            .distinctUntilChanged()
            .filter { isNearEnd -> isNearEnd && !isLoading }
            .collect { onLoadMore() }
    }
    LazyColumn(modifier = modifier, state = listState) {
        // Header item at index 0. The value returned by InfiniteListDestinationItem is invoked
        // with this item's LazyItemScope.
        item {
            InfiniteListDestinationItem(
                destination = destination,
                onDestinationOverviewClick = onDestinationOverviewClick,
            )(this)
        }
        // Keys come from hotel.id, so ids must be unique; LazyColumn rejects duplicate keys. The
        // index passed on is the hotel's position in hotels, without the header offset.
        itemsIndexed(hotels, key = { _, hotel -> hotel.id }) { index, hotel ->
            HotelListItem(
                hotel = hotel,
                index = index,
                onHotelClick = onHotelClick,
                onShareIconClick = onShareIconClick,
                onFavoritesIconClick = onFavoritesIconClick,
                onLoginClick = onLoginClick,
                onOtaBannerClick = onOtaBannerClick,
                banner = banner,
                otaBannerPosition = otaBannerPosition,
                onHotelInView = onHotelInView,
            )
        }

        // Footer spinner for later pages only; the first load uses the centred spinner of
        // HotelListScreenContent.
        if (hotels.isNotEmpty() && isLoading) {
            item { HotelListLoadingItem() }
        }
    }
}

/**
 * One hotel row, followed by the OTA banner when the row stands at otaBannerPosition.
 */
@Composable
private fun HotelListItem(
    hotel: Hotel,
    index: Int,
    onHotelClick: (Hotel, Int) -> Unit,
    onShareIconClick: (Hotel) -> Unit,
    onFavoritesIconClick: (Hotel) -> Unit,
    onLoginClick: () -> Unit,
    onOtaBannerClick: () -> Unit,
    banner: WebConfig.Ota.Banner?,
    otaBannerPosition: Int,
    onHotelInView: (Hotel, Int) -> Unit,
) {
    // Runs on every composition of this item, so the callback can fire more than once for the same
    // hotel, for example on recomposition or when the row scrolls back into view.
    onHotelInView(hotel, index)
    HotelItem(
        hotel = hotel,
        onClick = OpenHotelAction({ position, clickedHotel -> onHotelClick(clickedHotel, position) }, index, otaBannerPosition, hotel),
        onShareIconClick = ShareHotelAction(onShareIconClick, hotel),
        onFavoritesIconClick = FavoriteHotelAction(onFavoritesIconClick, hotel),
        onLoginClick = onLoginClick,
    )
    // The banner sits inside the same lazy item as the hotel row, so it scrolls and is keyed
    // together with it. A negative position, as in the preview, never matches an index.
    if (index == otaBannerPosition && banner != null) {
        OtaComposeView(
            modifier = Modifier.padding(
                start = BrivoNoTheme.dimens.materialMargin,
                end = BrivoNoTheme.dimens.materialMargin,
                bottom = BrivoNoTheme.dimens.materialMarginDouble,
            ),
            title = banner.textTitle,
            highlight = banner.textHighlight,
            subtitle = banner.textSubtitle,
            onClick = onOtaBannerClick,
        )
    }
}

/**
 * The list footer shown while a further page loads.
 */
@Composable
private fun HotelListLoadingItem() {
    // Full-width box that centres the spinner with padding, so it forms its own row at the end of
    // the list.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(BrivoNoTheme.dimens.materialMarginDouble),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = BrivoNoTheme.colors.primaryBlue)
    }
}

/**
 * Empty result state with two link-styled actions: one to change the search criteria and one to
 * reset filters.
 */
@Composable
fun NoResultComponent(
    modifier: Modifier = Modifier,
    onChangeSearchCriteriaClick: () -> Unit,
    onResetFiltersClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Explains that the search found nothing, in the tertiary text colour.
        Text(
            text = stringResource(R.string.search_empty_description),
            textAlign = TextAlign.Center,
            style = BrivoNoTheme.typography.textL.copy(
                color = BrivoNoTheme.colors.fontColorTertiary
            ),
        )
        // Padding is applied before clickable, so the vertical margins are part of the touch area
        // too.
        Text(
            modifier = Modifier
                .padding(
                    vertical = BrivoNoTheme.dimens.materialMarginTriple
                ).clickable {
                    onChangeSearchCriteriaClick()
                },
            text = stringResource(R.string.search_empty_open_filters).uppercase(),
            textAlign = TextAlign.Center,
            style = BrivoNoTheme.typography.textL.copy(
                color = BrivoNoTheme.colors.fontColorLink
            ),
        )
        // Reset action, using a shared fallback string from the common UI module.
        Text(
            modifier = Modifier
                .clickable {
                    onResetFiltersClick()
                },
            text = stringResource(com.brivono.common.ui.R.string.button_no_results_fallback).uppercase(),
            textAlign = TextAlign.Center,
            style = BrivoNoTheme.typography.textL.copy(
                color = BrivoNoTheme.colors.fontColorLink
            ),
        )
    }
}

/**
 * Asks the selector for the hotel's main image at a square MediaSize with side width and no
 * cropping. A null result means no image, which the prefetch loop skips.
 */
fun ImageSourceSelector<Hotel>.imageUrlForHotel(hotel: Hotel, width: Int): String? =
    selectMainHotelImageSource(
        size = MediaSize.square(size = width),
        selectFor = hotel,
        crop = false,
    )

/**
 * Notice for device location being off. Its button uses the same label resource as the permission
 * notice below.
 */
@Composable
private fun DeviceLocationTurnedOffContent(
    modifier: Modifier = Modifier,
    onOpenLocationSettingsClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Explains that location is disabled, padded on both sides and centred.
        Text(
            modifier = Modifier.padding(
                start = BrivoNoTheme.dimens.materialMarginDouble,
                top = BrivoNoTheme.dimens.materialMarginTriple,
                end = BrivoNoTheme.dimens.materialMarginDouble,
                bottom = BrivoNoTheme.dimens.materialMarginDouble,
            ),
            text = stringResource(R.string.near_error_disabled),
            textAlign = TextAlign.Center,
            style = BrivoNoTheme.typography.textL
        )
        // Button that hands off to onOpenLocationSettingsClick; the text padding sets its inner
        // size.
        SecondaryButton(
            onClick = onOpenLocationSettingsClick,
            content = {
                Text(
                    modifier = Modifier.padding(
                        horizontal = BrivoNoTheme.dimens.materialMarginDouble
                    ).padding(
                        vertical = BrivoNoTheme.dimens.materialMargin
                    ),
                    text = stringResource(com.brivono.common.R.string.permissify_yes_text_fallback),
                    style = BrivoNoTheme.typography.textLBold
                )
            },
        )
    }
}

/**
 * Notice for refused location permission, with the same layout as DeviceLocationTurnedOffContent
 * but a different message and callback.
 */
@Composable
private fun LocationPermissionNotGrantedContent(
    modifier: Modifier = Modifier,
    onOpenSettingsClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Explains that the permission was not granted.
        Text(
            modifier = Modifier.padding(
                start = BrivoNoTheme.dimens.materialMarginDouble,
                top = BrivoNoTheme.dimens.materialMarginTriple,
                end = BrivoNoTheme.dimens.materialMarginDouble,
                bottom = BrivoNoTheme.dimens.materialMarginDouble,
            ),
            text = stringResource(com.brivono.common.R.string.permissify_no_text_fallback),
            textAlign = TextAlign.Center,
            style = BrivoNoTheme.typography.textL
        )
        // Button that hands off to onOpenSettingsClick.
        SecondaryButton(
            onClick = onOpenSettingsClick,
            content = {
                Text(
                    modifier = Modifier.padding(
                        horizontal = BrivoNoTheme.dimens.materialMarginDouble
                    ).padding(
                        vertical = BrivoNoTheme.dimens.materialMargin
                    ),
                    text = stringResource(com.brivono.common.R.string.permissify_yes_text_fallback),
                    style = BrivoNoTheme.typography.textLBold
                )
            },
        )
    }
}

// region Preview
@Preview
@Composable
private fun HotelListScreenContentPreview() {
    // Builds a selector from SQUARE_LIST_IMAGES that identifies hotels by their id, so the preview
    // can provide LocalHotelImageSelector.
    val hotelImageSelector = UuidImageSelector(
        sizes = MediaSizeHolder.SQUARE_LIST_IMAGES,
        idExtract = { hotel: Hotel -> hotel.id },
    )
    // Provides the selector that InfiniteList reads through LocalHotelImageSelector.
    CompositionLocalProvider(LocalHotelImageSelector provides hotelImageSelector) {
        PreviewHotelListContent()
    }
}

@Composable
private fun PreviewHotelListContent() {
    // Static preview with a named destination, no banner (position -1) and no-op callbacks.
    HotelListScreenContent(
        destination = null,
        uiState = HotelListUiState(destinationName = "test", filterSettingsModel = FilterSettingsModel()),
        banner = null,
        otaBannerPosition = -1,
        onSearchIslandClick = {},
        onOpenDrawerClick = {},
        onDestinationOverviewClick = {},
        onLoadMore = {},
        onHotelClick = { _, _ -> },
        onShareIconClick = {},
        onFavoritesIconClick = {},
        onLoginClick = {},
        onOtaBannerClick = {},
        onSortingClick = {},
        onMapClick = {},
        onOpenSettingsClick = {},
        onOpenLocationSettingsClick = {},
        onHotelInView = { _, _ -> },
        onChangeSearchCriteriaClick = {},
        onResetFiltersClick = {},
        onBackClick = {},
    )
}
// endregion
