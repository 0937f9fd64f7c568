/*
 * Renders one hotel entry of a Compose list: a photo area, a details block, and then either an
 * ad-ranking block or the best-offer block with its labels and prices. HotelItem picks the layout
 * from the screen width. On wide screens the photo and content sit side by side; otherwise they
 * are stacked. The hotel and the click callbacks are passed down through private composables, and
 * nothing is stored between compositions except values remembered inside the image area. The
 * item-wide onClick is reused by the ad block's button, so both open the same destination.
 */
package com.brivono.destination.ui.hotellist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.brivono.common.api.ParentType
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.AdRankingStatus
import com.brivono.common.api.search.model.Offer
import com.brivono.common.api.search.model.OfferLabel
import com.brivono.common.api.search.model.Price
import com.brivono.common.api.search.model.offer.isMobileRatesLabel
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.component.DashedDivider
import com.brivono.common.ui.compose.component.SecondaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.compose.utils.dpToPx
import com.brivono.common.ui.extensions.replaceCommaByDot
import com.brivono.common.ui.tools.HotelBadgeProvider
import com.brivono.common.util.PriceFormatter
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.destination.domain.model.Destination
import com.brivono.destination.domain.model.Hotel
import com.brivono.destination.domain.model.HotelAward
import com.brivono.destination.ui.hotellist.LocalAppConfig
import com.brivono.destination.ui.hotellist.LocalHotelImageSelector
import com.brivono.destination.ui.hotellist.imageUrlForHotel
import com.brivono.destination.ui.hotellist.tools.formatReviewOwnerText
import com.brivono.destination.ui.hotellist.tools.getDestinationName
import com.brivono.destination.ui.hotellist.tools.getRecommendationText
import com.brivono.destination.ui.hotellist.tools.getStarsDrawable
import kotlin.math.abs

/**
 * These plain numbers are turned into dp where they are used. The tablet photo is a fixed 232 by
 * 174 dp box, and a circle button is a 20 dp icon plus 6 dp padding on each side, 32 dp across.
 */
private const val circleButtonInnerPadding = 6
private const val smallIconSize = 20
private const val tabletHotelImageHeight = 174
private const val tabletHotelImageWidth = 232

/**
 * The three colour stops of the radial gradient that AwardChip paints when the award is not gold.
 */
private val awardBackgroundColors = listOf(
    Color(0xFFEBEFC4),
    Color(0xFF85B7B2),
    Color(0xFF34A0C3),
)

/**
 * The gradient stops that AwardChip uses instead when isGold is true.
 */
private val goldAwardBackgroundColors = listOf(
    Color(0xFFFCED67),
    Color(0xFFD2B84E),
    Color(0xFFD2B84E),
)

/**
 * The public entry point for one list row. The whole Column is clickable, so a tap anywhere
 * outside the inner clickable buttons calls onClick. isAdOffer is true whenever the hotel carries
 * an adRankingStatus. Both branches build the same children in the same order; they differ only in
 * the wrapping Row and in the divider spacing.
 */
