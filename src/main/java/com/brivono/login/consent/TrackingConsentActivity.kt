/*
 * Hosts the tracking consent screen: it inflates its view-bound layout, styles the status and
 * navigation bars, and finishes when the toolbar navigation is pressed or when it is told that
 * consents were applied.
 */
package com.brivono.login.consent

import android.os.Bundle
import com.brivono.common.activity.BrivoNoActivity
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.login.consent.events.ConsentsAppliedListener
import com.brivono.login.databinding.TrackingConsentActivityBinding

class TrackingConsentActivity : BrivoNoActivity(), ConsentsAppliedListener {

    private lateinit var binding: TrackingConsentActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TrackingConsentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        setStatusAndNavBar(binding.root)
    }

    /**
     * The allowedAll flag is ignored, so both apply paths close the screen the same way.
     */
    override fun consentsApplied(allowedAll: Boolean) {
        // just finish. Consents have been applied in ViewModel
        finish()
    }
}
