/*
 * Holds the app's Compose spacing, radius and size values as one singleton that the theme hands
 * out through a composition local. Part of the values come from Android dimension resources in
 * @Composable getters, so they are resolved during composition and follow the resource qualifiers
 * of the current configuration. The rest are fixed dp constants that are the same on every device
 * and can be read outside composition.
 */
package com.brivono.common.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.R

object BrivoNoDimens {
    /**
     * Each resource-backed getter calls dimensionResource on every read, so it must run inside a
     * composable and gives the value for the current configuration rather than a cached one.
     */
    val materialMarginSmall: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.material_margin_small)

    val materialMarginHalf: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.material_margin_half)

    val materialMarginGreaterHalf: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.material_margin_greater_half)

    val materialMargin: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.material_margin)

    val materialMarginDouble: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.material_margin_double)

    val materialMarginDoubleAndHalf: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.material_margin_double_and_half)

    val materialMarginGreater: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.material_margin_greater)

    val materialMarginTriple: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.material_margin_triple)

    val materialMarginQuadruple: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.material_margin_quadruple)

    /**
     * From here the margin scale switches to fixed constants, so these two ignore resource
     * overrides that the margins above would pick up.
     */
    val materialMarginQuintuple: Dp = 40.dp

    val materialMarginSextuple: Dp = 48.dp

    //region Radius
    val largeCardViewRadius: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.cardview_radius_24)

    val cardViewRadius: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.default_cardview_radius)

    val smallCardViewRadius: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.cardview_radius_8)

    val chipDefaultRadius: Dp
        @Composable
        get() = dimensionResource(id = R.dimen.chip_default_radius)

    /**
     * Fixed values like this are plain fields set once with the object and readable from
     * non-composable code.
     */
    val buttonCornerRadius: Dp = 40.dp

    val circleRadius: Dp = 100.dp

    val roundedButtonSize: Dp = 40.dp

    val roundedCornerSize: Dp = 16.dp

    val primaryButtonVerticalContentPadding: Dp = 14.dp

    val checkboxSize: Dp = 20.dp

    val radioButtonSize: Dp = 20.dp

    val selectedRadioButtonInnerCircleSize: Dp = 6.dp

    val checkboxIconSize: Dp = 11.dp

    val calendarMonthTopPadding: Dp = 40.dp

    //endregion Radius
    val calendarSelectedItemCornerRadius: Dp = 100.dp

    val textFieldTopPadding: Dp = 20.dp

    val textFieldBottomPadding: Dp = 10.dp

    val searchCategoryBoxSize: Dp = 64.dp

    val searchItemBoxMinHeight: Dp = 56.dp


    val bookingWrapperDialogMinHeight: Dp = 552.dp

    val bookingErrorImageTopPadding: Dp = 96.dp

    val bookingLoadingButtonBottomPadding: Dp = 40.dp

    val mediumScreenWidthPadding: Dp = 80.dp

    /**
     * Three times the medium padding above: 240.dp against 80.dp.
     */
    val expandedScreenWidthPadding: Dp = 240.dp

    val searchCategoryComponentMinWidth: Dp = 90.dp

    val dashedVerticalLineHeight: Dp = 40.dp

    val bottomPaddingForKeyboard: Dp = 35.dp

    val bottomPaddingForBookingButton: Dp = 80.dp

    val elevationOnSelected: Dp = 8.dp

    /**
     * Zero elevation, paired with elevationOnSelected, so an unselected item casts no shadow and
     * selection shows as the jump to 8.dp.
     */
    val elevationOnUnselected: Dp = 0.dp

    val illustrationSize: Dp = 120.dp

    val smallCornerRadius: Dp = 4.dp

    val profileCardCornerRadius: Dp = 32.dp

    val profileImageSize: Dp = 100.dp

    /**
     * 16.dp larger than profileImageSize (116 against 100), which leaves 8.dp on each side if the
     * image is centred in it.
     */
    val profileContainerImageSize: Dp = 116.dp

    val profileContentSectionElevation: Dp = 10.dp

    val verySmallIconSize: Dp = 16.dp

    val iconSize: Dp = 24.dp

    val dialogMinHeight: Dp = 300.dp

    val iconSmallSize: Dp = 12.dp

    val iconMediumSize: Dp = 16.dp

    val defaultStrokeWidth: Dp = 1.dp
}
