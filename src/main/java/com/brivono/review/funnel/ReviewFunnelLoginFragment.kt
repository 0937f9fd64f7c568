/*
 * Runs the login prompt step, which offers login through the authenticator's login, Facebook or
 * Google entry points, or lets the user continue without login. The LoginInfoViewModel is created
 * in onActivityCreated, which starts the account status check, and its loginStatus switches the
 * screen between a progress bar and the account section. The binding's UserAccountViewModel is
 * built in onViewCreated from the explanation text and the userActions callbacks.
 */
package com.brivono.review.funnel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.brivono.R
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.util.SoftKeyboardUtil
import com.brivono.databinding.ReviewFunnelLoginFragmentBinding
import com.brivono.review.funnel.progress.EmptyProgressCounter
import com.brivono.review.funnel.progress.ProgressCounter
import com.brivono.review.funnel.viewmodel.LoginInfoViewModel
import com.brivono.review.funnel.viewmodel.UserAccountViewModel

class ReviewFunnelLoginFragment : ReviewFunnelStepFragment("reviewfunnel/identificationintro") {

    private lateinit var loginInfoViewModel: LoginInfoViewModel
    private var _binding: ReviewFunnelLoginFragmentBinding? = null

    private val binding
        get() = _binding!!

    override val stepProgressCounter: ProgressCounter get() {
        return EmptyProgressCounter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment. The observer is tied to viewLifecycleOwner, so updates stop
        // once the view is destroyed.
        loginInfoViewModel = ViewModelProvider(this).get(LoginInfoViewModel::class.java)
        loginInfoViewModel.apply {
            checkUserAccountStatus()
            loginStatus.observe(viewLifecycleOwner, {
                // Every status other than IN_PROGRESS shows the account section and hides the
                // progress bar.
                updateInProgressState(LoginInfoViewModel.LoginStatus.IN_PROGRESS == it)
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReviewFunnelLoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(SoftKeyboardUtil) { hideKeyboard(view) }

        val explanation = getString(R.string.review_funnel_user_login_explanation)
        // Hands the button callbacks to the layout through the binding variable.
        binding.userAccountVM = UserAccountViewModel(explanation, userActions)

        binding.reviewFunnelHeader.attachToReview(this, dataFragment)
    }

    private val userActions = object : UserAccountViewModel.UserActions {
        override fun loginButtonPressed() {
            BrivonoAuthenticator.goToLogin(requireActivity(), null)
        }

        override fun facebookButtonPressed() {
            BrivonoAuthenticator.goToFacebook(requireActivity(), null)
        }

        override fun googleButtonPressed() {
            BrivonoAuthenticator.goToGoogle(requireActivity(), null)
        }

        // Logs the user out before asking for the next step. In this class this is the only path
        // that moves the flow forward.
        override fun continueWithoutLoginPressed() {
            loginInfoViewModel.logoutUser()
            flowController?.requestNextStep()
        }
    }

    /**
     * The progress bar and the account section always have opposite visibility. The safe call
     * skips the section if userAccountVM has not been set.
     */
    private fun updateInProgressState(inProgress: Boolean) = with(binding) {
        progressBar.setVisibleOrGone(inProgress)
        userAccountVM?.sectionVisibility?.set(UITools.visibleOrGone(!inProgress))
    }

    override fun onStart() {
        super.onStart()
        // The main button stays hidden, so the user advances through the buttons on this screen.
        flowController?.setMainButtonVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
