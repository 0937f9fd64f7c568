/*
 * Wraps the Material 3 Button into a rounded, full-width button that takes its shape and padding
 * from theme dimensions and its default container colour from the theme. One overload takes any
 * row content. The other builds an optional icon plus a text label and passes them to the first,
 * which does all the styling.
 */
package com.brivono.common.ui.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@PreviewLightDark
@Composable
private fun PreviewPrimaryMButton() {
    PrimaryButton(
        onClick = {},
        content = { Text("button") }
    )
}

/**
 * fillMaxWidth is chained after the caller's modifier, so the button fills the width unless that
 * modifier already fixed one; the default colours replace only the container colour and keep the
 * other ButtonDefaults values.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = BrivoNoTheme.colors.primaryBlue
    ),
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    val ui = BrivoNoTheme
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(ui.dimens.buttonCornerRadius),
        colors = buttonColors,
        contentPadding = PaddingValues(vertical = ui.dimens.primaryButtonVerticalContentPadding),
        content = content
    )
}

/**
 * The same button with a text label, led by the icon when one is given.
 */
@Composable
fun PrimaryButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    enabled: Boolean = true,
) = PrimaryButton(modifier = modifier, onClick = onClick, enabled = enabled) {
    // The icon, when present, comes before the label in the row; its null description marks it as
    // decorative beside the text.
    icon?.let { Icon(painter = it, contentDescription = null) }
    Text(text = label)
}
