/*
 * Renders the body of the logged-in user's profile overview by filling the two slots of
 * ProfileOverviewContainer. The header slot shows the avatar, a club-level badge or premium marks,
 * the username and a "show profile" link. The main slot scrolls through the club card, the menu
 * rows and the logout link. The code holds no state of its own beyond the scroll position: every
 * value arrives as a parameter and every tap leaves through a lambda. Whether currentClubLevel is
 * null decides between the club styling and the premium styling in the header.
 */
package com.brivono.profile.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brivono.common.app.AppConstants
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.profile.presentation.ui.components.ClubCard
import com.brivono.profile.presentation.ui.components.ProfileOverviewItem

/**
 * Opaque ARGB colours (alpha FF) for the gradient stops, ordered left to right.
 */
private val startColor = Color(0xFFFC8281)
private val midColor = Color(0xFFE179D3)
private val endColor = Color(0xFF5C2A86)
/**
 * Both the avatar ring and the level badge draw this list as a horizontal gradient, so editing it
 * changes the two together.
 */
val clubGradientColors = listOf(startColor, midColor, endColor)

/**
 * A null currentClubLevel means the user has no club level, and it alone decides whether any club
 * UI appears. nextClubLevel and the minimum-point values are passed to ClubCard unchanged and are
 * not checked here.
 */
