/*
 * Hosts HelpAndFeedbackFragment behind a back-arrow toolbar. Before inflating anything, onCreate
 * asks overrideShowSettingsAction for an action derived from the launching intent's data URI. If
 * it returns one, that action runs and the activity finishes. Otherwise the layout is inflated and
 * the fragment is attached.
 */
package com.brivono.settings

import android.os.Bundle
import com.brivono.R
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.initToolbarAsBack
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.databinding.ActivityHelpAndFeedbackBinding

class HelpAndFeedbackActivity : TrackedActivity("settings") {

    private lateinit var binding: ActivityHelpAndFeedbackBinding

    /**
     * Gives "uf" when the URI authority is "uf", and otherwise the URI's last path segment. It is
     * null when there is no intent data.
     */
    private val target: String?
        get() {
            val intent = intent
            return when (intent?.data?.authority.takeIf { it == "uf" }) {
                "uf" -> "uf"
                else -> intent?.data?.lastPathSegment
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideShowSettingsAction()
            ?.apply {
                invoke()
                finish()
            }
            ?: run {
                showHelpAndFeedback()
            }
        setStatusAndNavBar(binding.root)
    }

    private fun showHelpAndFeedback() {
        binding = ActivityHelpAndFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbarAsBack(binding.toolbar)
        supportFragmentManager.beginTransaction()
            .replace(R.id.help_and_feedback_fragment, HelpAndFeedbackFragment())
            .commit()
    }

    private fun openUserFeedback() {
    }

    /**
     * The when has only an else branch, so every target yields null and the normal screen is
     * shown.
     */
    private fun overrideShowSettingsAction(): (() -> Unit)? =
        when (target) {
            else -> null
        }
}
