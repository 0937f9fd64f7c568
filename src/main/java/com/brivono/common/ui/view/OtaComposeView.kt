/*
 * Draws a clickable rounded card with a title, a highlighted line and a subtitle stacked on the
 * left and an employee image on the right. The title goes through setNewlineTextOrHtml, so it can
 * carry HTML markup unless it contains a newline. The highlight and subtitle are shown as plain
 * text. The preview composes the card with sample strings.
 */
package com.brivono.common.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * Side length in dp of the square employee image; with 100 the Image is sized to 100.dp by 100.dp.
 */
private const val otaImageSize = 100

@Composable
fun OtaComposeView(
    modifier: Modifier = Modifier,
    title: String,
    highlight: String,
    subtitle: String,
    onClick: () -> Unit
) {
    // Picks one of six employee images at random when this function first composes; the else branch
    // only satisfies the exhaustive when and is never taken.
    val employee = remember { when ((1..6).random()) {
        1 -> R.drawable.employee_1
        2 -> R.drawable.employee_2
        3 -> R.drawable.employee_3
        4 -> R.drawable.employee_4
        5 -> R.drawable.employee_5
        6 -> R.drawable.employee_6
        else -> R.drawable.employee_1
    } }

    // Background and border use the same rounded shape and come before padding, so the padding
    // sits inside the border. Because clickable comes after padding, taps register on the padded
    // content area rather than the outer margin.
    Row(
        modifier = modifier
            .background(
                color = BrivoNoTheme.colors.shadesBlue100,
                shape = RoundedCornerShape(BrivoNoTheme.dimens.roundedCornerSize)
            )
            .border(
                width = 1.dp,
                color = BrivoNoTheme.colors.shadesBlue90,
                shape = RoundedCornerShape(BrivoNoTheme.dimens.roundedCornerSize)
            )
            .padding(BrivoNoTheme.dimens.materialMarginDouble)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SpaceBetween on the Row pushes this column to the start and the image to the end.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the title is routed through the newline-or-HTML helper.
            Text(
                text = setNewlineTextOrHtml(title),
                style = BrivoNoTheme.typography.textMBold
            )
            // Highlight and subtitle are assigned as raw strings, so any markup in them is shown
            // literally; each sits one materialMargin below the text above it.
            Text(
                text = highlight,
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMargin),
                style = BrivoNoTheme.typography.headlineS.copy(
                    color = BrivoNoTheme.colors.fontColorLink
                )
            )
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMargin),
                style = BrivoNoTheme.typography.textS.copy(
                    color = BrivoNoTheme.colors.fontColorTertiary
                )
            )
        }
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(employee),
            contentDescription = null,
            modifier = Modifier.size(otaImageSize.dp)
        )
    }
}

@Preview
@Composable
private fun OtaComposeViewPreview() {
    OtaComposeView(
        title = "Ota title",
        highlight = "Ota highlight",
        subtitle = "Ota subtitle",
        onClick = {}
    )
}

/**
 * Text containing a raw newline is kept verbatim, because HTML parsing treats a newline as
 * ordinary whitespace and would join the lines. For example, "A\nB" stays on two lines, while
 * "<b>A</b>" is parsed into a bold span.
 */
private fun setNewlineTextOrHtml(text: String) =
    if (text.contains("\n")) AnnotatedString(text) else AnnotatedString.fromHtml(text)
