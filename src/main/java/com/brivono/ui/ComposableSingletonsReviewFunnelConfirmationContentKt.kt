/*
 * Two composable lambdas that each lay out a button's content as an uppercased text label, a small
 * spacer and a right-chevron icon centred vertically in a Row. The first is a RowScope extension,
 * so it can only be invoked inside a row-like content slot. The second is a plain composable. Both
 * read dimensions, strings, the drawable and BrivoNoTheme values at composition time, so they
 * follow the current configuration and theme.
 */
package com.brivono.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

import java.util.Locale

object ComposableSingletonsReviewFunnelConfirmationContentKt {

    /**
     * Content of the upload photos primary button.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Row(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.material_margin))) {
            // The label is uppercased with Locale.ROOT so its casing does not follow device-locale
            // rules, such as Turkish dotted and dotless i.
            Text(
                text = stringResource(com.brivono.R.string.review_funnel_upload_photos).uppercase(Locale.ROOT),
                style = BrivoNoTheme.typography.textLButton
            )
            // The icon below also has a start padding of this same dimension, so the visible gap
            // between label and chevron is twice hc_border_half_padding.
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.hc_border_half_padding)))
            // align here uses the inner Row's scope, not the RowScope the lambda receives.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_white),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = dimensionResource(R.dimen.hc_border_half_padding))
            )
        }
    }

    /**
     * Content of the show review button.
     */
    internal val lambda2: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(
                vertical = dimensionResource(R.dimen.material_margin),
                horizontal = dimensionResource(R.dimen.hc_border_half_padding)
            )
        ) {
            Text(
                text = stringResource(com.brivono.R.string.review_funnel_show_review).uppercase(Locale.ROOT),
                color = BrivoNoTheme.colors.primaryBlue,
                style = BrivoNoTheme.typography.textLBold
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.hc_border_half_padding)))
            // The tint replaces the drawable's own colour with fontColorLink.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_white),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = dimensionResource(R.dimen.hc_border_half_padding)),
                tint = BrivoNoTheme.colors.fontColorLink
            )
        }
    }
}
