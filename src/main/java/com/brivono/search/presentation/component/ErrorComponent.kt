/*
 * Shows an error message as centered text inside a rounded, tinted box, with every color, radius
 * and spacing taken from the shared theme. The caller supplies the text and may add an outer
 * modifier.
 */
package com.brivono.search.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
internal fun ErrorComponent(
    modifier: Modifier = Modifier,
    text: String
) {
	// The base large text style is kept, and only its color is replaced with the orange shade.
	val textStyle = BrivoNoTheme.typography.textL
		.copy(
			color = BrivoNoTheme.colors.shadesOrange20
		)

	Text(
		text = text,
		modifier = modifier
			.background(
				color = BrivoNoTheme.colors.shadesYellow90,
				shape = RoundedCornerShape(BrivoNoTheme.dimens.chipDefaultRadius)
			)
			.padding(BrivoNoTheme.dimens.materialMarginGreater),
		textAlign = TextAlign.Center,
		style = textStyle
	)
}

@Preview
@Composable
private fun ErrorComponentPreview() {
	ErrorComponent(text = "test")
}
