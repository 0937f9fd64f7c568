package com.brivono.myexperiences.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.myexperiences.R

@Composable
fun NewReviewFunnelPopup(
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // The dialog only asks to close. The caller must stop composing it from onDismiss, or it stays
    // on screen. Taps outside are ignored, so it closes only via back press or the close icon.
    Dialog(onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnClickOutside = false)
    ) {
        // Background comes before padding so the rounded background also fills the padded margin.
        // Scroll is applied inside the padding so tall content scrolls on small screens while the
        // margin stays fixed.
        Column(
            modifier = modifier.background(
                color = BrivoNoTheme.colors.primaryBackground,
                shape = RoundedCornerShape(BrivoNoTheme.dimens.roundedCornerSize
                )
            )
                .padding(BrivoNoTheme.dimens.materialMarginDouble)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The close icon is aligned TopEnd inside this Box, so it sits over the image's top
            // corner instead of taking its own row.
            Box(contentAlignment = Alignment.TopStart) {
                Image(painter = painterResource(R.drawable.new_review_funnel_image), contentDescription = null)
                Icon(painter = painterResource(id = com.brivono.common.ui.R.drawable.ic_close_tertiary),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).clickable { onDismiss() })
            }
            Text(text = stringResource(R.string.new_review_funnel_popup_title),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMarginDouble),
                style = BrivoNoTheme.typography.headlineS
            )
            Text(text = stringResource(R.string.new_review_funnel_popup_first_sentence),
                textAlign = TextAlign.Center,
                style = BrivoNoTheme.typography.textL
            )
            Text(text = stringResource(R.string.new_review_funnel_second_sentence),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMarginTriple),
                style = BrivoNoTheme.typography.textL
            )
            // Tapping the button does not dismiss the dialog; onCtaClick has to handle that.
            PrimaryButton(onClick = onCtaClick) {
                Text(stringResource(R.string.new_review_funnel_popup_cta_label))
            }
        }
    }
}

@Composable
private fun NewReviewFunnelPopupPreview() {
    NewReviewFunnelPopup(onCtaClick = {}, onDismiss = {})
}
