/*
 * Shows a yellow notification card with a title, a description and a button for calling customer
 * support, followed by the support line's working hours. The caller passes in ready-made strings
 * and a support data object, and the card displays that object's phone number and working hours.
 * Tapping the button only runs the caller's callback, so placing the call is up to the caller. The
 * preview fills the card with the traveler-limit string resources and a support object filled in
 * by hand.
 */
package com.brivono.search.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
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

import com.brivono.common.data.config.WebConfig
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.component.SecondaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
internal fun MaximumNumberOfTravelersNotificationComponent(
    modifier: Modifier = Modifier,
    title: String,
    notificationDescription: String,
    customerSupportData: WebConfig.CustomerSupport.Data,
    onCallCustomerSupportClick: () -> Unit
) {
    // The background and the 1dp border use the same colour and radius, so the border does not
    // stand out and mainly keeps the rounded outline. This darker yellow shows only where the
    // Column does not cover it, which is the strip behind the icon.
    Row(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = BrivoNoTheme.colors.shadesYellow,
                shape = RoundedCornerShape(
                    BrivoNoTheme.dimens.cardViewRadius
                )
            )
            .border(
                width = 1.dp,
                color = BrivoNoTheme.colors.shadesYellow,
                shape = RoundedCornerShape(BrivoNoTheme.dimens.cardViewRadius)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, screen readers skip the icon, and the title text carries
        // the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_exclamation_mark),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = BrivoNoTheme.dimens.materialMarginDouble),
            tint = BrivoNoTheme.colors.fontColorOnDark
        )

        // The lighter shade rounds only the end corners, so it joins the start strip flush on the
        // left and follows the card's curve on the right.
        Column(
            modifier = Modifier
                .background(
                    color = BrivoNoTheme.colors.shadesYellow100,
                    shape = RoundedCornerShape(
                        topEnd = BrivoNoTheme.dimens.cardViewRadius,
                        bottomEnd = BrivoNoTheme.dimens.cardViewRadius
                    )
                )
                .padding(BrivoNoTheme.dimens.materialMarginDouble),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(title, style = BrivoNoTheme.typography.textLBold)

            Text(
                text = notificationDescription,
                style = BrivoNoTheme.typography.textM,
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMargin)
            )

            // The number is only used as the button label. The click callback takes no argument,
            // so the caller must already know which number to dial.
            val customerSupportPhoneNumber = customerSupportData.phoneNumber
            SecondaryButton(
                onClick = onCallCustomerSupportClick,
                modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMargin)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_action_call),
                    contentDescription = null,
                    tint = BrivoNoTheme.colors.primaryBlue
                )
                // The button text style is copied with only the colour changed to the link colour,
                // so the number reads as something to tap.
                Text(
                    text = customerSupportPhoneNumber,
                    style = BrivoNoTheme.typography.textMButton.copy(
                        color = BrivoNoTheme.colors.fontColorLink
                    ),
                    modifier = Modifier.padding(
                        horizontal = BrivoNoTheme.dimens.materialMarginHalf
                    )
                )
            }

            // The working hours sit below the button, outside its click area.
            Text(
                text = customerSupportData.workingHours,
                style = BrivoNoTheme.typography.textS
            )
        }
    }
}

@Preview
@Composable
private fun MaximumNumberOfTravelersErrorComponentPreview() {
    // Data is built with its no-argument constructor and then filled inside apply, which relies on
    // phoneNumber and workingHours being settable properties.
    MaximumNumberOfTravelersNotificationComponent(
        title = stringResource(id = com.brivono.search.R.string.maximum_six_adults),
        notificationDescription = stringResource(com.brivono.search.R.string.booking_limit_more_than_six_people_text),
        customerSupportData = WebConfig.CustomerSupport.Data().apply {
            phoneNumber = "Phone number"
            workingHours = "Test working hours"
        },
        onCallCustomerSupportClick = {}
    )
}