@Composable
fun HotelItem(
    modifier: Modifier = Modifier,
    hotel: Hotel,
    onClick: () -> Unit,
    onShareIconClick: () -> Unit,
    onFavoritesIconClick: () -> Unit,
    onLoginClick: () -> Unit,
) {

    // The comparison is strict, so a width of exactly 600 dp still gets the stacked phone layout.
    // Reading LocalConfiguration makes this recompose when the screen width changes, for example
    // on rotation.
    val isTablet = LocalConfiguration.current.screenWidthDp > 600

    Column(
        modifier = modifier.clickable(onClick = onClick)
    ) {
        if (isTablet) {
            // On wide screens the fixed-size photo is on the left and the text and offer content
            // is placed to its right.
            Row {
                HotelImageComponent(
                    hotel = hotel,
                    isAdOffer = hotel.adRankingStatus != null,
                    isTablet = true,
                    onShareIconClick = onShareIconClick,
                    onFavoritesIconClick = onFavoritesIconClick,
                )
                HotelMainContent(
                    hotel = hotel,
                    onClick = onClick,
                    onLoginClick = onLoginClick,
                )
            }
            // The tablet divider has equal space above and below. The phone divider below uses a
            // single margin on top and a double margin underneath.
            HorizontalDivider(
                color = BrivoNoTheme.colors.neutralGray90,
                modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMargin),
            )
        } else {
            HotelImageComponent(
                hotel = hotel,
                isAdOffer = hotel.adRankingStatus != null,
                isTablet = false,
                onShareIconClick = onShareIconClick,
                onFavoritesIconClick = onFavoritesIconClick,
            )
            HotelMainContent(
                hotel = hotel,
                onClick = onClick,
                onLoginClick = onLoginClick,
            )
            HorizontalDivider(
                color = BrivoNoTheme.colors.neutralGray90,
                modifier = Modifier.padding(
                    top = BrivoNoTheme.dimens.materialMargin,
                    bottom = BrivoNoTheme.dimens.materialMarginDouble,
                ),
            )
        }
    }
}

/**
 * Shows the details block, then at most one of two blocks. An ad ranking takes precedence over the
 * best offer. If a hotel has both, only the ad block appears, and if it has neither, only the
 * details are shown.
 */
@Composable
private fun HotelMainContent(
    hotel: Hotel,
    onClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    val dimens = BrivoNoTheme.dimens
    // These are copied into local vals so that the null checks below smart-cast them to non-null
    // types for the child calls.
    val adRankingStatus = hotel.adRankingStatus
    val bestOffer = hotel.bestOffer
    Column {
        HotelDetailsComponent(hotel = hotel)
        if (adRankingStatus != null) {
            AdRankingComponent(
                adRankingStatus = adRankingStatus,
                onHotelDetailClick = onClick,
                modifier = Modifier.padding(horizontal = dimens.materialMarginDouble),
            )
        } else if (bestOffer != null) {
            BestOfferComponent(
                modifier = Modifier.padding(horizontal = dimens.materialMarginDouble),
                offer = bestOffer,
                onLoginClick = onLoginClick,
            )
        }
    }
}

