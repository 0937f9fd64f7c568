/*
 * Lets the user pick a travel year from tabs, a month from tiles and a trip length from tiles, and
 * reports each pick through TravelTimeListener. setTravelDateRange must be called before the year
 * tabs exist; it trims both bounds to the first of the month, builds the years from newest to
 * oldest and limits the month tiles to those inside the range. Picking a year tab reports the year
 * and rebuilds the month tiles for it, keeping the earlier month when that month is still in
 * range. The select methods let a caller set the initial state, and selecting a year goes through
 * the same tab listener.
 */
package com.brivono.review.funnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.brivono.R
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.widget.TileSelectView
import com.brivono.databinding.TravelTimePickerBinding
import org.joda.time.LocalDate
import kotlin.math.abs

class TravelTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    interface TravelTimeListener {
        fun yearSelected(year: Int)
        fun monthSelected(month: Int)
        fun durationSelected(duration: HotelReview.TravelDuration)
    }

    private var binding: TravelTimePickerBinding

    var travelTimeListener: TravelTimeListener? = null
    /**
     * Both bounds are kept on day 1 so that the inclusive checks in adjustMonthsSelector compare
     * whole months.
     */
    private var earliestDate: LocalDate = LocalDate.now().minusYears(1).withDayOfMonth(1)
    private var latestDate: LocalDate = LocalDate.now().withDayOfMonth(1)
    /**
     * The indices match the tab positions one to one, so onTabSelected can turn a tab position
     * into a year.
     */
    private var travelYears = emptyList<Int>()

    init {
        binding = TravelTimePickerBinding.inflate(LayoutInflater.from(context), this)

        binding.selectorYear.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val selectedYear = travelYears[it.position]
                    travelTimeListener?.yearSelected(selectedYear)
                    // The month tiles are rebuilt after the listener hears about the year, using
                    // the bounds of the newly selected year.
                    adjustMonthsSelector(selectedYear)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // no-op
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }
        })

        // All twelve months are shown until a date range narrows them.
        binding.selectorMonth.tiles = MONTH_TILES
        binding.selectorMonth.tileSelectionListener = object : TileSelectView.TileSelectionListener {
            override fun onTileSelected(tile: TileSelectView.Tile, isSettled: Boolean) {
                // Only lists of MonthTile are ever assigned to this selector, so the cast holds.
                travelTimeListener?.monthSelected((tile as MonthTile).monthIndex)
            }
        }

        binding.selectorDuration.tiles = TRAVEL_DURATION_TILES
        binding.selectorDuration.tileSelectionListener = object : TileSelectView.TileSelectionListener {
            override fun onTileSelected(tile: TileSelectView.Tile, isSettled: Boolean) {
                travelTimeListener?.durationSelected((tile as DurationTile).duration)
            }
        }
    }

    private fun setTravelYears(value: List<Int>) {
        travelYears = value
        binding.selectorYear.removeAllTabs()
        for (i in value.indices) {
            // Only the first tab, the latest year, is added as selected.
            binding.selectorYear.addTab(binding.selectorYear.newTab().setText(value[i].toString()), i == 0)
        }
    }

    fun selectDuration(travelDuration: HotelReview.TravelDuration) {
        // A duration with no matching tile falls back to the first tile, one to three days.
        binding.selectorDuration.selectedTile = TRAVEL_DURATION_TILES.find { it.duration == travelDuration } ?: TRAVEL_DURATION_TILES.first()
    }

    fun selectYear(year: Int) {
        val indexOfYear = travelYears.indexOf(year)
        // Years outside the range are ignored; selecting another tab triggers onTabSelected, while
        // the tab that is already selected only reaches onTabReselected, which does nothing.
        if(indexOfYear > -1) binding.selectorYear.getTabAt(indexOfYear)?.select()
    }

    fun selectMonth(month: Int) {
        // Only scrolls and leaves the selected tile unchanged; with tiles for months 1 to 5, month
        // 7 scrolls to index 4, and an empty tile list falls back to 0.
        binding.selectorMonth.scrollToPosition(findIndexOfClosestMonthTile(month) ?: 0)
    }

    private fun findIndexOfClosestMonthTile(month: Int): Int? {
        // minByOrNull keeps the first tile with the smallest distance, so a tie between months 4
        // and 6 for month 5 picks month 4.
        return binding.selectorMonth.tiles
                .mapIndexed { index, tile -> Pair(index, tile as MonthTile) }
                .minByOrNull { abs(it.second.monthIndex - month) }
                ?.first
    }

    fun setTravelDateRange(newEarliestDate: LocalDate, newLatestDate: LocalDate) {
        earliestDate = newEarliestDate.withDayOfMonth(1)
        latestDate = newLatestDate.withDayOfMonth(1)
        adjustDateSelectors()
    }

    private fun adjustDateSelectors() {
        // If the latest year is Y and the earliest is Y-2, this gives [Y, Y-1, Y-2]; an earliest
        // date in a later year than the latest gives an empty list, and first() below then throws.
        val years = (latestDate.year downTo earliestDate.year).toList()
        setTravelYears(years)
        // The month tiles start from the latest year, the same year whose tab setTravelYears
        // selects.
        adjustMonthsSelector(travelYears.first())
    }

    private fun findSelectedMonth(): Int? {
        return (binding.selectorMonth.selectedTile as? MonthTile)?.monthIndex
    }

    private fun adjustMonthsSelector(selectedYear: Int) {
        // January is used when no month tile is selected yet.
        val selectedMonth = findSelectedMonth() ?: 1
        val availableMonths = MONTH_TILES
                .filter {
                    // A month stays when its first day lies within earliestDate and latestDate,
                    // both inclusive; with a range from March of Y-1 to May of Y, year Y keeps
                    // January to May and year Y-1 keeps March to December.
                    val partialDate = LocalDate(selectedYear, it.monthIndex, 1)
                    (partialDate.isBefore(latestDate) || partialDate.isEqual(latestDate))
                            && (partialDate.isEqual(earliestDate) || partialDate.isAfter(earliestDate))
                }
        // Each year in the range keeps at least one month, so first() finds a tile as long as the
        // year came from travelYears.
        val preselectedTile = availableMonths.find { it.monthIndex == selectedMonth } ?: availableMonths.first()
        // The tiles are replaced before the selection so that the preselected tile is part of the
        // current list.
        binding.selectorMonth.tiles = availableMonths
        binding.selectorMonth.selectedTile = preselectedTile
    }

    private class DurationTile(label: Int, icon: Int, val duration: HotelReview.TravelDuration) : TileSelectView.Tile(label, icon)

    private class MonthTile(label: Int, icon: Int, val monthIndex: Int) : TileSelectView.Tile(label, icon)

    companion object {
        /**
         * The order matters: selectDuration falls back to the first entry.
         */
        private val TRAVEL_DURATION_TILES: List<DurationTile> = listOf(
                DurationTile(com.brivono.review.channel.R.string.review_info_duration_items_three, 0, HotelReview.TravelDuration.ONE_TO_THREE_DAYS),
                DurationTile(com.brivono.review.channel.R.string.review_info_duration_items_five, 0, HotelReview.TravelDuration.THREE_TO_FIVE_DAYS),
                DurationTile(com.brivono.review.channel.R.string.review_info_duration_items_week, 0, HotelReview.TravelDuration.ONE_WEEK),
                DurationTile(com.brivono.review.channel.R.string.review_info_duration_items_two_weeks, 0, HotelReview.TravelDuration.TWO_WEEKS),
                DurationTile(com.brivono.review.channel.R.string.review_info_duration_items_three_weeks, 0, HotelReview.TravelDuration.THREE_WEEKS),
                DurationTile(com.brivono.review.channel.R.string.review_info_duration_items_four_weeks, 0, HotelReview.TravelDuration.FOUR_WEEKS),
                DurationTile(com.brivono.review.channel.R.string.review_info_duration_items_five_weeks, 0, HotelReview.TravelDuration.FIVE_WEEKS),
                DurationTile(com.brivono.review.channel.R.string.review_info_duration_items_more, 0, HotelReview.TravelDuration.LONGER)
        )

        /**
         * The month numbers run from 1 to 12, which is what the LocalDate constructor in
         * adjustMonthsSelector expects for month of year.
         */
        private val MONTH_TILES: List<MonthTile> = listOf(
                MonthTile(R.string.month_jan_long, 0, 1),
                MonthTile(R.string.month_feb_long, 0, 2),
                MonthTile(R.string.month_mar_long, 0, 3),
                MonthTile(R.string.month_apr_long, 0, 4),
                MonthTile(R.string.month_may_long, 0, 5),
                MonthTile(R.string.month_jun_long, 0, 6),
                MonthTile(R.string.month_jul_long, 0, 7),
                MonthTile(R.string.month_aug_long, 0, 8),
                MonthTile(R.string.month_sep_long, 0, 9),
                MonthTile(R.string.month_oct_long, 0, 10),
                MonthTile(R.string.month_nov_long, 0, 11),
                MonthTile(R.string.month_dec_long, 0, 12)
        )
    }
}
