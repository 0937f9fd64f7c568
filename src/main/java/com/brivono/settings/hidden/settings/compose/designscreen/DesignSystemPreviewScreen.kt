/*
 * Previews design-system typography: an optional error image, then a headline and a long sample
 * text, and finally a primary button. DesignSystemPreviewScreen reads the view model's image flag
 * and its two style selections, and maps each selection to a BrivoNoTypography TextStyle. It then
 * hands both styles to the private PreviewScreen, which only renders them and never reads the view
 * model.
 */
package com.brivono.settings.hidden.settings.compose.designscreen

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.compose.theme.BrivoNoTypography
import com.brivono.settings.hidden.settings.designscreen.DesignSystemViewModel

@Composable
internal fun DesignSystemPreviewScreen(viewModel: DesignSystemViewModel) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The image is emitted only while showImage is true, so hiding it removes its space from
        // the column and moves the text up.
        if (viewModel.showImage) {
            Image(
                painter = painterResource(id = R.drawable.img_error_pisa),
                contentDescription = stringResource(id = com.brivono.R.string.design_screen_error_img_description),
            )
        }
        // This `when` is used as an expression with no else branch, so it compiles only while the
        // four HeadlineStyle cases cover every value.
        val currentHeadlineTypography = when (viewModel.selectedHeadline) {
            HeadlineStyle.HeadlineS -> BrivoNoTypography.headlineS
            HeadlineStyle.HeadlineM -> BrivoNoTypography.headlineM
            HeadlineStyle.HeadlineL -> BrivoNoTypography.headlineL
            HeadlineStyle.HeadlineXL -> BrivoNoTypography.headlineXL
        }
        // The same exhaustiveness rule applies here to DescriptionStyle, with one text style for
        // each case.
        val currentDescriptionTypography = when (viewModel.selectedDescription) {
            DescriptionStyle.TextS -> BrivoNoTypography.textS
            DescriptionStyle.TextM -> BrivoNoTypography.textM
            DescriptionStyle.TextL -> BrivoNoTypography.textL
            DescriptionStyle.TextXL -> BrivoNoTypography.textXL
        }
        PreviewScreen(currentHeadlineTypography, currentDescriptionTypography)
    }
}

@Composable
private fun PreviewScreen(
    currentHeadlineTypography: TextStyle,
    currentDescriptionTypography: TextStyle
) {
    // The context and both strings are read during composition because stringResource is
    // composable and cannot be called inside the onClick lambda.
    val context = LocalContext.current
    val buttonDescription =
        stringResource(com.brivono.R.string.design_screen_button_description)
    val toastMessage = stringResource(com.brivono.R.string.design_screen_toast_text)
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // copy replaces only the color, so the selected style's other settings stay as chosen.
        Text(
            text = stringResource(id = com.brivono.R.string.design_screen_headline_text),
            style = currentHeadlineTypography.copy(
                color = BrivoNoTheme.colors.fontColorPrimary
            )
        )
        // The Spacer has no content, so its height equals the bottom padding.
        Spacer(modifier = Modifier.padding(bottom = BrivoNoTheme.dimens.materialMargin))
        Text(
            text = stringResource(id = R.string.example_long_text),
            style = currentDescriptionTypography.copy(
                color = BrivoNoTheme.colors.fontColorPrimary
            )
        )
        Spacer(modifier = Modifier.padding(bottom = BrivoNoTheme.dimens.materialMarginTriple))
        PrimaryButton(
            modifier = Modifier.semantics {
                // This sets the description that accessibility services report for the button.
                contentDescription = buttonDescription
            }, onClick = {
                Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show()
            }
        ) {
            Text(text = "Button")
        }
    }
}
