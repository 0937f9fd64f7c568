/*
 * Shows the confirmation screen after a review is sent, choosing the illustration and two texts
 * from the userLoggedIn extra. The upload-photos button opens the media upload flow for the
 * hotelUuid extra and closes this screen. Callers build the intent through getIntent or show,
 * which write the same private extra keys that onCreate reads.
 */
package com.brivono.review.funnel

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.brivono.R
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.databinding.ReviewFunnelDoneActivityBinding

class ReviewSentActivity : TrackedActivity("reviewfunnel/done") {

    private lateinit var binding: ReviewFunnelDoneActivityBinding

    private var hotelUuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReviewFunnelDoneActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // A missing extra reads as false, so the check-email illustration and texts are shown.
        val userLoggedIn = intent.getBooleanExtra(EXTRA_USER_LOGGED_IN, false)

        binding.reviewIllustration.setImageDrawable(
            ContextCompat.getDrawable(this, getImage(userLoggedIn))
        )
        binding.nextAction.setText(getActionText(userLoggedIn))
        binding.additionalInfo.setText(getAdditionalInfoText(userLoggedIn))
        binding.uploadPhotosButton.setOnClickListener {
            onUploadPhotosClicked()
        }

        // This may be null and is passed through unchanged to createMediaUploadIntent.
        hotelUuid = intent.getStringExtra(EXTRA_HOTEL_UUID)

        setStatusAndNavBar(binding.root)
    }

    @DrawableRes
    private fun getImage(userLoggedIn: Boolean): Int {
        return if (userLoggedIn) R.drawable.review_funnel_well_done
        else R.drawable.review_funnel_check_email
    }

    @StringRes
    private fun getActionText(userLoggedIn: Boolean): Int {
        return if (userLoggedIn) R.string.review_funnel_pending_approval
        else R.string.review_funnel_check_email
    }

    @StringRes
    private fun getAdditionalInfoText(userLoggedIn: Boolean): Int {
        return if (userLoggedIn) R.string.review_funnel_review_submitted
        else R.string.review_funnel_need_to_verify_email
    }

    private fun onUploadPhotosClicked() {
        val intent = MediaFunnelActivity.createMediaUploadIntent(this, hotelUuid)
        startActivity(intent)
        // Finishing takes this screen off the back stack, so leaving the upload screen does not
        // return here.
        finish()
    }

    override fun allowAppPopups() = false

    companion object {
        private const val EXTRA_HOTEL_UUID = "hotelUuid"
        private const val EXTRA_USER_LOGGED_IN = "userLoggedIn"

        /**
         * Starts the activity from the given context using the intent that getIntent builds; a
         * null hotelUuid is stored as a null extra.
         */
        fun show(context: Context, hotelUuid: String?, userLoggedIn: Boolean) =
            context.startActivity(getIntent(context, hotelUuid, userLoggedIn))

        fun getIntent(context: Context, hotelUuid: String?, userLoggedIn: Boolean): Intent =
            Intent(context, ReviewSentActivity::class.java)
                .putExtra(EXTRA_HOTEL_UUID, hotelUuid)
                .putExtra(EXTRA_USER_LOGGED_IN, userLoggedIn)
    }
}
