/*
 * Handles the price-per-person filter row: it reads the stored price range, formats it with the
 * handler's currency and opens a dialog to edit it. The editor is an inner class so the dialog can
 * use the handler's currency symbol. The editor seeds initialValue at construction, the dialog
 * reports a pick through valueSelected, and saveValue writes it back only when a pick was made.
 */
package com.brivono.filter.handler

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.brivono.common.api.params.PriceRange
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.ui.PriceRangeDialogFragment
import com.brivono.filter.utils.FilterFormatter
import com.brivono.filter.utils.FilterSettingsValues
import java.util.Currency

class PriceRangeHandler(val currency: Currency) : FilterTextualRowHandler<PriceRange>(
    FilterAction.PRICE_RANGE
) {
    override val titleId = R.string.filter_price_per_person

    override fun getTextValue(selected: PriceRange, formatter: FilterFormatter): String =
        formatter.formatPriceRange(selected, currency)

    override fun readValue(filterSettingsValues: FilterSettingsValues): PriceRange =
        getPriceRange(filterSettingsValues)

    override fun newEditor(filterSettingsValues: FilterSettingsValues): EditorTask<PriceRange> =
        PriceRangeEditor(getPriceRange(filterSettingsValues))

    /**
     * If the settings or their price range are null, a new default PriceRange() is returned
     * instead.
     */
    private fun getPriceRange(filterSettingsValues: FilterSettingsValues?): PriceRange =
        filterSettingsValues?.filterSettings?.priceRange ?: PriceRange()

    inner class PriceRangeEditor(priceRange: PriceRange) : EditorTask<PriceRange>() {
        init {
            initialValue(priceRange)
        }

        override fun startEdit(context: Context, fragmentManager: FragmentManager) {
            PriceRangeDialogFragment.show(
                fragmentManager,
                newValue ?: initialValue ?: PriceRange.PRICE_RANGE_ANY,
                currency.symbol,
                this::valueSelected
            )
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            newValue?.let {
                filterSettingsValues.filterSettings.priceRange = it
            }
        }

        // The value is passed to the tracker even when it is null.
        override fun trackAction(tracker: FiltersTracker, value: PriceRange?, focused: Boolean) =
            tracker.priceRange(focused, value)
    }
}
