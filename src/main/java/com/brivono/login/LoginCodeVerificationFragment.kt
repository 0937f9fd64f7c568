/*
 * Shows the code-entry step of passwordless login, with a subtitle that names the login email in
 * bold and a credentials view that checks the code before passing it, with the email, to the
 * host's AuthActions. Action status is rendered through CredentialsViewStatusObserver, and a
 * second observer on the same status turns off the main button once the too-many-wrong-attempts
 * error arrives. The resend button clears attempts and the typed code, then asks the host to send
 * a new code as a retry. The shared OTP cooldown drives a countdown label, and isSendOtpEnabled
 * drives whether resend is enabled and its color.
 */
package com.brivono.login

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.auth0.android.authentication.AuthenticationException
import com.brivono.login.databinding.FragmentLoginCodeVerificationBinding
import com.brivono.login.validation.LoginValidators
import com.brivono.login.validation.ValidationResult
import com.brivono.login.view.CredentialsViewStatusObserver

/**
 * Provides ui for entering the verification code for passwordless login.
 *
 * To successfully make use of this fragment the hosting activity/caller fragment should implement [AuthActions].
 */
internal class LoginCodeVerificationFragment : BaseAuthFragment("loginverificationscreen") {

    /**
     * Holds a value only between onCreateView and onDestroyView, so reading binding outside that
     * window throws on the !! assertion.
     */
    private var _binding: FragmentLoginCodeVerificationBinding? = null
    private val binding get() = _binding!!

    /**
     * Built once on first use, so a later change to loginEmail does not change this text.
     */
    private val subtitle by lazy {
        String.format(getString(R.string.login_code_verification_subtitle), viewModel.loginEmail)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.actionStatus.observe(viewLifecycleOwner, CredentialsViewStatusObserver({ binding.credentialsView }, textProvider))
        // Any status other than the too-many-wrong-attempts error re-enables the main button, so a
        // new attempt or success undoes the lock.
        viewModel.actionStatus.observe(viewLifecycleOwner) {
            val credentialsView = binding.credentialsView
            credentialsView.binding.mainButton.apply {
                if (it is AuthState.Error && isInternalCounterError(it.exception)) {
                    hideKeyboard()
                    updateEnabled(true)
                    isEnabled = false
                } else {
                    updateEnabled(false)
                    isEnabled = true
                }
            }
        }
    }

    private fun isInternalCounterError(exception: Exception?): Boolean {
        // The safe cast gives null for any exception that is not an AuthenticationException, and
        // also for a null exception, so the result is false.
        return ((exception as? AuthenticationException)?.getCode() == "internal.too_many_wrong_attempts")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginCodeVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host is taken from targetFragment first, then activity, and nothing is sent if
        // neither implements AuthActions.
        binding.buttonResendCode.setOnClickListener {
            viewModel.resetAttempts()
            binding.credentialsView.resetCode()
            (targetFragment as? AuthActions ?: activity as? AuthActions)?.loginUser(
                viewModel.loginEmail,
                isRetry = true
            )
        }

        initCredentialsView()
        // Attempts are cleared each time the view is created, so a recreated screen starts with a
        // fresh count.
        viewModel.resetAttempts()
        // The cooldown lives on AuthViewModel itself, not on this fragment's viewModel, so it is
        // shared by every screen that reads it.
        AuthViewModel.otpCooldownSeconds.observe(viewLifecycleOwner) { seconds ->
            if (seconds != 0) {
                binding.tvOtpCountdown.text = getString(R.string.otp_try_again_text, formatCooldownDuration(resources, seconds))
                binding.tvOtpCountdown.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so the layout does not jump
                // when the countdown ends.
                binding.tvOtpCountdown.visibility = View.INVISIBLE
            }
        }

        viewModel.isSendOtpEnabled().observe(viewLifecycleOwner) { isEnabled ->
            binding.buttonResendCode.isEnabled = isEnabled
            binding.buttonResendCode.setTextColor(
                ContextCompat.getColor(
                    requireContext(), if (isEnabled) {
                        com.brivono.common.ui.R.color.font_color_link
                    } else {
                        com.brivono.common.ui.R.color.neutral_gray_90
                    }
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        _binding = null
    }

    private fun initCredentialsView() {
        val subtitleSpannable = SpannableStringBuilder(subtitle)
        // The span covers exactly the email inside the formatted subtitle, so only the address is
        // bold.
        val emailStartIndex = subtitle.indexOf(viewModel.loginEmail)

        subtitleSpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            emailStartIndex,
            emailStartIndex + viewModel.loginEmail.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.credentialsView.binding.viewSubtitle.text = subtitleSpannable

        binding.credentialsView.apply {
            setCodeValidator(LoginValidators.createCodeInputValidator(requireContext()))
            onMainButtonClick = { verifyLoginCode() }
            setEmail(viewModel.initialEmail)
        }
    }

    private fun verifyLoginCode() {
        // The host is called only when the code passes the validator set in initCredentialsView.
        if (binding.credentialsView.validate() == ValidationResult.OK) {
            (targetFragment as? AuthActions ?: activity as? AuthActions)?.verifyLoginCode(
                viewModel.loginEmail,
                binding.credentialsView.code
            )
        }
    }

    private fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.credentialsView.windowToken, 0)
    }

    /**
     * Formats cooldown duration into readable text
     */
    private fun formatCooldownDuration(res: Resources, totalSeconds: Int): String {
        // For example, 125 seconds gives minutes 2 and seconds 5, and the two parts are joined by
        // minutes_and_seconds_text; 120 gives minutes 2 and seconds 0, so only the minutes part is
        // returned.
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        val durationText = mutableListOf<String>()

        if (minutes > 0) {
            durationText.add(res.getQuantityString(R.plurals.minutes_full, minutes, minutes))
        }
        // Adding seconds whenever minutes is 0 keeps the list from being empty, so durationText[0]
        // always exists.
        if (seconds > 0 || minutes == 0) {
            durationText.add(res.getQuantityString(R.plurals.seconds_full, seconds, seconds))
        }

        return if (durationText.size == 2) {
            getString(
                R.string.minutes_and_seconds_text,
                durationText[0],
                durationText[1]
            )
        } else {
            durationText[0]
        }
    }

    companion object {
        const val TAG = "LoginCodeVerificationFragment"
        fun newInstance() = LoginCodeVerificationFragment()
    }
}
