/*
 * Keeps three reusable composable lambdas as object fields: a lazy-list item that renders an HTML
 * string resource as styled text, and two grey-circle markers padded at their end. Each reads its
 * spacing from the theme dimensions, so changing those dimens moves all three.
 */
package com.brivono.offerlist.ui.results.dialog.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import com.brivono.common.ui.compose.component.GreyCircle
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.offerlist.R

/**
 * lambda-1 parses the HTML again each time it composes, because the fromHtml result is not
 * remembered; lambda-2 and lambda-3 have the same body, so editing one leaves the other unchanged.
 */
object `ComposableSingletons$OfferFlightsDialogKt` {

    /**
     * Lambda-1: LazyItemScope lambda in OfferFlightsDialog.kt.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = AnnotatedString.fromHtml(
                stringResource(R.string.offer_flights_legal_text_html)
            ),
            modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginDouble)
        )
    }

    /**
     * Lambda-2: <anonymous> in OfferFlightsDialog.kt.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        GreyCircle(modifier = Modifier.padding(end = BrivoNoTheme.dimens.materialMargin))
    }

    /**
     * Lambda-3: <anonymous> in OfferFlightsDialog.kt.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        GreyCircle(modifier = Modifier.padding(end = BrivoNoTheme.dimens.materialMargin))
    }
}