@Composable
private fun HotelImageComponent(
    modifier: Modifier = Modifier,
    hotel: Hotel,
    isAdOffer: Boolean,
    isTablet: Boolean,
    onShareIconClick: () -> Unit,
    onFavoritesIconClick: () -> Unit,
) {
    // The image selector comes from a composition local rather than a parameter, so it must be
    // provided higher in the tree.
    val imageSelector = LocalHotelImageSelector.current
    val configuration = LocalConfiguration.current
    val localDensity = LocalDensity.current
    // The target width in pixels that is handed to the image URL selection. On tablets it is the
    // fixed 232 dp, which is 464 px at density 2.0. On phones it is the full screen width, so 411
    // dp at density 2.625 gives 1078.875, which rounds to 1079 px. isTablet is not a remember key,
    // but the caller computes it from the same configuration that is used as a key.
    val maxImageWidthPx: Int by remember(configuration, localDensity) {
        derivedStateOf {
            if (isTablet) {
                with(localDensity) {
                    tabletHotelImageWidth.dp.roundToPx()
                }
            } else {
                with(localDensity) {
                    configuration.screenWidthDp.dp.roundToPx()
                }
            }
        }
    }
    // The URL is recomputed only when the hotel or the pixel width changes. Any choice of
    // rendition or size is left to imageUrlForHotel.
    val imageUrl by remember(hotel, maxImageWidthPx) {
        derivedStateOf {
            imageSelector.imageUrlForHotel(hotel, maxImageWidthPx)
        }
    }

    val dimens = BrivoNoTheme.dimens
    val colors = BrivoNoTheme.colors
    val typography = BrivoNoTheme.typography
    Box(modifier = modifier) {
        // Coil shows the same no-picture drawable while loading, on failure, and when the model is
        // null, so the frame never stays empty.
        AsyncImage(
            model = imageUrl,
            placeholder = painterResource(R.drawable.hotel_nopicture),
            error = painterResource(R.drawable.hotel_nopicture),
            fallback = painterResource(R.drawable.hotel_nopicture),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .then(
                    if (isTablet) {
                        // Tablet size is fixed, and Crop fills the 232 by 174 box without
                        // distortion.
                        Modifier.size(
                            width = tabletHotelImageWidth.dp,
                            height = tabletHotelImageHeight.dp
                        )
                    } else {
                        // On phones the width fills the item and the height follows the 1.78
                        // ratio, so a 360 dp wide image is about 202 dp tall.
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.78f)
                    }
                )
        )
        // The ad badge sits at the Box's default top-start position, on top of the photo because
        // it is declared after it.
        if (isAdOffer) {
            Text(
                text = stringResource(id = R.string.ad_badge_text),
                modifier = Modifier
                    .padding(
                        start = dimens.materialMarginGreater,
                        top = dimens.materialMargin
                    )
                    .background(
                        colors.primaryBackground,
                        shape = RoundedCornerShape(dimens.smallCornerRadius)
                    )
                    .padding(dimens.materialMarginHalf),
                style = typography.textSBold
            )
        }
        // The share and favourite buttons are pinned to the top-end corner, with a half margin
        // between them.
        Row(
            modifier = Modifier
                .padding(dimens.materialMarginGreater)
                .align(Alignment.TopEnd),
        ) {
            OverlayCircleIconButton(
                iconRes = R.drawable.ic_share,
                onClick = onShareIconClick,
                tint = colors.fontColorOnDark,
            )
            // The favourite state switches both the icon, filled or outline, and its tint.
            // Toggling happens only through onFavoritesIconClick; this component keeps no state of
            // its own.
            OverlayCircleIconButton(
                iconRes = if (hotel.isFavorite) R.drawable.ic_heart_filled else R.drawable.ic_heart,
                onClick = onFavoritesIconClick,
                tint = if (hotel.isFavorite) colors.secondaryRed else colors.fontColorOnDark,
                modifier = Modifier.padding(start = dimens.materialMarginHalf),
            )
        }
        // The modifier order matters: the outer padding acts as a margin from the photo edge, then
        // the translucent background is painted, then the inner padding spaces the camera icon and
        // count from that background.
        Row(
            modifier = Modifier
                .padding(
                    start = dimens.materialMarginGreater,
                    bottom = dimens.materialMargin,
                )
                .background(
                    color = colors.primaryBlack.copy(alpha = 0.5f),
                    shape = RoundedCornerShape(dimens.smallCornerRadius)
                )
                .padding(dimens.materialMargin)
                .align(Alignment.BottomStart),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_camera_new),
                tint = colors.shadesBlue100,
                contentDescription = null,
                modifier = Modifier.size(smallIconSize.dp)
            )
            // The count is shown as a raw integer with no grouping, so 2000 appears as "2000".
            Text(
                text = hotel.pictureCount.toString(),
                modifier = Modifier.padding(start = dimens.materialMarginHalf),
                style = typography.textSBold.copy(color = colors.shadesBlue100)
            )
        }
    }
}

/**
 * Builds the text block: the name with its stars, the destination line, a row with an optional
 * award chip and the review summary, and a dashed divider that separates it from the offer or ad
 * block below.
 */
