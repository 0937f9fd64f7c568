/*
 * Renders a scrollable price breakdown under a fixed header that has a close action. It shows room
 * and traveller lines, fees, included and selected extras, discounts, an optional struck-through
 * price, the trip total, optional club points, a cashback and coupon block, and on-site payments,
 * in that order. Most amounts arrive as ready-made strings, while offer and coupon Price values
 * are formatted by OfferListFormatter.formatDiscount. Each optional section is drawn only when its
 * input is non-empty or non-null. DiscountComponent and DividerView are shared by several
 * sections, and the only state is the remembered scroll position.
 */
package com.brivono.common.ui.compose.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.brivono.common.api.search.model.RoomPrice
import com.brivono.common.api.search.model.TravelerPrice
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.component.ExpandableText
import com.brivono.common.ui.compose.component.ScreenHeader
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.tools.offer.OfferListFormatter
import com.brivono.common.util.toLocalizedNumberString
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.data.Price

/**
 * Builds the whole breakdown from already prepared values. Each Pair is shown as label (first) on
 * the left and amount (second) on the right. In couponPrices, first holds the coupon codes and
 * second the total coupon value, and the coupon block depends only on second being non-null. The
 * caller's modifier goes on the outer column, so the padding and background it supplies also frame
 * the header.
 */
