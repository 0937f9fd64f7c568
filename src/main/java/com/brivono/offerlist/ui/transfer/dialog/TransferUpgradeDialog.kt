/*
 * Renders a transfer-upgrade chooser from a LoadingState: a spinner while loading, an error
 * callback followed by dismissal on Error, and on Ready a scrolling list of option cards with a
 * booking button pinned at the bottom. The Ready data pairs the offer the flow started from with
 * the options to choose between. The dialog keeps the chosen option in local state, starting from
 * that first offer, and reports each tap through onTransferUpgradeSelected.
 * TransferOptionComposeView draws one card, comparing its offer with the starting one to pick the
 * cost text and label, and three previews feed both composables with hand-built offers.
 */
package com.brivono.offerlist.ui.transfer.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brivono.common.api.search.model.offer.getTransferDescriptionRes
import com.brivono.common.api.search.model.offer.getTransferTitleRes
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.R as CommonUiR
import com.brivono.common.ui.compose.component.HCRadioButton
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.component.ScreenHeader
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.formatter.formatTransferUpgradeCost
import com.brivono.common.util.MPGPriceFormatter
import com.brivono.mobile.mpgproxy.model.data.GlobalType
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.offerlist.R
import com.brivono.offerlist.data.model.OfferListItem

/**
 * The caller owns the loading state and every callback; the only state held here is the current
 * selection, which lives only while the Ready branch is composed. The modifier parameter reaches
 * the booking button alone, because the outer Box always starts from a fresh Modifier.
 */
@Composable
fun TransferUpgradeDialog(
    modifier: Modifier = Modifier,
    transferOptions: LoadingState<Pair<OfferListItem, List<OfferListItem>>>,
    onTransferUpgradeSelected: (OfferListItem) -> Unit,
    onBookingButtonClick: (OfferListItem) -> Unit,
    onError: () -> Unit,
    onDismiss: () -> Unit
) {
    // Fills the space with rounded top corners only; Box stacks its children, so the booking
    // button, composed after the list, is drawn above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = BrivoNoTheme.colors.primaryBackground,
                shape = RoundedCornerShape(
                    topStart = BrivoNoTheme.dimens.cardViewRadius,
                    topEnd = BrivoNoTheme.dimens.cardViewRadius,
                )
            )
            .padding(BrivoNoTheme.dimens.materialMarginDouble),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the Ready branch draws the list and the booking button; Loading shows a centered
        // spinner and Error shows nothing.
        when (transferOptions) {
            is LoadingState.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            is LoadingState.Error -> {
                // Error shows no content: the caller is told and the dialog is closed once for
                // each Error value, not again on recomposition.
                LaunchedEffect(transferOptions) {
                    onError()
                    onDismiss()
                }
            }

            is LoadingState.Ready -> {
                // first is the offer the flow started from and second holds the choices, which may
                // or may not contain an item equal to it.
                val originalOffer = transferOptions.data.first
                val transferOptionsList = transferOptions.data.second
                // Starts at the starting offer, so pressing the booking button before any tap
                // books that offer even when no card looks selected, since a card is marked only
                // when it equals this value. remember has no key, so the choice survives
                // recompositions while the Ready branch stays composed.
                var selectedOption by remember { mutableStateOf(originalOffer) }

                // The bottom padding keeps the last rows from ending up under the booking button
                // pinned over the list.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(
                            bottom = BrivoNoTheme.dimens.bottomPaddingForBookingButton,
                        ),
                    verticalArrangement = Arrangement.spacedBy(
                        BrivoNoTheme.dimens.materialMarginGreater
                    ),
                ) {
                    // The header's close action dismisses directly without touching the selection.
                    item {
                        ScreenHeader(
                            title = stringResource(id = CommonUiR.string.offer_list_transfer_upgrade),
                            onCloseClick = onDismiss
                        )
                    }

                    // Items have no explicit key, so each card's remembered state is tied to its
                    // position in the list.
                    items(transferOptionsList) { transferOptionListItem ->
                        TransferOptionComposeView(
                            originalOfferListItem = originalOffer,
                            offerListItem = transferOptionListItem,
                            selected = transferOptionListItem == selectedOption,
                        ) {
                            // Local state changes first so the card redraws as selected, then the
                            // caller is told; the caller does not need to feed the selection back
                            // in.
                            selectedOption = transferOptionListItem
                            onTransferUpgradeSelected.invoke(transferOptionListItem)
                        }
                    }
                    // The note title is always shown, whatever the number of options.
                    item {
                        Text(
                            text = stringResource(R.string.offer_list_transfer_note_title),
                            modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginGreater),
                            style = BrivoNoTheme.typography.textLBold
                        )
                    }

                    // The note body appears only for zero or one option; with two or more, only
                    // its title is shown.
                    if (transferOptionsList.size < 2) {
                        item {
                            Text(
                                text = stringResource(R.string.offer_list_transfer_note_text),
                                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginTriple),
                                style = BrivoNoTheme.typography.textM
                            )
                        }
                    }
                }

                // selectedOption is read at click time, so the button books the card tapped last,
                // or the starting offer if none was tapped.
                PrimaryButton(
                    modifier = modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = BrivoNoTheme.dimens.materialMarginDouble),
                    onClick = { onBookingButtonClick.invoke(selectedOption) },
                    buttonColors = ButtonDefaults.buttonColors(
                        containerColor = BrivoNoTheme.colors.secondaryGreen
                    )
                ) {
                    Text(
                        text = stringResource(R.string.offer_list_booking_button),
                        style = BrivoNoTheme.typography.textLBold
                    )
                }
            }
        }
    }
}