@Composable
private fun HotelDetailsComponent(modifier: Modifier = Modifier, hotel: Hotel) {
    val context = LocalContext.current
    val dimens = BrivoNoTheme.dimens
    val colors = BrivoNoTheme.colors
    val typography = BrivoNoTheme.typography

    Column(
        modifier = modifier.padding(
            start = dimens.materialMarginDouble,
            top = dimens.materialMargin,
            end = dimens.materialMarginDouble,
            bottom = 0.dp,
        ),
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f, fill = false) lets the name take only the width it needs, up to the space
            // left beside the stars. A short name keeps the stars right next to it, while a long
            // name is ellipsized on one line instead of pushing the stars out.
            Text(
                text = hotel.name,
                style = typography.textMBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f, fill = false),
            )
            // The stars come as an Android Drawable built with the context, so they are wrapped
            // with rememberDrawablePainter to be drawn by Compose.
            Image(
                painter = rememberDrawablePainter(drawable = hotel.getStarsDrawable(context)),
                contentDescription = null,
                modifier = Modifier.padding(start = dimens.materialMarginHalf),
            )
        }
        Text(
            text = hotel.getDestinationName(),
            style = typography.textS,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Row(
            modifier = Modifier.padding(top = dimens.materialMargin),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val latestAward = hotel.latestAward
            // The chip appears only when there is a latest award and HotelBadgeProvider accepts
            // its year. Otherwise the review content starts at the row's beginning.
            latestAward?.let {
                if (HotelBadgeProvider.isAwardHotel(it.year)) {
                    AwardChip(
                        isGold = it.isGoldAward,
                        modifier = Modifier.padding(end = dimens.materialMarginHalf),
                    )
                }
            }
            // Only an exact count of zero shows the no-reviews box. Any other count shows the
            // recommendation and rating block followed by the count text.
            if (hotel.reviewCount == 0) {
                // This box uses square corners, and its border is drawn on top of the grey
                // background, unlike the rounded frame in the branch with reviews.
                Box(
                    modifier = Modifier
                        .padding(end = dimens.materialMargin)
                        .background(colors.neutralGray100)
                        .border(1.dp, colors.neutralGray90)
                        .padding(dimens.materialMarginHalf),
                ) {
                    Text(
                        text = stringResource(R.string.no_current_hotel_reviews),
                        style = typography.textS,
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            } else {
                val shape = RoundedCornerShape(dimens.smallCornerRadius)
                // The outer Row carries a rounded border. The inner blue segment rounds only its
                // start corners, so it fills the left end of that frame flush while the right side
                // stays open for the rating.
                Row(
                    modifier = Modifier
                        .border(1.dp, colors.neutralGray90, shape)
                        .padding(end = dimens.materialMargin),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The blue segment holds the thumb icon and the recommendation text produced
                    // by getRecommendationText.
                    Row(
                        modifier = Modifier
                            .background(
                                color = colors.primaryBlue,
                                shape = RoundedCornerShape(
                                    topStart = dimens.smallCornerRadius,
                                    bottomStart = dimens.smallCornerRadius,
                                    topEnd = 0.dp,
                                    bottomEnd = 0.dp
                                )
                            )
                            .padding(dimens.materialMargin),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_thumb_up),
                            tint = colors.fontColorOnDark,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = dimens.materialMargin)
                                .size(dimens.iconSmallSize),
                        )
                        Text(
                            text = hotel.getRecommendationText(),
                            style = typography.textSBold.copy(color = colors.fontColorOnDark),
                        )
                    }
                    Icon(
                        painter = painterResource(id = R.drawable.hotel_sun_new),
                        tint = colors.shadesYellow,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = dimens.materialMarginHalf)
                            .size(dimens.iconMediumSize),
                    )
                    // The rating Double is formatted through the rating_format resource and
                    // followed by a separate rating_max string in regular weight.
                    Text(
                        text = stringResource(id = R.string.rating_format, hotel.rating),
                        style = typography.textSBold,
                    )
                    Text(
                        text = stringResource(id = R.string.rating_max),
                        style = typography.textS,
                    )
                }
                // The review count is formatted into a resource string and then passed through
                // replaceCommaByDot before it is shown in the secondary colour.
                Text(
                    text = stringResource(
                        id = R.string.hotel_detail_breakdown_count,
                        hotel.reviewCount,
                    ).replaceCommaByDot(),
                    style = typography.textS.copy(color = colors.fontColorSecondary),
                    modifier = Modifier.padding(start = dimens.materialMarginHalf),
                )
            }
        }
        // The divider sits below the details in every case, before the ad or offer block or at the
        // end of the item when neither exists.
        DashedDivider(modifier = Modifier.padding(vertical = dimens.materialMargin))
    }
}