@Composable
fun PaymentDetailsContent(
    modifier: Modifier = Modifier,
    roomPrices: List<RoomPrice>,
    includedFees: List<Pair<String, String>>,
    includedPrices: List<Pair<String, String>>,
    selectedPrices: List<Pair<String, String>>,
    discounts: List<OfferLabel>,
    cashback: List<OfferLabel>,
    strikeThroughPrice: String?,
    travelPrice: String,
    bottomLinePrice: String?,
    couponPrices: Pair<List<String>, Price?>,
    onSitePayments: List<Pair<String, String>>,
    clubPoints: Int?,
    onCloseClick: () -> Unit,
) {
    // Remembered so the scroll offset survives recomposition when any of the input lists change.
    val scrollState = rememberScrollState()

    // The header sits outside the scrolling column, so it stays pinned while the price lines
    // scroll beneath it.
    Column(modifier = modifier) {
        ScreenHeader(
            title = stringResource(id = R.string.payment_price_details),
            titleAlign = TextAlign.Start,
            onCloseClick = onCloseClick
        )

        // Takes all the space left under the header and scrolls vertically, so long room or fee
        // lists stay reachable on small screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {

            // Leading gap that is drawn even when roomPrices is empty, so the first visible
            // section never touches the header.
            Spacer(modifier = Modifier.height(BrivoNoTheme.dimens.materialMarginDouble))

            Column {
                // Each room yields one bold title-and-total row followed by one plain row per
                // traveller, and an empty list draws nothing here.
                roomPrices.forEach { roomPrice ->
                    // Room title and total amount
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = BrivoNoTheme.dimens.materialMarginDouble,
                                bottom = BrivoNoTheme.dimens.materialMargin
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The weighted title gets only the width left after the unweighted total
                        // is measured. Being single-line with ellipsis, a long room name is cut
                        // instead of pushing the total off screen.
                        Text(
                            text = roomPrice.roomTitle,
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    end = BrivoNoTheme.dimens.materialMarginDouble
                                ),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = BrivoNoTheme.typography.textMBold,
                        )

                        Text(
                            text = roomPrice.totalAmount,
                            style = BrivoNoTheme.typography.textMBold,
                        )
                    }
                    // Traveller list
                    roomPrice.travellers.forEach { travellerPrice ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Traveller rows have no vertical padding, so they stack tightly under
                            // their room title and the next room's top padding separates the
                            // groups.
                            Text(
                                text = travellerPrice.description,
                                modifier = Modifier.weight(1f),
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                                style = BrivoNoTheme.typography.textM,
                            )

                            Text(
                                text = travellerPrice.amount,
                                style = BrivoNoTheme.typography.textM,
                            )
                        }
                    }

                }
            }

            // Included fees
            if (includedFees.isNotEmpty()) {
                // The gap is added only when fees exist, so an empty fee list leaves no stray
                // space between rooms and extras.
                Spacer(modifier = Modifier.height(BrivoNoTheme.dimens.materialMargin))
            }

            // Fees use the regular text style, the same as traveller rows, to set them apart from
            // the bold extras below.
            includedFees.forEach { fee ->

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = fee.first,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = BrivoNoTheme.typography.textM,
                    )

                    Text(
                        text = fee.second,
                        style = BrivoNoTheme.typography.textM,
                    )
                }
            }

            // One shared gap covers both extras lists. With two included and zero selected entries
            // there is still exactly one gap, and with both empty there is none.
            if (includedPrices.isNotEmpty() || selectedPrices.isNotEmpty()) {
                Spacer(modifier = Modifier.height(BrivoNoTheme.dimens.materialMarginDouble))
            }

            // Included extras come first and selected extras follow directly with no separator.
            // Both use the bold style, so on screen they read as one list.
            includedPrices.forEach { price ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = price.first,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = BrivoNoTheme.typography.textMBold,
                    )

                    Text(
                        text = price.second,
                        style = BrivoNoTheme.typography.textMBold,
                    )
                }
            }

            // Same row layout as the included extras, kept as a separate loop so the two sources
            // keep their order.
            selectedPrices.forEach { price ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = price.first,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = BrivoNoTheme.typography.textMBold,
                    )

                    Text(
                        text = price.second,
                        style = BrivoNoTheme.typography.textMBold,
                    )
                }
            }

            // Together with the check below, this yields exactly one triple-margin gap above the
            // totals. It appears before the discount rows when there are discounts, and in their
            // place when there are none.
            if (discounts.isNotEmpty()) {
                Spacer(modifier = Modifier.height(BrivoNoTheme.dimens.materialMarginTriple))
            }
            // Included Discounts
            discounts.forEach { discount ->
                DiscountComponent(discount = discount)
            }

            // Stands in for the missing discount block so the trip price keeps the same distance
            // from the lines above it.
            if (discounts.isEmpty()) {
                Spacer(modifier = Modifier.height(BrivoNoTheme.dimens.materialMarginTriple))
            }

            // Area reserved for Strikethrough price for taking in account discounts
            strikeThroughPrice?.let {
                // Right-aligned and struck through, this shows the pre-discount amount just above
                // the trip total. It is omitted entirely when strikeThroughPrice is null.
                Text(
                    text = strikeThroughPrice,
                    modifier = Modifier.align(Alignment.End),
                    style = BrivoNoTheme.typography.textM
                        .copy(
                            color = BrivoNoTheme.colors.shadesWatermelon40,
                            textDecoration = TextDecoration.LineThrough
                        )
                )
            }

            // The trip price row is drawn unconditionally. The label is weighted and ellipsized so
            // the large headline-styled amount keeps its full width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BrivoNoTheme.dimens.materialMarginSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.payment_trip_price),
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = BrivoNoTheme.typography.textLBold,
                )

                Text(
                    text = travelPrice,
                    style = BrivoNoTheme.typography.headlineM
                        .copy(color = BrivoNoTheme.colors.fontColorSuccess)
                )
            }

            // The club points row needs a non-null count greater than zero, so null, 0 or a
            // negative count hides it. With 300 points it is shown right-aligned under the trip
            // total.
            clubPoints?.let {
                if (it > 0) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = BrivoNoTheme.dimens.materialMarginHalf),
                        horizontalArrangement = Arrangement
                            .spacedBy(BrivoNoTheme.dimens.materialMarginHalf),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null contentDescription makes accessibility services skip the icon.
                        // Color.Unspecified draws the drawable in its own colours instead of
                        // tinting it.
                        Icon(
                            painter = painterResource(R.drawable.club_icon),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )

                        // The count chooses the plural form, and the localized number string is
                        // passed as the format argument. For 300, the plural form for 300 is used,
                        // filled with 300 formatted for the current locale.
                        Text(
                            text = pluralStringResource(
                                id = com.brivono.common.R.plurals.point,
                                count = it,
                                it.toLocalizedNumberString()
                            ),
                            style = BrivoNoTheme.typography.textMBold
                                .copy(color = BrivoNoTheme.colors.shadesPurple40),
                        )
                    }
                }
            }

            // Cashback
            if (cashback.isNotEmpty() || couponPrices.second != null) {
                // The cashback section opens when there are cashback labels or a coupon value,
                // even if the other is empty. Its divider is labelled with the after-trip cashback
                // text.
                DividerView(
                    modifier = Modifier
                        .padding(top = BrivoNoTheme.dimens.materialMarginDouble),
                    text = stringResource(id = R.string.payment_cashback_after_trip_text)
                )

                // The coupon block depends only on a non-null total. A non-null price with an
                // empty code list still shows the title and an empty code list.
                couponPrices.second?.let { price ->
                    Column(
                        modifier = Modifier
                            .padding(
                                top = BrivoNoTheme.dimens.materialMarginGreater,
                                bottom = BrivoNoTheme.dimens.materialMargin
                            )
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The plural title is used only for more than one code. Two codes give
                            // coupon_title_plural, and zero or one code gives coupon_title.
                            Text(
                                text = stringResource(
                                    id = if (couponPrices.first.size > 1)
                                        R.string.coupon_title_plural else
                                        R.string.coupon_title
                                ),
                                modifier = Modifier.weight(1f),
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                                style = BrivoNoTheme.typography.textMBold.copy(color = BrivoNoTheme.colors.fontColorAccent),
                            )

                            // The coupon total is drawn in the same accent and amount colours as
                            // DiscountComponent, so coupons match the cashback rows below.
                            Text(
                                text = OfferListFormatter.formatDiscount(price),
                                style = BrivoNoTheme.typography.textMBold.copy(color = BrivoNoTheme.colors.shadesWatermelon),
                            )
                        }
                        // Codes are joined with ", " and inserted into the voucher text. For
                        // example, the codes A and B become "A, B", and an empty list inserts
                        // nothing.
                        ExpandableText(
                            text = stringResource(
                                id = R.string.voucher_codes_text,
                                couponPrices.first.joinToString(", ")
                            ),
                            modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginHalf)
                        )
                    }
                }

                // Cashback labels follow the coupon block and reuse the discount row layout.
                cashback.forEach { discount ->
                    DiscountComponent(discount = discount)
                }

                // This row sits inside the cashback branch, so a non-null bottomLinePrice is shown
                // only when there is cashback or a coupon value.
                if (bottomLinePrice != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = BrivoNoTheme.dimens.materialMarginGreater,
                                bottom = BrivoNoTheme.dimens.materialMarginDouble
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = stringResource(id = R.string.bottom_line_price_text),
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = BrivoNoTheme.typography.textMBold
                                .copy(color = BrivoNoTheme.colors.fontColorSuccess),
                        )

                        Text(
                            text = bottomLinePrice,
                            style = BrivoNoTheme.typography.textMBold
                                .copy(color = BrivoNoTheme.colors.fontColorSuccess),
                        )
                    }
                }
            }

            // The on-site section does not depend on the cashback block. It needs only a non-empty
            // onSitePayments list and draws a labelled divider followed by one plain row per
            // payment.
            if (onSitePayments.isNotEmpty()) {
                DividerView(
                    modifier = Modifier
                        .padding(
                            top = BrivoNoTheme.dimens.materialMarginHalf,
                            bottom = BrivoNoTheme.dimens.materialMargin
                        ),
                    text = stringResource(id = R.string.payment_payment_on_site_text)
                )
                onSitePayments.forEach { price ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = price.first,
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = BrivoNoTheme.typography.textM,
                        )

                        Text(
                            text = price.second,
                            style = BrivoNoTheme.typography.textM,
                        )
                    }
                }
            }

        }
    }


}

