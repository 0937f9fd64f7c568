/*
 * Renders one row of a lazy hotel list in Jetpack Compose. It looks up the hotel for the row
 * index, reports the hotel as in view, and draws a HotelItem whose click, share and favorites
 * callbacks are bound to that hotel. When the index equals otaBannerPosition and a banner is set,
 * an OtaComposeView is drawn under the hotel as well. All list data and callbacks arrive through
 * the constructor, and nothing is kept between calls.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.brivono.common.data.config.WebConfig
import com.brivono.common.ui.compose.theme.BrivoNoDimens
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.view.OtaComposeView
import com.brivono.destination.domain.model.Hotel
import com.brivono.destination.ui.hotellist.components.HotelItem

import kotlin.jvm.internal.Lambda

/**
 * The lazy list calls this as its per-row content with the item scope, the row index, the composer
 * and the change flags; dirty1 is folded into the flags passed to both child composables.
 */
class HotelListItemLambda(
    private val items: List<Hotel>,
    private val onHotelInView: (Hotel, Int) -> Unit,
    private val onLoginClick: () -> Unit,
    private val dirty1: Int,
    private val otaBannerPosition: Int,
    private val banner: WebConfig.Ota.Banner?,
    private val onOtaBannerClick: () -> Unit,
    private val onHotelClick: (Int, Hotel) -> Unit,
    private val onShareIconClick: (Hotel) -> Unit,
    private val onFavoritesIconClick: (Hotel) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit>, Lambda<Unit>(4) {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Compose change flags for the scope and index parameters
        var dirty = changed
        // The composer is asked about scope only when the incoming flags leave its change state
        // open, and its answer is OR'd into dirty.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // When the flags show no relevant change and the composer allows skipping, the whole body
        // is skipped, so onHotelInView does not run for this row.
        if (dirty and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                )
            }
            // Throws if index falls outside items, so the list must only supply indices below
            // items.size.
            val hotel = items[index]
            // Runs on every composition of the row that is not skipped, so it can fire more than
            // once for the same hotel.
            onHotelInView(hotel, index)
            HotelItem(
                modifier = null,
                hotel = hotel,
                onHotelClicked = HotelItemClick(onHotelClick, index, otaBannerPosition, hotel),
                onShareClicked = ShareIconClick(onShareIconClick, hotel),
                onFavoritesClicked = FavoritesIconClick(onFavoritesIconClick, hotel),
                loginLambda = onLoginClick,
                composer,
                dirty1 shl 12 and 0x70000 or 0x40,
                1,
            )
            // Example: with otaBannerPosition 3, the banner follows the fourth hotel (index 3); a
            // negative position never matches any index, so no banner appears.
            if (index == otaBannerPosition) {
                // The local copy lets the null check smart-cast; a null banner draws nothing.
                val banner = banner
                if (banner != null) {
                    val theme = BrivoNoTheme
                    val themeStable = BrivoNoTheme.`$stable`
                    val dimens = theme.getDimens(composer, themeStable)
                    val dimensStable = BrivoNoDimens.`$stable`
                    val materialMarginDouble = dimens.getMaterialMarginDouble(composer, dimensStable)
                    // Start and end padding use the material margin, and the bottom uses the
                    // doubled margin.
                    OtaComposeView(
                        Modifier.padding(
                            start = theme.getDimens(composer, themeStable).getMaterialMargin(composer, dimensStable),
                            end = theme.getDimens(composer, themeStable).getMaterialMargin(composer, dimensStable),
                            bottom = materialMarginDouble,
                        ),
                        banner.textTitle,
                        banner.textHighlight,
                        banner.textSubtitle,
                        onOtaBannerClick,
                        composer,
                        dirty1 shl 6 and 0xe000,
                        0,
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
