/*
 * Shows a card telling the user that the maximum number of rooms has been reached, with a support
 * phone button and the support working hours beneath it. The caller passes in the customer-support
 * data and a click callback. The button only invokes that callback, so the component never places
 * a call itself. A preview at the end renders the card with placeholder data.
 */
package com.brivono.search.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun MaximumNumberOfRoomsNotificationComponent(
    modifier: Modifier = Modifier,
    customerSupportData: WebConfig.CustomerSupport.Data,
    onCallCustomerSupportClick: () -> Unit,
) {
    // The background and border share one color and one rounded shape, so the one-dp border blends
    // into the fill and only smooths the card edge.
    Row(
        modifier = modifier
            .wrapContentSize()
            .background(
                BrivoNoTheme.colors.shadesBlue90,
                RoundedCornerShape(BrivoNoTheme.dimens.cardViewRadius),
            )
            .border(
                1.dp,
                BrivoNoTheme.colors.shadesBlue90,
                RoundedCornerShape(BrivoNoTheme.dimens.cardViewRadius),
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The null contentDescription makes accessibility services skip this decorative icon. The
        // message text beside it carries the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_info_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = BrivoNoTheme.dimens.materialMarginGreater)
                .size(BrivoNoTheme.dimens.iconSize),
            tint = BrivoNoTheme.colors.shadesBlue40,
        )

        // Only the end corners are rounded here, so this lighter panel follows the card's right
        // edge while its left edge meets the icon strip squarely.
        Column(
            modifier = Modifier
                .background(
                    BrivoNoTheme.colors.shadesBlue100,
                    RoundedCornerShape(
                        topEnd = BrivoNoTheme.dimens.cardViewRadius,
                        bottomEnd = BrivoNoTheme.dimens.cardViewRadius
                    ),
                )
                .padding(BrivoNoTheme.dimens.materialMarginDouble),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(com.brivono.search.R.string.maximum_number_of_rooms_error_message_title),
                style = BrivoNoTheme.typography.textLBold
            )
            Text(
                text = stringResource(com.brivono.search.R.string.maximum_number_of_rooms_error_message_description),
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMargin),
                style = BrivoNoTheme.typography.textM,
            )
            // The number is only shown as the button label. The callback takes no arguments, so
            // the caller must get the number from its own copy of the data.
            val phoneNumber = customerSupportData.phoneNumber
            SecondaryButton(
                Modifier.padding(vertical = BrivoNoTheme.dimens.materialMargin),
                onClick = onCallCustomerSupportClick,
            ) {
                // As with the info icon, the null description leaves the phone-number text as the
                // button's accessible label.
                Icon(
                    painter = painterResource(R.drawable.ic_action_call),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = BrivoNoTheme.colors.primaryBlue,
                )
                Text(
                    text = phoneNumber,
                    modifier = Modifier.padding(horizontal = BrivoNoTheme.dimens.materialMarginHalf),
                    style = BrivoNoTheme.typography.textMButton.copy(color = BrivoNoTheme.colors.fontColorLink),
                )
            }
            // Working hours are shown exactly as stored, with no formatting.
            Text(
                text = customerSupportData.workingHours,
                style = BrivoNoTheme.typography.textS
            )
        }
    }
}

@Preview
@Composable
private fun MaximumNumberOfRoomsNotificationComponentPreview() {
    // Data is built with its no-argument constructor and then mutated through apply. The trailing
    // empty lambda fills onCallCustomerSupportClick, and the modifier keeps its default.
    MaximumNumberOfRoomsNotificationComponent(customerSupportData = WebConfig.CustomerSupport.Data().apply {
        phoneNumber = "Phone number"
        workingHours = "Test working hours"
    }) {}
}