/**
 * Draws one offer label as a title row with its formatted amount, plus optional expandable banner
 * text below it. The modifier parameter is applied to the inner row, not the outer column, so the
 * column's vertical padding is always applied.
 */
@Composable
private fun DiscountComponent(modifier: Modifier = Modifier, discount: OfferLabel) {
    // This vertical padding spaces consecutive discount or cashback entries, so callers add no
    // spacers between them.
    Column(
        modifier = Modifier
            .padding(vertical = BrivoNoTheme.dimens.materialMargin)
            .fillMaxWidth(),
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // A null title becomes an empty string, so the row is still drawn and SpaceBetween
            // keeps the amount at the end.
            Text(
                text = discount.title ?: "",
                style = BrivoNoTheme.typography.textMBold.copy(color = BrivoNoTheme.colors.fontColorAccent),
            )

            // The right-hand amount comes from the label's Price, formatted by
            // OfferListFormatter.formatDiscount.
            Text(
                text = OfferListFormatter.formatDiscount(discount.discount),
                style = BrivoNoTheme.typography.textMBold.copy(color = BrivoNoTheme.colors.shadesWatermelon),
            )
        }
        // bannerText is a mutable property that the preview assigns, so the compiler cannot
        // smart-cast it after this check and the value is asserted non-null below. Without banner
        // text, only the title row is drawn.
        if (discount.bannerText != null) {
            ExpandableText(
                discount.bannerText!!,
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginHalf)
            )
        }
    }
}

