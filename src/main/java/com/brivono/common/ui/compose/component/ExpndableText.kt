/*
 * Shows text cut to a set number of lines with an ellipsis, plus a show-more or show-less toggle
 * row under it. Two remembered flags drive it. `expanded` sets the line limit, the label and the
 * chevron. `showMore` is recomputed from each text layout. A click flips `expanded`, which lays
 * the text out again and updates `showMore` in turn.
 */
package com.brivono.common.ui.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = BrivoNoTheme.typography.textM,
    collapsedMaxLines: Int = 2,
    moreLabel: String = stringResource(R.string.show_more_text),
    lessLabel: String = stringResource(R.string.show_less_text),
) {
    // Starts false, so the first layout is always collapsed; when true the line limit becomes
    // Int.MAX_VALUE.
    var expanded by remember { mutableStateOf(false) }
    // Written only from onTextLayout, so on the first composition it is false and the toggle
    // appears one recomposition later. It is also set false whenever the text is expanded.
    var showMore by remember { mutableStateOf(value = false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            maxLines = if (expanded) Int.MAX_VALUE else collapsedMaxLines,
            overflow = TextOverflow.Ellipsis,
            // The toggle is only offered when the collapsed text does not fit
            onTextLayout = { result ->
                showMore = !expanded && result.hasVisualOverflow
            },
            style = textStyle,
        )
        // Both checks are needed because `showMore` is false while expanded. Without `expanded`
        // here the row would vanish after expanding and the text could not be collapsed again.
        if (showMore || expanded) {
            // The whole row, label and icon together, is the click target.
            Row(
                modifier = Modifier
                    .padding(
                        top = BrivoNoTheme.dimens.materialMarginHalf,
                    )
                    .clickable { expanded = !expanded },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = if (expanded) lessLabel else moreLabel,
                    style = BrivoNoTheme.typography.textSBold.copy(
                        color = BrivoNoTheme.colors.fontColorLink,
                    ),
                )
                // contentDescription is null because the label text beside the icon already
                // carries the meaning.
                Icon(
                    painter = if (expanded) {
                        painterResource(id = R.drawable.ic_chevron_up)
                    } else {
                        painterResource(
                            id = R.drawable.ic_chevron_down,
                        )
                    },
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = BrivoNoTheme.colors.fontColorLink,
                )
            }
        }
    }
}

@Preview
@Composable
private fun ExpandableTextPreview() {
    // A long repeated string, so the default two-line limit can overflow and the toggle row
    // appears.
    ExpandableText(
        text = "test test test test test test test test test test test test test test test test test test test test test test test test test test test test",
    )
}