/**
 * A small icon button drawn on a half-transparent black circle over the photo. Passing null for
 * both interactionSource and indication removes the ripple. clickable comes before the inner
 * padding, so the whole 32 dp circle responds to taps, not just the icon.
 */
@Composable
private fun OverlayCircleIconButton(
    modifier: Modifier = Modifier,
    iconRes: Int,
    tint: Color,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .background(
                BrivoNoTheme.colors.primaryBlack.copy(alpha = 0.5f),
                CircleShape,
            )
            .clickable(
                interactionSource = null,
                indication = null,
                onClick = onClick,
            )
            .padding(circleButtonInnerPadding.dp)
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            tint = tint,
            contentDescription = null,
            modifier = Modifier.size(smallIconSize.dp)
        )
    }
}

/**
 * A public chip with a fixed award text drawn over a radial gradient. The gradient is painted in
 * drawBehind, so it takes the chip's final measured size, padding included. The centre is at 10
 * percent of the width on the bottom edge, so a 100 by 30 px chip centres it at (10, 30). The
 * radius is 30 dp converted with dpToPx. Past that radius, Compose's default clamp tile mode
 * repeats the last colour.
 */
@Composable
fun AwardChip(
    modifier: Modifier = Modifier,
    isGold: Boolean,
) {
    val colorList = if (isGold) goldAwardBackgroundColors else awardBackgroundColors
    val smallCornerRadius = BrivoNoTheme.dimens.smallCornerRadius
    // The radius is converted once during composition, while the corner radius is converted inside
    // the draw scope.
    val endRadius = dpToPx(dp = 30.dp)
    Box(
        modifier = modifier
            .drawBehind {
                drawRoundRect(
                    brush = Brush.radialGradient(
                        colors = colorList,
                        center = Offset(x = size.width * 0.1f, y = size.height * 1f),
                        radius = endRadius,
                    ),
                    cornerRadius = CornerRadius(
                        x = smallCornerRadius.toPx(),
                        y = smallCornerRadius.toPx()
                    )
                )
            }
            .padding(
                horizontal = BrivoNoTheme.dimens.materialMargin,
                vertical = BrivoNoTheme.dimens.materialMarginHalf
            )
    ) {
        Text(
            text = stringResource(R.string.hotel_award_text),
            style = BrivoNoTheme.typography.textMBold.copy(
                color = BrivoNoTheme.colors.fontColorOnDark
            )
        )
    }
}

/**
 * Shows the ad's review title in quotes and the owner text on the left, and a button on the right.
 * A missing title or owner text becomes an empty string rather than removing the Text. The button
 * calls the same callback as a tap on the whole item.
 */
@Composable
private fun AdRankingComponent(
    modifier: Modifier = Modifier,
    adRankingStatus: AdRankingStatus,
    onHotelDetailClick: () -> Unit,
) {
    val typography = BrivoNoTheme.typography
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the text column all the width the button does not need, so long titles
        // wrap instead of squeezing the button.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = adRankingStatus.reviewTitle?.let { "\"$it\"" } ?: "",
                style = typography.textM,
            )
            Text(
                text = adRankingStatus.formatReviewOwnerText() ?: "",
                style = typography.textM,
            )
        }
        SecondaryButton(onClick = onHotelDetailClick) {
            Text(text = stringResource(id = R.string.show_hotel))
        }
    }
}