/**
 * Draws a text label between two horizontal rules, used to introduce the cashback and on-site
 * payment sections.
 */
@Composable
private fun DividerView(modifier: Modifier = Modifier, text: String) {
    // Both dividers carry weight 1f, so they split the space the text leaves over equally. This
    // keeps the label centred whatever its length.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = BrivoNoTheme.colors.neutralGray90
        )
        Text(
            text,
            modifier = Modifier.padding(horizontal = BrivoNoTheme.dimens.materialMarginHalf),
            style = BrivoNoTheme.typography.textS
        )
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = BrivoNoTheme.colors.neutralGray90
        )
    }
}

/**
 * Fills every section with sample data, so all optional branches show in the design preview at
 * once, including the club row with 300 points.
 */
@BrivoNoPreview
@Composable
private fun PaymentDetailsContentPreview() {
    // The preview modifier adds a full-size background and padding, which also wrap the header
    // because the modifier goes on the outer column.
    PaymentDetailsContent(
        modifier = Modifier
            .fillMaxSize()
            .background(BrivoNoTheme.colors.primaryBackground)
            .padding(BrivoNoTheme.dimens.materialMarginDouble),
        roomPrices = listOf(
            RoomPrice(
                roomTitle = "room",
                totalAmount = "350",
                travellers = listOf(
                    TravelerPrice(
                        description = "adult 1",
                        amount = "175",
                    ),
                    TravelerPrice(
                        description = "adult 2",
                        amount = "175"
                    )
                )
            )
        ),
        includedFees = listOf(
            Pair("Fee 1", "10"),
        ),
        includedPrices = listOf(
            Pair("included Price 1", "20"),
        ),
        selectedPrices = listOf(
            Pair("selected Price 1", "30"),
        ),
        discounts = listOf(
            OfferLabel().apply {
                title = "discount"
                subtitle = "discount subtitle"
                bannerTitle = "discount bannerTitle"
                bannerText = "discount bannerTitle"
                // This Price drives the right-hand amount of the discount row through
                // formatDiscount.
                discount = Price().apply {
                    amount = 100.0
                    currencyCode = "EUR"
                }
            }
        ),
        cashback = listOf(
            OfferLabel().apply {
                title = "cashback"
                subtitle = "cashback subtitle"
                bannerTitle = "cashback bannerTitle"
                bannerText = "cashback bannerTitle"
                // The cashback label uses the same Price shape as the discount, so the two rows
                // render with identical formatting.
                discount = Price().apply {
                    amount = 100.0
                    currencyCode = "EUR"
                }
            }
        ),
        strikeThroughPrice = "500",
        travelPrice = "300",
        bottomLinePrice = "180",
        couponPrices = Pair(
            emptyList(),
            Price().apply {
                // A non-null coupon price with an empty code list shows the coupon block with the
                // singular title and an empty voucher code list.
                amount = 10.0
                currencyCode = "EUR"
            }),
        onSitePayments = listOf(Pair("on site payment", "10")),
        clubPoints = 300,
        onCloseClick = {},
    )
}
