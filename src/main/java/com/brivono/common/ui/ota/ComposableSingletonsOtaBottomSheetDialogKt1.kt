package com.brivono.common.ui.ota

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

// Label of the contact call-to-action button in the OTA bottom sheet
internal val contactButtonText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.contact_page_c2a_title),
        color = BrivoNoTheme.colors.primaryBlue,
        style = BrivoNoTheme.typography.textLButton
    )
}
