package com.brivono.common.ui.tools

import com.brivono.common.setting.HistorySettings
import org.joda.time.DateTime

object MarketReviewRequestManager {

    fun willRequestMarketReviewDialog(historySettings: HistorySettings, currentTime: DateTime): Boolean {
        // The count is raised before the check, so the first call already sees a count of 1.
        historySettings.increaseMarketReviewRequestCount()
        // Read as (count < 3 and more than one month passed) or more than three months passed.
        val isExpired = historySettings.marketReviewRequestCount < 3 &&
                currentTime.minusMonths(1).isAfter(historySettings.lastMarketReviewRequestInstant) ||
                currentTime.minusMonths(3).isAfter(historySettings.lastMarketReviewRequestInstant)

        // The time is stored only when a dialog is requested, so the waiting
        // period restarts from that request.
        if (isExpired) {
            historySettings.lastMarketReviewRequestInstant = currentTime
        }

        return isExpired
    }
}
