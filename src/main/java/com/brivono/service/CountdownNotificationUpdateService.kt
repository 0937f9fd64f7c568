/*
 * Shows a countdown notification for the first upcoming user travel, or dismisses it when there is
 * none. The text counts the days to arrival, and the title shows the hotel name and its city, or
 * its country when the city is null. The background bitmap comes from the manager's copy stored
 * under the hotel UUID. If there is none, it is loaded from an image URL sized to the screen and
 * stored for later runs. Callers start it through the companion's enqueueWork, and onHandleWork
 * then runs on the JobIntentService worker thread.
 */
package com.brivono.service

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.WindowManager
import androidx.core.app.JobIntentService
import com.brivono.booking.R
import com.brivono.booking.countdown.CountdownNotificationManager
import com.brivono.common.app.AppConstants
import com.brivono.common.countdown.UserTravel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.images.AbstractImageSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSelector
import com.brivono.common.ui.tools.PicassoTools
import kotlin.math.min
import org.joda.time.Days
import org.joda.time.LocalDate

class CountdownNotificationUpdateService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val manager = CountdownNotificationManager()

        // Only the first upcoming travel counts, and an empty list gives null, which leads to
        // dismissal.
        val travel = CommonAppComponentHolder.get().userTravelService.getUpcomingUserTravels().firstOrNull()

        if (travel != null) {
            // Whole days from today's local date to the arrival date. An arrival three days after
            // today gives 3, and an arrival date already passed gives a negative number.
            val daysToArrival = Days.daysBetween(
                LocalDate.now(),
                travel.travelDates.from.toLocalDate()
            ).days

            val text = getString(
                R.string.confirmation_travel_days_to_arrival,
                daysToArrival
            )

            // The URL is computed before the stored bitmap is checked, so it is built even when
            // the stored bitmap is used.
            val imageUrl = getHotelImageUrl(this, travel)

            var bitmap = manager.getNotificationBackground(this, travel.hotelUUID)

            if (bitmap != null) {
                manager.showNotification(
                    applicationContext, travel.hotelName, travel.cityName ?: travel.countryName, text, bitmap
                )
            } else {
                // The placeholder drawable is passed as the fallback, but the result can still be
                // null.
                bitmap = PicassoTools.getHotelPicture(
                    imageUrl, applicationContext, com.brivono.common.ui.R.drawable.hotel_nopicture
                )
                // Only a non-null bitmap is stored, so the next run finds it under the same hotel
                // UUID and skips loading.
                bitmap?.let { manager.saveNotificationBackground(applicationContext, it, travel.hotelUUID) }

                // The notification is shown even when no bitmap could be loaded.
                manager.showNotification(
                    applicationContext, travel.hotelName, travel.cityName ?: travel.countryName, text, bitmap
                )
            }
        } else {
            manager.dismissNotification(this)
        }
    }

    /**
     * Picks a square hotel image URL for the travel, keyed by its hotel UUID, with the side length
     * taken from the screen size.
     */
    private fun getHotelImageUrl(context: Context, userTravel: UserTravel): String? {
        val point = Point()
        val hotelImageSelector: AbstractImageSelector<UserTravel> =
            UuidImageSelector(MediaSizeHolder.SQUARE_LIST_IMAGES, { ut -> ut.hotelUUID })

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getSize(point)

        // The square side is the smaller display dimension, so a 1080 by 2340 screen asks for
        // 1080.
        val wantedSize = min(point.x, point.y)
        return hotelImageSelector.selectImageSource(MediaSize.square(wantedSize), userTravel, true)
    }

    companion object {
        const val TAG = "CountdownNotificationUp"

        /**
         * Queues the work under a fixed job ID, so every request goes to this same service.
         */
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(
                context, CountdownNotificationUpdateService::class.java,
                AppConstants.JOB_ID_COUNTDOWN_NOTIFICATION_SERVICE, work
            )
        }
    }
}
