/*
 * Builds a dismissible Compose popup with a close button, an optional title and an optional
 * description, all styled from BrivoNoTheme. The system dismiss request (back press or outside
 * tap) and the close icon both call the same onDismiss, so the caller decides whether the popup
 * actually goes away.
 */
package com.brivono.common.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * A null string and an empty string are handled the same way: that text is left out, so with both
 * absent only the close button remains.
 */
@Composable
fun BasicPopupDialog(
    title: AnnotatedString?,
    description: AnnotatedString?,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = { onDismiss() },
    ) {
        // Background comes before padding, so the rounded fill also covers the padding area.
        // Scroll comes after padding, so long text scrolls inside the fixed margins instead of
        // growing past the dialog.
        Column(
            modifier = Modifier
                .background(
                    color = BrivoNoTheme.colors.primaryBackground,
                    shape = RoundedCornerShape(size = BrivoNoTheme.dimens.cardViewRadius),
                )
                .padding(
                    start = BrivoNoTheme.dimens.materialMarginTriple,
                    top = BrivoNoTheme.dimens.materialMargin,
                    end = BrivoNoTheme.dimens.materialMarginTriple,
                    bottom = BrivoNoTheme.dimens.materialMarginTriple,
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With End alignment, only this button sits at the far edge, while the texts stay at
            // Start.
            IconButton(
                onClick = { onDismiss() },
                modifier = Modifier.size(BrivoNoTheme.dimens.materialMarginTriple).align(Alignment.End),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_tertiary),
                    contentDescription = null,
                )
            }
            if (title?.isNotEmpty() == true) {
                Text(
                    text = title,
                    style = BrivoNoTheme.typography.headlineS,
                )
            }
            // The top padding is applied even when the title is hidden.
            if (description?.isNotEmpty() == true) {
                Text(
                    text = description,
                    modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMargin),
                    style = BrivoNoTheme.typography.textM,
                )
            }
        }
    }
}

@Preview
@Composable
private fun BasicPopupDialogPreview() {
    // The preview passes a long resource string, which exercises the vertical scroll.
    BasicPopupDialog(
        title = AnnotatedString("Test Title"),
        description = AnnotatedString(stringResource(R.string.example_long_text)),
        onDismiss = {},
    )
}
