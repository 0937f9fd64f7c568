/*
 * Renders a pill-shaped, clickable call to action asking a logged-out user to register and save. A
 * Row draws an accent-coloured outline around a leading offer icon, a "register and" label, a bold
 * savings label and a trailing chevron, all tinted with the same accent colour. The caller
 * supplies the optional savings amount and the click handler, and the component holds no state of
 * its own.
 */
package com.brivono.destination.ui.hotellist.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun LoggedOutDiscountComponent(
    modifier: Modifier = Modifier,
    amountToSave: String?,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .border(
                1.dp,
                BrivoNoTheme.colors.fontColorAccent,
                RoundedCornerShape(50)
            )
            .padding(
                horizontal = BrivoNoTheme.dimens.materialMargin,
                vertical = BrivoNoTheme.dimens.materialMarginHalf
            )
            .clickable {
                onClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons pass a null content description, so accessibility services treat them as
        // decorative and only the two texts are announced.
        Icon(
            painter = painterResource(id = R.drawable.ic_best_offer),
            contentDescription = null,
            tint = BrivoNoTheme.colors.fontColorAccent
        )
        Text(
            text = stringResource(com.brivono.destination.R.string.register_and_text) + " ",
            modifier = Modifier.padding(start = BrivoNoTheme.dimens.materialMarginHalf),
            style = BrivoNoTheme.typography.textS.copy(
                color = BrivoNoTheme.colors.fontColorAccent
            )
        )
        // A non-null amount such as "20 €" is passed as the format argument of save_amount_text,
        // while null falls back to the plain save_text.
        Text(
            text = amountToSave?.let { stringResource(com.brivono.destination.R.string.save_amount_text, it) }
                ?: stringResource(com.brivono.destination.R.string.save_text),
            style = BrivoNoTheme.typography.textSBold.copy(
                color = BrivoNoTheme.colors.fontColorAccent
            )
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right_white),
            contentDescription = null,
            modifier = Modifier
                .padding(start = BrivoNoTheme.dimens.materialMarginHalf)
                .size(6.dp),
            tint = BrivoNoTheme.colors.fontColorAccent
        )
    }
}

@Preview
@Composable
private fun LoggedOutDiscountComponentPreview() {
    // The preview passes a null amount, so it shows only the save_text fallback.
    LoggedOutDiscountComponent(
        amountToSave = null,
        onClick = {},
    )
}
