/*
 * Shows an optional club points pill beside a one-line, localized and pluralized points label. The
 * label reports its laid-out height into a remembered float state, and the pill reads that state,
 * so the two stay level. Until the label is first placed the height is 0f, so the pill draws once
 * with zero height before recomposing.
 */
package com.brivono.wallet.myTrips.past.ui

import android.content.res.Configuration
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.Preview

import com.brivono.common.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.util.toLocalizedNumberString

@Composable
internal fun ClubCampaignPillComponent(
    modifier: Modifier = Modifier,
    showClubPoints: Boolean,
    points: Int,
    campaignString: String?,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginHalf),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pill takes the measured height of the points text next to it.
        var textHeight by remember { mutableFloatStateOf(0f) }
        // When false the Row still fills the width but stays empty.
        if (showClubPoints) {
            ClubPointPill(
                campaignString = campaignString,
                textHeight = textHeight
            )
            // With maxLines = 1 and basicMarquee, a label too long for the space scrolls sideways
            // instead of wrapping.
            Text(
                modifier = Modifier
                    .basicMarquee()
                    .onGloballyPositioned {
                        // The height is in pixels, not dp. Writing it only recomposes the pill
                        // when the value changes.
                        textHeight = it.boundsInParent().height
                    },
                text = pluralStringResource(
                    R.plurals.point,
                    points,
                    points.toLocalizedNumberString()
                ),
                color = BrivoNoTheme.colors.shadesPurple40,
                maxLines = 1,
                style = BrivoNoTheme.typography.textMBold
            )
        }
    }
}

/**
 * Two preview annotations render the same sample in light and dark mode.
 */
@Preview(
    name = "Light theme",
    showBackground = true,
)
@Preview(
    name = "Dark theme",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true,
)
@Composable
private fun ClubCampaignPillComponentPreview() {
    // With 150 points, the plural resource picks its "other" form for English.
    ClubCampaignPillComponent(
        showClubPoints = true,
        points = 150,
        campaignString = "x55"
    )
}
