/*
 * Holds two ready-made composable content lambdas as fields of one object, so each lambda instance
 * is built once and reused by every reader of the field. Both take colors, spacing and typography
 * from BrivoNoTheme and their texts from string resources.
 */
package com.brivono.search.presentation.screen.travellers_selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.search.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsTravellersSelectionScreenKt {
    /**
     * Draws the plus icon, which has no content description and is tinted with the link color,
     * followed by the add-room text in bold link color with material-margin horizontal padding.
     */
    var lambda1: @Composable () -> Unit =
        {
            Icon(
                painter =
                    painterResource(
                        id = com.brivono.common.ui.R.drawable.ic_plus_blue,
                    ),
                contentDescription = null,
                tint = BrivoNoTheme.colors.fontColorLink,
            )
            Text(
                text =
                    stringResource(
                        id = R.string.add_room_text,
                    ),
                modifier =
                    Modifier.padding(
                        horizontal = BrivoNoTheme.dimens.materialMargin,
                    ),
                style =
                    BrivoNoTheme.typography.textLBold.copy(
                        color = BrivoNoTheme.colors.fontColorLink,
                    ),
            )
        }

    /**
     * Needs a RowScope receiver, so it can only be invoked inside a Row-scoped slot, and shows the
     * take-over text in button style.
     */
    var lambda2: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(id = R.string.search_take_over),
                style = BrivoNoTheme.typography.textLButton,
            )
        }
}
