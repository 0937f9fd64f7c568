/*
 * Shows a modal bottom sheet offering a phone consultation: a fixed title, two paragraphs from the
 * caller, a call button labelled with the number, a contact-later button and an image. Visibility
 * is local state that starts true, so the sheet appears as soon as the composable enters
 * composition. Button taps go straight to the caller's lambdas and never close the sheet; only a
 * dismiss request does, and it runs onDismiss first.
 */
package com.brivono.common.ui.ota

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.brivono.common.ui.R
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.component.SecondaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * The title and the contact-later label come from string resources, and the caller supplies all
 * other text; modifier is applied to both the column and the image.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OtaModalBottomSheetComponent(
    modifier: Modifier = Modifier,
    otaMainText: String,
    otaSecondaryText: String,
    otaNumber: String,
    onDialClick: () -> Unit,
    onContactClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // This is remembered across recompositions, so after a dismissal sets it false the sheet stays
    // gone until this composable leaves and re-enters composition, because no parameter can reopen
    // it.
    var showBottomSheet by remember { mutableStateOf(true) }

    if (showBottomSheet) {
        // Passing true to the sheet state skips the partially expanded position, so the sheet is
        // either fully expanded or hidden.
        ModalBottomSheet(onDismissRequest = {
            // Notify the caller and hide the sheet once it is dismissed
            onDismiss()
            showBottomSheet = false
        }, sheetState = rememberModalBottomSheetState(true)) {
            Column(
                modifier = modifier
                    .padding(horizontal = BrivoNoTheme.dimens.materialMarginDouble),
                verticalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginGreater),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.ota_dialog_title),
                    style = BrivoNoTheme.typography.headlineM
                )
                Text(
                    text = otaMainText,
                    style = BrivoNoTheme.typography.textL
                )
                Text(
                    text = otaSecondaryText,
                    style = BrivoNoTheme.typography.textL
                )
                // The icon and the number share the button's content slot; a tap only calls
                // onDialClick.
                PrimaryButton(onClick = onDialClick) {
                    // The description is null because the number text beside it already labels the
                    // button.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_action_call),
                        contentDescription = null,
                        modifier = Modifier.padding(end = BrivoNoTheme.dimens.materialMarginGreater),
                        tint = BrivoNoTheme.colors.fontColorOnDark
                    )
                    Text(text = otaNumber, style = BrivoNoTheme.typography.textLButton)
                }

                // This brings the theme dimensions into scope, so the padding can name
                // materialMarginDouble directly for both the horizontal and the vertical value.
                with(BrivoNoTheme.dimens) {
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        paddingValues = PaddingValues(materialMarginDouble, materialMarginDouble),
                        onClick = onContactClick,
                        content = {
                            Text(
                                text = stringResource(R.string.ota_contact_later),
                                style = BrivoNoTheme.typography.textMButton
                            )
                        }
                    )
                }

                // The image is centred, overriding the column's start alignment for this child
                // only.
                Image(
                    painter = painterResource(R.drawable.ota_urlaubsteam),
                    contentDescription = null,
                    modifier = modifier.align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OtaModalBottomSheetComponentPreview() {
    // Sample German copy and no-op callbacks render the sheet fully open in the preview.
    OtaModalBottomSheetComponent(
        otaMainText = "Wir beraten Dich wie Dein Resiebüro um die Ecke, nur flexibler: ohne Termin, einfach anrufen.",
        otaSecondaryText = "Täglich von 09:00-19:00 Uhr. Ortstarif, Mobilfunk abweichend",
        otaNumber = "012 345 67 890",
        onDialClick = {},
        onContactClick = {},
        onDismiss = {}
    )
}