/**
 * One selectable card: title with a radio button, description, a cost-difference row and a
 * new-total row. Tapping anywhere on the card or on the radio button calls onSelected, while
 * selected only changes border colour, elevation and background.
 */
@Composable
private fun TransferOptionComposeView(
    modifier: Modifier = Modifier,
    originalOfferListItem: OfferListItem,
    offerListItem: OfferListItem,
    selected: Boolean,
    onSelected: () -> Unit,
) {
    // Computed once when the card first enters composition; remember has no keys, so later
    // argument changes leave this text as it was. The card equal to the starting offer uses the
    // no-argument form, and every other card passes the starting offer in.
    val transferUpgradePrice = remember {
        if (offerListItem == originalOfferListItem) {
            offerListItem.offer.formatTransferUpgradeCost()
        } else {
            offerListItem.offer.formatTransferUpgradeCost(
                originalOffer = originalOfferListItem.offer
            )
        }
    }

    // The label follows the sign character of the formatted text: "-5.00" takes the discount
    // label, while "5.00" or "0.00" takes the added-cost label. first() throws on an empty string,
    // so the formatter must return at least one character.
    val transferPriceTypeText = if (transferUpgradePrice.first() == '-') {
        R.string.offer_list_transfer_discount_cost
    } else {
        R.string.offer_list_transfer_added_cost
    }

    // Modifier order matters: clickable is outermost so the whole card, border included, takes
    // taps, and background comes before padding so the fill covers the padded area too.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clickable { onSelected() }
            .border(
                width = 2.dp,
                color = if (selected)
                    BrivoNoTheme.colors.fontColorLink
                else
                    BrivoNoTheme.colors.fontColorDisabled,
                shape = RoundedCornerShape(
                    BrivoNoTheme.dimens.roundedCornerSize
                )
            )
            .shadow(
                elevation = if (selected)
                    BrivoNoTheme.dimens.elevationOnSelected
                else
                    BrivoNoTheme.dimens.elevationOnUnselected,
                shape = RoundedCornerShape(
                    BrivoNoTheme.dimens.roundedCornerSize
                )
            )
            .background(
                if (selected) BrivoNoTheme.colors.shadesBlue100
                else BrivoNoTheme.colors.primaryBackground
            )
            .padding(
                horizontal = BrivoNoTheme.dimens.materialMarginDouble,
                vertical = BrivoNoTheme.dimens.materialMarginGreater
            )
    ) {
        // Children build on the same modifier parameter, so anything a caller passed in would be
        // applied to them as well as to the Column. The weighted title takes the leftover width
        // and pushes the radio button to the end.
        Row(
            horizontalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginDouble),
            verticalAlignment = Alignment.Top,
            modifier = modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = offerListItem.offer.getTransferTitleRes()),
                modifier = modifier.weight(1f),
                style = BrivoNoTheme.typography.textLBold
            )
            // The radio button calls the same onSelected as the card, so both paths select
            // identically.
            HCRadioButton(
                onClick = onSelected,
                isSelected = selected
            )
        }
        Text(
            text = stringResource(id = offerListItem.offer.getTransferDescriptionRes()),
            modifier = modifier.padding(
                end = BrivoNoTheme.dimens.materialMarginTriple
            ),
            style = BrivoNoTheme.typography.textM
        )
        // The weighted label pushes the cost text to the right edge; both share one colour for
        // discounts and added costs alike.
        Row(
            horizontalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginDouble),
            verticalAlignment = Alignment.Top,
            modifier = modifier
                .fillMaxWidth()
                .padding(top = BrivoNoTheme.dimens.materialMarginTriple)
        ) {
            Text(
                text = stringResource(id = transferPriceTypeText),
                modifier = modifier.weight(1f),
                color = BrivoNoTheme.colors.shadesGreen40,
                style = BrivoNoTheme.typography.textMBold
            )
            Text(
                text = transferUpgradePrice,
                color = BrivoNoTheme.colors.shadesGreen40,
                style = BrivoNoTheme.typography.textLBold
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginDouble),
            verticalAlignment = Alignment.Top,
            modifier = modifier.fillMaxWidth()
        ) {
            // The new total is the option's own totalPrice, not derived from the cost difference
            // shown above.
            Text(
                text = stringResource(id = R.string.offer_list_transfer_new_total),
                modifier = modifier.weight(1f),
                color = BrivoNoTheme.colors.fontColorPrimary,
                style = BrivoNoTheme.typography.textM
            )
            // A missing total price shows as empty text rather than a placeholder.
            Text(
                text = offerListItem.offer.totalPrice
                    ?.let { price -> MPGPriceFormatter.format(price) } ?: "",
                color = BrivoNoTheme.colors.fontColorPrimary,
                style = BrivoNoTheme.typography.textM
            )
        }
    }
}