/**
 * Lays out offer labels as coloured chips that wrap onto new lines, with the same gap horizontally
 * and vertically. The colours come from the app config composition local, so that local must be
 * provided above this composable.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OfferLabelsFlowRow(
    modifier: Modifier = Modifier,
    offerLabels: List<OfferLabel>,
) {
    val appConfig = LocalAppConfig.current
    // Only an exact match with this campaign name enables the campaign colours. Any other value
    // uses the theme defaults.
    val isBlackWeekCampaign = appConfig.promoDealsCampaignName == "BLACK_WEEK_2025"
    val promoColorPack = appConfig.promoColorPack
    // Campaign colors fall back to the default label colors when they are not configured
    val backgroundColor = if (isBlackWeekCampaign) {
        // A configured colour value is wrapped with Color(...). If the pack or the specific colour
        // is absent, the default is used, so each of the two colours falls back on its own.
        promoColorPack?.promoDealsOfferLabelColor?.let { Color(it) }
            ?: BrivoNoTheme.colors.shadesWatermelon90
    } else {
        BrivoNoTheme.colors.shadesWatermelon90
    }
    val textColor = if (isBlackWeekCampaign) {
        promoColorPack?.promoDealsOfferLabelTextColor?.let { Color(it) }
            ?: BrivoNoTheme.colors.shadesWatermelon40
    } else {
        BrivoNoTheme.colors.shadesWatermelon40
    }
    val dimens = BrivoNoTheme.dimens
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimens.materialMarginGreaterHalf),
        verticalArrangement = Arrangement.spacedBy(dimens.materialMarginGreaterHalf),
    ) {
        // One chip is built per label in list order. An empty list gives an empty FlowRow, but the
        // caller's bottom padding still applies.
        offerLabels.forEach { label ->
            Row(
                modifier = Modifier
                    .background(
                        backgroundColor,
                        RoundedCornerShape(BrivoNoTheme.dimens.smallCornerRadius)
                    )
                    .padding(BrivoNoTheme.dimens.materialMarginHalf),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Labels recognised by isMobileRatesLabel get a 16 dp device icon in the text
                // colour before the title.
                if (label.isMobileRatesLabel()) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_mobile_device),
                        tint = textColor,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = BrivoNoTheme.dimens.materialMarginHalf)
                            .size(16.dp),
                    )
                }
                // A label with a null title still draws its coloured chip, with empty text.
                Text(
                    text = label.title ?: "",
                    style = BrivoNoTheme.typography.textMBold.copy(color = textColor),
                )
            }
        }
    }
}

/**
 * Splits the offer into a weighted left column with labels, an optional logged-out discount and a
 * description, and a right column with prices. Bottom alignment keeps the price column level with
 * the bottom of the left column however many labels wrap. Each piece is shown only when its value
 * is non-null.
 */
