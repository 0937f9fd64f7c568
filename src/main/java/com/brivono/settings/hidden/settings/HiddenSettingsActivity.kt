/*
 * Hosts a Compose screen for hidden settings. onCreate injects dependencies first, then sends each
 * non-null navigation event from the view model to the navigation handler, then renders the screen
 * from the view model's two campaign state flows. User edits go back through the view model's
 * setters. Tapping the screen builds an intent for DesignSystemActivity and hands it to the view
 * model rather than starting it here.
 */
package com.brivono.settings.hidden.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.marketing.CleverPushManager
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.di.component.AppComponentHolder
import com.brivono.settings.hidden.settings.compose.customclubcampaign.HiddenSettingsScreenComponent
import com.brivono.settings.hidden.settings.designscreen.DesignSystemActivity
import javax.inject.Inject

class HiddenSettingsActivity : AppCompatActivity() {

    /**
     * Filled by the inject call in onCreate; as a lateinit property, reading it before then
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var cleverPushManager: CleverPushManager

    internal val navigationHandler = this.makeDefaultNavigationHandler()
    internal val viewModel: HiddenSettingsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything reads viewModel or cleverPushManager. The viewModels delegate
        // is lazy, so the factory is first read below, after this line.
        AppComponentHolder.appComponent.inject(this)

        // Registered before setContent, so navigation requested from the first composed frame
        // already has an observer.
        viewModel.navigationEvents.observeNotNull(this) { navigationHandler.handleEvent(it) }

        setContent {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED;
            // reading value below makes the screen recompose whenever either flow emits.
            val campaignType = viewModel.campaignType.collectAsStateWithLifecycle()
            val campaignValue = viewModel.campaignValue.collectAsStateWithLifecycle()

            BrivoNoTheme {
                HiddenSettingsScreenComponent(
                    subscriptionId = cleverPushManager.cleverpushSubscriptionId,
                    campaignType = campaignType.value,
                    campaignValue = campaignValue.value,
                    onClick = { navigateToDesignScreen() },
                    onTypeSelected = { viewModel.setCampaignType(it) },
                    onValueChanged = { viewModel.setCampaignValue(it) },
                )
            }
        }
    }

    /**
     * The intent is built here because the view model holds no Context; the view model only
     * forwards it to its navigation.
     */
    internal fun navigateToDesignScreen() {
        viewModel.openDesignSystemScreen(Intent(this, DesignSystemActivity::class.java))
    }
}
