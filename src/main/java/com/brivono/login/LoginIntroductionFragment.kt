/*
 * Shows the login introduction screen, with buttons for email, Facebook and Google login and an
 * optional skip button. Callers build it through newInstance, which stores the onboarding flag in
 * the arguments. onCreate reads the flag back, and onViewCreated uses it to show or hide skip.
 * Each login click first reports to the account tracker when the host is a LoginActivity, then
 * forwards the action to an AuthViewActions receiver.
 */
package com.brivono.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.login.databinding.LoginIntroductionFragmentBinding

class LoginIntroductionFragment : BaseAuthFragment(
    "identificationintro"
) {

    companion object {
        const val TAG = "LoginIntroductionFragment"
        private const val IS_ONBOARDING = "argument_is_onboarding"

        /**
         * The fragment framework keeps arguments across recreation, so the flag survives where a
         * constructor parameter would be lost.
         */
        fun newInstance(isOnboarding: Boolean): LoginIntroductionFragment {
            val fragment = LoginIntroductionFragment()
            val args = Bundle()
            args.putBoolean(IS_ONBOARDING, isOnboarding)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: LoginIntroductionFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is valid only while the
     * view exists.
     */
    private val binding get() = _binding!!

    private var isOnboarding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, as when the fragment is created without newInstance, the
        // flag falls back to false and skip stays hidden.
        isOnboarding = arguments?.getBoolean(IS_ONBOARDING) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LoginIntroductionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Actions go to the target fragment if it handles them, otherwise to the hosting activity
        binding.buttonLogin.setOnClickListener {
            (requireActivity() as? LoginActivity)?.accountTracker?.introductionC2ALoginClicked()
            (targetFragment as? AuthViewActions ?: activity as? AuthViewActions)?.showLogin()
        }
        binding.buttonFacebookLogin.setOnClickListener {
            (requireActivity() as? LoginActivity)?.accountTracker?.introductionC2aFacebookClicked()
            (targetFragment as? AuthViewActions ?: activity as? AuthViewActions)?.showFacebookLogin()
        }
        binding.buttonGoogleLogin.setOnClickListener {
            (requireActivity() as? LoginActivity)?.accountTracker?.introductionC2aGoogleClicked()
            (targetFragment as? AuthViewActions ?: activity as? AuthViewActions)?.showGoogleLogin()
        }
        // Skip is gone unless onboarding, and its click sends no tracking call.
        binding.loginButtonSkip.setVisibleOrGone(isOnboarding)
        binding.loginButtonSkip.setOnClickListener {
            (targetFragment as? AuthViewActions ?: activity as? AuthViewActions)?.skip()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that it does not hold the destroyed views while the fragment
        // lives on, for example in the back stack.
        _binding = null
    }
}
