/*
 * Renders the profile screen shown to a user who is not logged in, as a stateless composable that
 * only reports taps through callbacks. It fills two slots of ProfileOverviewContainer: a top area
 * with a placeholder avatar and a login link, and a scrollable list of ProfileOverviewItem rows.
 * The rows shown depend on the caller's canViewHiddenSettings flag and on AppConstants.DEBUG. No
 * state is kept here except the list's scroll position.
 */
package com.brivono.profile.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.brivono.common.app.AppConstants
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.profile.presentation.ui.components.ProfileOverviewItem

/**
 * Each callback is passed straight to one clickable element, so the caller owns all navigation;
 * the modifier is applied to the container as a whole, not to either slot.
 */
@Composable
fun NotLoggedInUserScreenContent(
    modifier: Modifier = Modifier,
    canViewHiddenSettings: Boolean,
    onLoginTextClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onHiddenSettingsClick: () -> Unit,
    onHelpClick: () -> Unit,
    onDebugSettingsClick: () -> Unit,
) {
    // The top slot must apply the modifier handed to it by the container, topAreaContentModifier,
    // rather than a fresh Modifier, or the layout the container sets for that area is lost.
    ProfileOverviewContainer(
        modifier = modifier,
        topAreaContent = { topAreaContentModifier ->
            Column(
                modifier = topAreaContentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Dimensions are read from the theme inside composition, so spacing follows
                // whatever BrivoNoTheme provides.
                val dimens = BrivoNoTheme.dimens

                // The avatar carries a null contentDescription, so screen readers skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_user_placeholder),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = dimens.materialMarginTriple)
                        .size(dimens.profileImageSize)
                        .clip(CircleShape),
                )
                // The login label is uppercased at render time from the localized string, and only
                // the text's own bounds respond to taps.
                Text(
                    text = stringResource(R.string.main_login).uppercase(),
                    modifier = Modifier
                        .padding(top = dimens.materialMarginQuintuple)
                        .clickable { onLoginTextClick() },
                    style = BrivoNoTheme.typography.textLBold.copy(
                        color = BrivoNoTheme.colors.fontColorLink,
                    ),
                )
            }
        },
        mainContent = {
            val scrollState = rememberScrollState()
            val dimens = BrivoNoTheme.dimens

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = dimens.materialMarginTriple,
                        vertical = dimens.materialMarginDouble,
                    )
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Settings and help rows always appear first, in this fixed order, ahead of any
                // optional rows.
                ProfileOverviewItem(
                    iconResId = R.drawable.ic_settings,
                    text = stringResource(R.string.main_settings),
                    onClick = onSettingsClick,
                )
                ProfileOverviewItem(
                    iconResId = R.drawable.ic_bubble,
                    text = stringResource(R.string.main_help_feedback),
                    onClick = onHelpClick,
                )
                // The hidden settings row appears only when the caller passes true; it reuses the
                // settings icon, so only its label sets it apart.
                if (canViewHiddenSettings) {
                    ProfileOverviewItem(
                        iconResId = R.drawable.ic_settings,
                        text = stringResource(R.string.main_hidden_settings),
                        onClick = onHiddenSettingsClick,
                    )
                }
                // This row depends on a build constant rather than a parameter, so the caller
                // cannot hide it; with both conditions true the list has four rows.
                if (AppConstants.DEBUG) {
                    ProfileOverviewItem(
                        iconResId = R.drawable.ic_settings,
                        text = stringResource(R.string.main_debug_settings),
                        onClick = onDebugSettingsClick,
                    )
                }
            }
        },
    )
}

/**
 * The preview passes false for the hidden settings flag, so it shows two rows, plus the debug row
 * when DEBUG is true.
 */
@Preview
@Composable
private fun NotLoggedInUserScreenContentPreview() {
    NotLoggedInUserScreenContent(
        canViewHiddenSettings = false,
        onLoginTextClick = {},
        onSettingsClick = {},
        onHiddenSettingsClick = {},
        onHelpClick = {},
        onDebugSettingsClick = {},
    )
}
