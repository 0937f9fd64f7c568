/*
 * Keeps the editable state of three consent groups for the tracking consent screen and writes the
 * user's choices to ConsentSettings. The list is built once at construction from stored values.
 * Each toggle replaces one entry with a modified copy at the same index and reassigns the LiveData
 * so observers see the change. Both apply actions store a value per group, then mark consent
 * approved, then push ConsentsAppliedEvent through the delegated navigation handler. Detail links
 * open as a web view navigation event, or a network error toast is shown instead.
 */
package com.brivono.login.consent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivono.common.consent.ConsentGroup
import com.brivono.common.consent.ConsentSettings
import com.brivono.common.ui.R
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.util.updated
import com.brivono.login.consent.events.ConsentsAppliedEvent
import com.brivono.login.consent.view.ConsentGroupState

class TrackingConsentViewModel(
    application: Application,
    private val consentSettings: ConsentSettings
) : AndroidViewModel(application), WithNavigation by WithNavigationBase() {

    /**
     * Order follows buildConsents (messaging, analytics, BrivoNo), and entries are only replaced,
     * never added or removed, so indexes stay stable.
     */
    private val _consentsStates = MutableLiveData<List<ConsentGroupState>>()
    internal val consentsStates: LiveData<List<ConsentGroupState>> = _consentsStates

    init {
        _consentsStates.value = buildConsents()
    }

    fun applyAllowAllClicked() {
        applyConsents(makeAllConsents(), true)
    }

    private fun makeAllConsents(): List<Pair<ConsentGroup, Boolean>> {
        // A null list yields an empty list, so applying still marks approval and pushes the event
        // without storing any value.
        return _consentsStates.value?.map { it.consentGroup.consentGroup to true } ?: listOf()
    }

    fun applySelectionClicked() {
        applyConsents(makeUsersConsents(), false)
    }

    private fun makeUsersConsents(): List<Pair<ConsentGroup, Boolean>> {
        return _consentsStates.value?.map { it.consentGroup.consentGroup to it.isAllowed } ?: listOf()
    }

    private fun applyConsents(consents: List<Pair<ConsentGroup, Boolean>>, allowAll: Boolean) {
        consents.forEach { (consentGroup, allow) -> consentSettings.setConsentValue(consentGroup, allow) }

        // Approval is marked only after every group value is stored, and the navigation event
        // comes last.
        consentSettings.markApproved()

        pushNavigationEvent(ConsentsAppliedEvent(allowAll))
    }

    fun consentChanged(consentGroup: ConsentGroup, newValue: Boolean) {
        updateGroup(consentGroup) { it.copy(isAllowed = newValue) }
    }

    fun groupDetailsToggled(consentGroup: ConsentGroup) {
        updateGroup(consentGroup) { it.copy(isOpen = !it.isOpen) }
    }

    fun groupDetailsLinkClicked(consentGroup: ConsentGroup) {
        findGroupState(consentGroup)?.let { group ->
            group.consentGroup?.let {
                // BrivoNo links pass an empty site name, while other groups leave it null.
                when (it.consentGroup) {
                    ConsentGroup.BRIVONO -> openLink(it.detailsLink, "")
                    else -> openLink(it.detailsLink)
                }
            }
        }
    }

    private fun updateGroup(consentGroup: ConsentGroup, update: (ConsentGroupState) -> ConsentGroupState) {
        findGroupState(consentGroup)?.let { group ->
            val newState = update(group)
            updateGroupState(consentGroup, newState)
        }
    }

    private fun updateGroupState(consentGroup: ConsentGroup, newState: ConsentGroupState) {
        // Throws IllegalStateException when the group is absent; updateGroup calls this only after
        // findGroupState has matched it.
        val index = findGroupIndex(consentGroup) ?: error("No $consentGroup in state")

        _consentsStates.value = _consentsStates.value?.updated(index, newState)
    }

    private fun openLink(urlString: String, siteName: String? = null) {
        val webViewIntentEvent = NavigationEvents.getWebViewEventIfNetworkAvailable(urlString, siteName)

        // A null event means no network was available, so a short toast is shown instead of
        // navigating.
        if (webViewIntentEvent != null) {
            pushNavigationEvent(webViewIntentEvent)
        } else {
            getApplication<Application>().applicationContext.apply {
                showShortToast(getString(R.string.error_network))
            }
        }
    }

    private fun findGroupState(consentGroup: ConsentGroup) = _consentsStates.value?.findGroup(consentGroup)

    private fun findGroupIndex(consentGroup: ConsentGroup) = _consentsStates.value?.findGroupIndex(consentGroup)

    private fun buildConsents(): List<ConsentGroupState> {
        return listOf(
            makeGroupState(ConsentGroupConfig.FirebaseMessaging),
            makeGroupState(ConsentGroupConfig.FirebaseAnalytics),
            makeGroupState(ConsentGroupConfig.BrivoNo)
        )
    }

    private fun makeGroupState(config: ConsentGroupConfig) =
        ConsentGroupState(
            config,
            consentSettings.getConsentValue(config.consentGroup),
            false
        )
}
