/*
 * Shows the tracking consent screen: an intro text with links, a list of consent groups, and
 * buttons to allow all groups or only the selected ones. Input from list items and buttons goes to
 * TrackingConsentViewModel. The view model sends list state back to the adapter and emits
 * navigation events for the navigation handler. onViewCreated creates the adapter, and
 * onActivityCreated wires the view model afterwards, so the observer finds the adapter ready. A
 * force update dialog opens on top when the update manager asks for it.
 */
package com.brivono.login.consent

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.handleEvents
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.addHorizontalSpaceOnTop
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tracking.ui.TrackedFragment
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.login.R
import com.brivono.login.consent.events.ConsentsAppliedHandler
import com.brivono.login.consent.view.ConsentGroupAdapter
import com.brivono.login.databinding.TrackingConsentFragmentBinding

class TrackedConsentFragment : TrackedFragment("consents") {

    private var _binding: TrackingConsentFragmentBinding? = null
    private val binding: TrackingConsentFragmentBinding get() = _binding!!

    /**
     * Adds ConsentsAppliedHandler, given a lambda returning this fragment, on top of the default
     * handlers.
     */
    private val navigationHandler: NavigationEventHandler = makeDefaultNavigationHandler {
        withHandler(ConsentsAppliedHandler { this@TrackedConsentFragment })
    }

    /**
     * Resolved lazily, on first use in onViewCreated, rather than at construction.
     */
    private val appUpdateManager by lazy { CommonUiComponentHolder.commonUiComponent.appUpdateManager }
    private lateinit var consentsAdapter: ConsentGroupAdapter

    /**
     * Set in onActivityCreated. The adapter and button callbacks read it only on user input, and
     * by then it is initialized.
     */
    private lateinit var consentViewModel: TrackingConsentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TrackingConsentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initViewModel() {
        // ViewModelProvider returns the instance already scoped to this fragment if one exists, so
        // the factory runs only on first creation and state survives configuration changes.
        consentViewModel = ViewModelProvider(this, BaseViewModelFactory {
            val application = requireActivity().application
            TrackingConsentViewModel(application, CommonAppComponentHolder.get().consentSettings)
        }).get(TrackingConsentViewModel::class.java)
        (consentViewModel.consentsStates).observeNotNull(viewLifecycleOwner) {
            consentsAdapter.submitList(it)
        }
        navigationHandler.handleEvents(this, consentViewModel.navigationEvents)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so consentsAdapter is already set when the first list arrives.
        initViewModel()
    }

    private fun initRecyclerView() {
        consentsAdapter = ConsentGroupAdapter(
            { group, accepted ->
                consentViewModel.consentChanged(group, accepted)
            }, {
                consentViewModel.groupDetailsToggled(it)
            }, {
                consentViewModel.groupDetailsLinkClicked(it)
            })
        binding.trackingConsentContent.consentRecycler.adapter = consentsAdapter
        binding.trackingConsentContent.consentRecycler.addHorizontalSpaceOnTop(
            requireContext().getDimensionPixelSize(R.dimen.consent_group_margin_top)
        )
        (binding.trackingConsentContent.consentRecycler.itemAnimator as? SimpleItemAnimator)?.run {
            // With change animations off, an updated group row is redrawn in place instead of
            // cross-fading between the old and new views.
            supportsChangeAnimations = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initButtons()
        setupDescriptionWithLinks()

        // Checked each time the view is created, so the dialog can appear again after the view is
        // rebuilt.
        if (appUpdateManager.isForceUpdateDialogToBeShown())
            appUpdateManager.showForceUpdateDialog(parentFragmentManager)
    }

    private fun initButtons() {
        binding.buttonAllowAll.onClick { consentViewModel.applyAllowAllClicked() }
        binding.buttonAllowSelected.onClick { consentViewModel.applySelectionClicked() }
    }

    private fun setupDescriptionWithLinks() {
        // The description string is parsed as HTML, and LinkMovementMethod makes its links respond
        // to taps.
        binding.trackingConsentContent.consentDescription.text = UITools.fromHtml(getString(R.string.consent_description))
        binding.trackingConsentContent.consentDescription.movementMethod = LinkMovementMethod.getInstance()
    }
}