@Composable
fun LoggedInUserScreenContent(
    modifier: Modifier = Modifier,
    profileImageUrl: String?,
    username: String,
    isPremiumUser: Boolean,
    currentClubLevel: String?,
    nextClubLevel: String?,
    activePoints: Int?,
    pendingPoints: Int?,
    currentMinPoints: Int?,
    nextMinPoints: Int?,
    canViewHiddenSettings: Boolean,
    onMyPremiumClick: () -> Unit,
    onMyBookingsClick: () -> Unit,
    onMyVouchersClick: () -> Unit,
    onShowProfileClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onClubDetailsClick: () -> Unit,
    onClubPointsOverviewClick: () -> Unit,
    onHelpClick: () -> Unit,
    onHiddenSettingsClick: () -> Unit,
    onDebugSettingsClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    // The header lambda applies the modifier it receives from the container to its root Column.
    // The main lambda receives none and sizes itself with fillMaxSize.
    ProfileOverviewContainer(
        modifier = modifier,
        topAreaContent = { topAreaContentModifier ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = topAreaContentModifier
            ) {
                // The outer Box has the container size and the photo inside has profileImageSize,
                // centred. Any space between the two is where the club ring shows.
                Box(
                    modifier = Modifier
                        .size(BrivoNoTheme.dimens.profileContainerImageSize)
                        .then(
                            if (currentClubLevel != null) {
                                // The 4 dp gradient ring is drawn only for users with a club
                                // level.
                                Modifier.border(
                                    width = 4.dp,
                                    brush = Brush.horizontalGradient(colors = clubGradientColors),
                                    shape = CircleShape
                                )
                            } else {
                                // The bare Modifier adds nothing to the chain, so users without a
                                // club level get no ring.
                                Modifier
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Coil gets the same placeholder for loading, error and a null model
                    // (fallback), so a null profileImageUrl still shows the placeholder.
                    // FillBounds stretches the image to the square without keeping its aspect
                    // ratio, and the clip then makes it round.
                    AsyncImage(
                        model = profileImageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(BrivoNoTheme.dimens.profileImageSize)
                            .clip(CircleShape)
                            .align(Alignment.Center),
                        placeholder = painterResource(id = R.drawable.ic_user_placeholder),
                        error = painterResource(id = R.drawable.ic_user_placeholder),
                        fallback = painterResource(id = R.drawable.ic_user_placeholder),
                        contentScale = ContentScale.FillBounds
                    )

                    // This badge comes after the image, so the Box draws it on top, at the
                    // top-right corner. It appears only for premium users without a club level, so
                    // it never shows together with the ring.
                    if (isPremiumUser && currentClubLevel == null) {
                        Image(
                            painter = painterResource(id = com.brivono.profile.R.drawable.ic_premium_diamond_white),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                        )
                    }
                }

                // The -4 dp offset moves the pill up so it slightly overlaps the bottom of the
                // avatar, and the offset does not change the space the pill takes in the layout.
                if (currentClubLevel != null) {
                    // The modifier order matters here. The first padding adds space below, outside
                    // the pill. Shadow and background use the same rounded shape so the shadow
                    // follows the pill's outline. The last padding is the inner spacing around the
                    // icon and label.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .offset(y = (-4).dp)
                            .padding(bottom = BrivoNoTheme.dimens.materialMarginDouble)
                            .shadow(
                                elevation = 2.dp,
                                shape = RoundedCornerShape(BrivoNoTheme.dimens.roundedCornerSize)
                            )
                            .background(
                                brush = Brush.horizontalGradient(colors = clubGradientColors),
                                shape = RoundedCornerShape(BrivoNoTheme.dimens.roundedCornerSize)
                            )
                            .padding(
                                horizontal = BrivoNoTheme.dimens.materialMargin,
                                vertical = BrivoNoTheme.dimens.materialMarginHalf
                            )
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_club),
                            contentDescription = null
                        )
                        // Inside the null check, currentClubLevel is smart-cast to a non-null
                        // String.
                        Text(
                            modifier = Modifier.padding(start = BrivoNoTheme.dimens.materialMarginHalf),
                            text = currentClubLevel,
                            style = BrivoNoTheme.typography.textMBold.copy(
                                color = BrivoNoTheme.colors.fontColorOnDark
                            )
                        )
                    }
                }

                // This uses the same condition as the diamond badge, so the premium label and the
                // badge always appear together.
                if (isPremiumUser && currentClubLevel == null) {
                    Text(
                        modifier = Modifier
                            .padding(bottom = BrivoNoTheme.dimens.materialMarginHalf),
                        text = stringResource(id = com.brivono.profile.R.string.premium_member_text),
                        style = BrivoNoTheme.typography.textMBold.copy(color = BrivoNoTheme.colors.shadesPremium)
                    )
                }

                Text(
                    modifier = Modifier.padding(bottom = BrivoNoTheme.dimens.materialMarginGreater),
                    text = username,
                    style = BrivoNoTheme.typography.headlineS
                )

                // Kotlin's uppercase() is locale-independent, so the link shows in capitals
                // whatever the resource's casing. The click area is only the text itself.
                Text(
                    modifier = Modifier.clickable { onShowProfileClick() },
                    text = stringResource(id = com.brivono.profile.R.string.profile_show).uppercase(),
                    style = BrivoNoTheme.typography.textLBold.copy(color = BrivoNoTheme.colors.fontColorLink)
                )
            }
        },
        mainContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // Null point counts become 0 before reaching ClubCard, so null activePoints
                // arrives as 0. The threshold values stay nullable. With the preview's data the
                // card receives 1500 active, 150 pending, and thresholds of 0 and 3000.
                if (currentClubLevel != null) {
                    ClubCard(
                        modifier = Modifier.padding(
                            start = BrivoNoTheme.dimens.materialMarginDoubleAndHalf,
                            top = BrivoNoTheme.dimens.materialMarginDoubleAndHalf,
                            end = BrivoNoTheme.dimens.materialMarginDoubleAndHalf
                        ),
                        currentPoints = activePoints ?: 0,
                        pendingPoints = pendingPoints ?: 0,
                        currentLevel = currentClubLevel,
                        nextLevel = nextClubLevel,
                        currentMinPoints = currentMinPoints,
                        nextMinPoints = nextMinPoints,
                        onClubDetailsClick = onClubDetailsClick,
                        onClubPointsOverviewClick = onClubPointsOverviewClick
                    )
                }

                // The top padding separates the menu from the club card, or from the top of the
                // area when there is no card.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(
                            start = BrivoNoTheme.dimens.materialMarginTriple,
                            top = BrivoNoTheme.dimens.materialMarginDouble,
                            end = BrivoNoTheme.dimens.materialMarginTriple,
                        )
                ) {
                    // This row depends only on isPremiumUser and not on the club level. A premium
                    // club member therefore sees the club header and still gets this row.
                    if (isPremiumUser) {
                        ProfileOverviewItem(
                            iconResId = R.drawable.ic_premium,
                            text = stringResource(id = R.string.main_premium_manager),
                            onClick = onMyPremiumClick
                        )
                    }
                    // Bookings, vouchers, settings and help are always shown, in this order.
                    ProfileOverviewItem(
                        iconResId = R.drawable.ic_suitcase,
                        text = stringResource(id = R.string.main_booking_manager),
                        onClick = onMyBookingsClick
                    )
                    ProfileOverviewItem(
                        iconResId = R.drawable.ic_voucher,
                        text = stringResource(id = R.string.main_booking_vouchers),
                        onClick = onMyVouchersClick
                    )
                    ProfileOverviewItem(
                        iconResId = R.drawable.ic_settings,
                        text = stringResource(id = R.string.main_settings),
                        onClick = onSettingsClick
                    )
                    ProfileOverviewItem(
                        iconResId = R.drawable.ic_bubble,
                        text = stringResource(id = R.string.main_help_feedback),
                        onClick = onHelpClick
                    )
                    // Hidden settings depend on the flag passed in by the caller.
                    if (canViewHiddenSettings) {
                        ProfileOverviewItem(
                            iconResId = R.drawable.ic_settings,
                            text = stringResource(id = R.string.main_hidden_settings),
                            onClick = onHiddenSettingsClick
                        )
                    }
                    // The debug row depends only on the constant AppConstants.DEBUG and not on
                    // canViewHiddenSettings, so both extra rows can appear together. Both reuse
                    // the settings icon.
                    if (AppConstants.DEBUG) {
                        ProfileOverviewItem(
                            iconResId = R.drawable.ic_settings,
                            text = stringResource(id = R.string.main_debug_settings),
                            onClick = onDebugSettingsClick
                        )
                    }
                    // Padding comes before clickable in the chain, so the tap area is only the
                    // text and not the spacing around it.
                    Text(
                        text = stringResource(id = com.brivono.profile.R.string.profile_button_logout),
                        style = BrivoNoTheme.typography.textLBold.copy(color = BrivoNoTheme.colors.fontColorLink),
                        modifier = Modifier
                            .padding(
                                top = BrivoNoTheme.dimens.materialMarginTriple,
                                bottom = BrivoNoTheme.dimens.materialMarginDouble
                            )
                            .clickable { onLogoutClick() }
                    )
                }
            }
        }
    )
}

/**
 * The preview shows a non-premium club member: ring, level pill and club card are visible, with no
 * premium marks and no hidden-settings row. The debug row follows AppConstants.DEBUG.
 */
@Preview
@Composable
private fun LoggedInUserScreenContentPreview() {
    LoggedInUserScreenContent(
        profileImageUrl = null,
        username = "username",
        isPremiumUser = false,
        currentClubLevel = "Basic",
        nextClubLevel = "Select",
        activePoints = 1500,
        pendingPoints = 150,
        currentMinPoints = 0,
        nextMinPoints = 3000,
        canViewHiddenSettings = false,
        onMyPremiumClick = {},
        onMyBookingsClick = {},
        onMyVouchersClick = {},
        onShowProfileClick = {},
        onSettingsClick = {},
        onClubDetailsClick = {},
        onClubPointsOverviewClick = {},
        onHelpClick = {},
        onHiddenSettingsClick = {},
        onDebugSettingsClick = {},
        onLogoutClick = {}
    )
}
