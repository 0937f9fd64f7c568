package com.brivono.common.fakestamp

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.tracking.EventConstants
import com.brivono.common.tracking.TrackingContract
import com.brivono.common.ui.fakestamp.ReviewManipulationDialog

/**
 * Shows the review manipulation notice the first time a hotel with a fake stamp is shown for its
 * current reason, and reports that it was shown.
 */
class FakeStampTracker(
    context: Context,
    private val tracker: TrackingContract,
    private val fragmentManager: () -> FragmentManager,
) {
    private val seenFakeReasons = SeenFakeReasonsPrefs(context)

    fun hotelShown(hotel: Hotel) {
        if (!hotel.fakeStatus.isFake || seenFakeReasons.isSeen(hotel)) return
        seenFakeReasons.markSeen(hotel)
        tracker.trackEvent(EventConstants.EVENT_FAKE_STAMP_INFO_SHOWN)
        ReviewManipulationDialog.create(hotel).show(fragmentManager())
    }
}