/**
 * Ready state with two choices: one built from the same values as the starting offer but as a
 * separate object, and one with a different transfer type. Whether the first shows as selected
 * depends on how OfferListItem compares its instances.
 */
@Preview(name = "TransferUpgradeDialogPreview", showBackground = true)
@Composable
private fun TransferUpgradeDialogPreview() {
    val originalOffer = OfferListItem(Offer().apply {
        transferType = GlobalType().apply {
            globalType = "GT14-WT"
        }
        totalPrice = Price(1337.21, "EUR", 1337.21, "EUR")
    })

    val originalOfferCloneWithDifferentId = OfferListItem(Offer().apply {
        transferType = GlobalType().apply {
            globalType = "GT14-WT"
        }
        totalPrice = Price(1337.21, "EUR", 1337.21, "EUR")
    })

    val transferOption = OfferListItem(Offer().apply {
        transferType = GlobalType().apply {
            globalType = "GT14-TR"
        }
        totalPrice = Price(1381.74, "EUR", 1381.74, "EUR")
    })

    TransferUpgradeDialog(
        transferOptions = LoadingState.Ready(
            data = originalOffer to listOf(
                originalOfferCloneWithDifferentId,
                transferOption
            )
        ),
        onTransferUpgradeSelected = {},
        onBookingButtonClick = {},
        onError = {},
        onDismiss = {}
    )
}

/**
 * The selected and unselected previews use the same data and differ only in the selected flag; the
 * option sets additionalType instead of globalType.
 */
@Preview(name = "TransferOptionComposeViewPreview Selected", showBackground = true)
@Composable
private fun TransferOptionSelectedComposeViewPreview() {
    val originalOffer = OfferListItem(Offer().apply {
        transferType = GlobalType().apply {
            globalType = "GT14-WT"
        }
        totalPrice = Price(1337.21, "EUR", 1337.21, "EUR")
    })

    val transferOption = OfferListItem(Offer().apply {
        transferType = GlobalType().apply {
            additionalType = "AT14-PRIV-VIP"
        }
        totalPrice = Price(1381.74, "EUR", 1381.74, "EUR")
    })

    TransferOptionComposeView(
        originalOfferListItem = originalOffer,
        offerListItem = transferOption,
        selected = true,
        onSelected = {}
    )
}

/**
 * Same offers as the selected preview, shown with the unselected border, elevation and background.
 */
@Preview(name = "TransferOptionComposeViewPreview Unselected", showBackground = true)
@Composable
private fun TransferOptionUnselectedComposeViewPreview() {
    val originalOffer = OfferListItem(Offer().apply {
        transferType = GlobalType().apply {
            globalType = "GT14-WT"
        }
        totalPrice = Price(1337.21, "EUR", 1337.21, "EUR")
    })

    val transferOption = OfferListItem(Offer().apply {
        transferType = GlobalType().apply {
            additionalType = "AT14-PRIV-VIP"
        }
        totalPrice = Price(1381.74, "EUR", 1381.74, "EUR")
    })

    TransferOptionComposeView(
        originalOfferListItem = originalOffer,
        offerListItem = transferOption,
        selected = false,
        onSelected = {}
    )
}
