/*
 * Holds ready-made composable content as lambda values: a spacer and three identical dividers
 * typed for lazy list items, plus a text label typed for a row. Because they are vals in an
 * object, each block is one instance that callers can pass in rather than a new lambda per
 * composition. Sizes, colors and text styles all come from BrivoNoTheme, so they follow the
 * current theme.
 */
package com.brivono.search.presentation.screen.travel_duration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.search.R

object `ComposableSingletons$TravelDurationScreenKt` {

    /**
     * Full-width blank gap, twice the material margin tall, for separating list sections.
     */
    internal val lambda_1: (@Composable LazyItemScope.() -> Unit) =
        @Composable {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(BrivoNoTheme.dimens.materialMarginDouble)
            )
        }

    /**
     * Light gray divider with triple-margin space beneath it; lambda_3 and lambda_4 draw the same
     * thing as separate instances.
     */
    internal val lambda_2: (@Composable LazyItemScope.() -> Unit) =
        @Composable {
            HorizontalDivider(
                modifier = Modifier.padding(bottom = BrivoNoTheme.dimens.materialMarginTriple),
                color = BrivoNoTheme.colors.neutralGray90
            )
        }

    internal val lambda_3: (@Composable LazyItemScope.() -> Unit) =
        @Composable {
            HorizontalDivider(
                modifier = Modifier.padding(bottom = BrivoNoTheme.dimens.materialMarginTriple),
                color = BrivoNoTheme.colors.neutralGray90
            )
        }

    internal val lambda_4: (@Composable LazyItemScope.() -> Unit) =
        @Composable {
            HorizontalDivider(
                modifier = Modifier.padding(bottom = BrivoNoTheme.dimens.materialMarginTriple),
                color = BrivoNoTheme.colors.neutralGray90
            )
        }

    /**
     * Label for a row with button styling, whose string resource is resolved at composition time.
     */
    internal val lambda_5: (@Composable RowScope.() -> Unit) =
        @Composable {
            Text(
                text = stringResource(R.string.search_take_over),
                style = BrivoNoTheme.typography.textLButton,
            )
        }
}
