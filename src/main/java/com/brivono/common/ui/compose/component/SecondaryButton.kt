/*
 * Draws an outlined Material 3 button styled from the BrivoNoTheme tokens: rounded corners from
 * the theme button corner radius, a 1 dp primaryBlue border and a transparent container, around
 * content and a click handler supplied by the caller.
 */
package com.brivono.common.ui.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * The default padding is the greater theme margin horizontally and the standard theme margin
 * vertically. Callers pass their own PaddingValues to replace both at once. The modifier is
 * applied to the OutlinedButton itself.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(
        horizontal = BrivoNoTheme.dimens.materialMarginGreater,
        vertical = BrivoNoTheme.dimens.materialMargin,
    ),
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        contentPadding = paddingValues,
        shape = RoundedCornerShape(BrivoNoTheme.dimens.buttonCornerRadius),
        border = BorderStroke(
            width = 1.dp,
            color = BrivoNoTheme.colors.primaryBlue,
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
        ),
        modifier = modifier,
    ) {
        content()
    }
}

/**
 * The preview renders the button with a click that does nothing and a plain text label.
 */
@Preview
@Composable
fun SecondaryButtonPreview() {
    SecondaryButton(
        onClick = {},
    ) {
        Text(text = "secondary")
    }
}