@Composable
private fun BestOfferComponent(
    modifier: Modifier = Modifier,
    offer: Offer,
    onLoginClick: () -> Unit,
) {
    val dimens = BrivoNoTheme.dimens
    val colors = BrivoNoTheme.colors
    val typography = BrivoNoTheme.typography
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            OfferLabelsFlowRow(
                modifier = Modifier.padding(bottom = dimens.materialMargin),
                offerLabels = offer.visibleDiscountLabels,
            )
            // A discount text is built only when the label has a discount with a non-zero amount
            // and a non-empty currency. The amount is made positive first, so -15.0 with "EUR" is
            // formatted as PriceFormatter.format(15.0, "EUR", 2). In any other case null is
            // passed, and the component is still shown whenever a logged-out label is found.
            offer.findLoggedOutDiscountLabel()?.let { label ->
                val discount = label.discount
                val discountText =
                    if (discount != null && discount.amount != 0.0 && discount.currency.isNotNullOrEmpty()) {
                        PriceFormatter.format(abs(discount.amount), discount.currency, 2)
                    } else {
                        null
                    }
                LoggedOutDiscountComponent(
                    Modifier.padding(vertical = dimens.materialMargin),
                    discountText,
                    onLoginClick,
                )
            }
            // The description is limited to two lines, and its end padding keeps it from running
            // into the price column.
            offer.descriptionText?.let { descriptionText ->
                Text(
                    text = descriptionText,
                    modifier = Modifier.padding(end = dimens.materialMarginDouble),
                    style = typography.textS,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            // The old price is drawn struck through in red above the main price, aligned to the
            // column's end.
            offer.strikeThroughPriceText?.let { strikeThroughPriceText ->
                Text(
                    text = strikeThroughPriceText,
                    modifier = Modifier.align(Alignment.End),
                    textDecoration = TextDecoration.LineThrough,
                    style = typography.textSBold.copy(color = colors.shadesRed40),
                )
            }
            // alignByBaseline lines up the small "from" text with the large price on their text
            // baselines, not their box edges, even though the font sizes differ.
            offer.mainPriceText?.let { mainPriceText ->
                Row {
                    Text(
                        text = stringResource(id = R.string.hotel_price_from),
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(end = dimens.materialMarginHalf),
                        style = typography.textSBold.copy(color = colors.fontColorSuccess),
                    )
                    Text(
                        text = mainPriceText,
                        modifier = Modifier.alignByBaseline(),
                        style = typography.headlineS.copy(color = colors.fontColorSuccess),
                    )
                }
            }
            offer.secondaryPriceText?.let { secondaryPriceText ->
                Row {
                    // The per-person string belongs to the destination module's R, while the
                    // imported R used elsewhere is the common UI one, so this resource is fully
                    // qualified.
                    Text(
                        text = stringResource(id = com.brivono.destination.R.string.per_person),
                        modifier = Modifier.alignByBaseline(),
                        style = typography.textS.copy(color = colors.fontColorSecondary),
                    )
                    // The secondary price is inserted into the filter_pricerange_from format
                    // string.
                    Text(
                        text = stringResource(id = R.string.filter_pricerange_from, secondaryPriceText),
                        modifier = Modifier.alignByBaseline(),
                        style = typography.textSBold.copy(color = colors.fontColorSecondary),
                    )
                }
            }
        }
    }
}

/**
 * A design-time preview of a stacked or side-by-side item, depending on the preview width, with
 * sample destinations and an offer with no labels. adRankingStatus is null, so the best-offer
 * block is shown. All callbacks do nothing.
 */
@Preview
@Composable
private fun HotelItemPreview() {
    val city = Destination(id = "id", name = "city", type = ParentType.CITY)
    val region = Destination(id = "id", name = "region", type = ParentType.REGION)
    val country = Destination(id = "id", name = "country", type = ParentType.COUNTRY)
    val offer = Offer(
        type = TravelTypeKey.PACKAGE,
        pricePerPerson = Price(),
        totalPrice = Price(),
        mainPriceText = "mainPriceText",
        secondaryPriceText = "secondaryPriceText",
        descriptionText = "descriptionText",
        offerLabels = emptyList(),
        duration = 1,
        numberOfRooms = 1,
    )
    val award = HotelAward(year = 2025, category = null)
    HotelItem(
        hotel = Hotel(
            id = "id",
            name = "test",
            bestOffer = offer,
            isFavorite = false,
            recommendation = 0.98,
            rating = 5.0,
            city = city,
            region = region,
            country = country,
            continent = null,
            latestAward = award,
            pictureCount = 2000,
            reviewCount = 1000,
            adRankingStatus = null,
            location2D = null,
        ),
        onClick = {},
        onShareIconClick = {},
        onFavoritesIconClick = {},
        onLoginClick = {},
    )
}

/**
 * A design-time preview of the ad block alone, with sample review and owner values and a no-op
 * button callback.
 */
@Preview
@Composable
private fun AdRankingPreview() {
    AdRankingComponent(
        adRankingStatus = AdRankingStatus(
            adImpressionUrl = "url",
            adClickUrl = "ad click url",
            reviewTitle = "reviewTitle",
            reviewOwnerName = "reviewOwnerName",
            ownerAgeGroup = "30_40_50_60",
        ),
        onHotelDetailClick = { },
    )
}
