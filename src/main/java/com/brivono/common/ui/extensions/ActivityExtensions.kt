/*
 * Adds two helpers to Activity. The first is a back-press helper that finishes only on a second
 * press within a delay. The second is an in-app review request that goes through the Play review
 * API only when MarketReviewRequestManager approves it from the history settings. The review path
 * chains two asynchronous tasks: requestReviewFlow, then launchReviewFlow. The trigger flag is
 * cleared once the second task completes.
 */
package com.brivono.common.ui.extensions

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.R
import com.brivono.common.ui.tools.MarketReviewRequestManager
import com.brivono.common.util.TAG
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * A single top-level flag shared by every Activity that calls these helpers, so a press in one
 * activity counts toward another within the delay window.
 */
private var backButtonPressedOnce = false

fun Activity.onBackPressedTwiceFinish(@StringRes message: Int = R.string.press_back_again_to_exit, delay: Long = 2000L) {
    onBackPressedTwiceFinish(getString(message), delay)
}

fun Activity.onBackPressedTwiceFinish(message: String, delay: Long = 2000L) {
    if (backButtonPressedOnce) {
        finish()
    } else {
        backButtonPressedOnce = true
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        // Clears the flag after the delay (2000 ms by default), so a second press later than that
        // only shows the toast again.
        GlobalScope.launch {
            delay(delay)
            backButtonPressedOnce = false
        }
    }
}

fun Activity.requestInAppReviewDialog() {
    val commonAppComponent = CommonAppComponentHolder.get()
    val historySettings = commonAppComponent.appSettings.historySettings

    // Skips the Play review API entirely unless the manager decides a review is due at the current
    // time.
    val triggerMarketReview = MarketReviewRequestManager.willRequestMarketReviewDialog(historySettings, DateTime.now())

    if (triggerMarketReview) {
        val manager = ReviewManagerFactory.create(this)

        val reviewFlow = manager.requestReviewFlow()
        reviewFlow.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                Log.i(TAG, "Review info created. Requesting review")

                // The ReviewInfo obtained from the first task is required to launch the flow.
                // Completion of the launch, shown or not, resets the trigger.
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    Log.i(TAG, "In app review successfully handled with ${it.result}")
                    // Review was handled somehow. Either showed, or failed
                    // -> Reset review trigger; Do not show review again until next trigger happens.
                    historySettings.isMarketReviewTriggered = false
                }
            } else {
                // something went wrong
                // There are some reasons why the review flow failed.
                val errorCode: Int = when (val exception = task.exception) {
                    is ReviewException -> exception.errorCode
                    is RuntimeExecutionException -> {
                        Log.e(TAG, exception.message, exception)
                        // 9998 and 9999 are used only in the log line below, for failures that are
                        // not ReviewException.
                        9998
                    }
                    else -> 9999
                }
                Log.e(TAG, "In app review exception with error code $errorCode", task.exception)
            }
        }
    }
}
