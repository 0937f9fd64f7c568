/*
 * A collapsible settings section: a clickable title row toggles whether the caller's content is
 * shown. CollapsableSetting owns the expanded flag and passes it down with a toggle callback,
 * while CollapsableTitle only draws it as a chevron and text. The section starts collapsed.
 */
package com.brivono.settings.hidden.settings.compose.customclubcampaign

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun CollapsableSetting(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit,
) {
    // rememberSaveable keeps the flag across activity recreation, such as rotation, which plain
    // remember would lose.
    var expanded by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // State flows down as expanded and changes flow up through the lambda, so the title holds
        // no state itself.
        CollapsableTitle(
            title = title,
            expanded = expanded,
            onCollapsableClick = {

                expanded = !expanded
            }
        )

        // When collapsed, content is not composed at all, so state inside it is dropped rather
        // than hidden.
        if (expanded) {

            content()
        }
    }
}

@Composable
private fun CollapsableTitle(
    modifier: Modifier = Modifier,
    title: String,
    expanded: Boolean,
    onCollapsableClick: () -> Unit,
) {
    // fillMaxWidth before clickable makes the whole row width tappable; SpaceBetween pushes the
    // chevron to the far end.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onCollapsableClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = title,
            style = BrivoNoTheme.typography.textM,
        )

        Icon(
            painter = painterResource(
                if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
            ),
            contentDescription = if (expanded) "Collapse" else "Expand"
        )
    }
}

/**
 * Shows the section with a resource title and placeholder body.
 */
@Composable
fun CollapsableSettingPreview() {
    CollapsableSetting(
        modifier = Modifier,
        title = stringResource(com.brivono.R.string.hidden_setting_club_campaign_title),
        content = {
            Text("Bla bla bla")
        }
    )
}
