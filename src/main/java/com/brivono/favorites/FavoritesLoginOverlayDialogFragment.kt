/*
 * Shows a login prompt for favorites as a full-width dialog and dismisses it on cancel. Tapping
 * login calls the view model, whose navigation events are observed, handed to the default
 * navigation handler, and then close the dialog. The view binding exists only from onCreateView to
 * onDestroyView, and the view model is set in onActivityCreated.
 */
package com.brivono.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tracking.ui.TrackedDialogFragment
import com.brivono.common.util.TAG
import com.brivono.favorites.databinding.FavoritesLoginOverlayDialogFragmentBinding

class FavoritesLoginOverlayDialogFragment : TrackedDialogFragment("favorites/identificationintro") {
    
    /**
     * Assigned in onActivityCreated, which runs after onViewCreated. The click lambdas there read
     * it only when tapped, by which point it is set.
     */
    private lateinit var viewModel: LoginOverlayDialogViewModel
    private var _binding: FavoritesLoginOverlayDialogFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var navigationHandler: NavigationEventHandler

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LoginOverlayDialogViewModel::class.java)

        navigationHandler = makeDefaultNavigationHandler()
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. Each
        // non-null event is handled before the dialog closes, so navigation starts first.
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
            navigationHandler.handleEvent(it)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FavoritesLoginOverlayDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.favoriteLoginSection.favoriteListUserLogin.onClick {
            viewModel.loginClicked()
        }
        binding.favoriteLoginSection.favoriteListUserCancel.onClick {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full width with height fitted to content; onStart is used
        // because the dialog's window exists by then.
        this.dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    companion object {
        /**
         * Shows the dialog under TAG and returns it; createInstance returns an instance without
         * showing it.
         */
        fun show(fragmentManager: FragmentManager): FavoritesLoginOverlayDialogFragment =
            FavoritesLoginOverlayDialogFragment().also { it.show(fragmentManager, TAG) }
        
        fun createInstance(): FavoritesLoginOverlayDialogFragment =
            FavoritesLoginOverlayDialogFragment()
    }
    
}
