package com.brivono.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivono.login.databinding.LoginFragmentBinding
import com.brivono.login.validation.LoginValidators
import com.brivono.login.validation.ValidationResult
import com.brivono.login.view.CredentialsViewStatusObserver

/**
 * Provides ui for logging in.
 *
 * To successfully make use of this fragment the hosting activity/caller fragment should implement [AuthActions].
 */
internal class LoginFragment : BaseAuthFragment("login") {

    private var _binding: LoginFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.actionStatus.observe(viewLifecycleOwner, CredentialsViewStatusObserver({ binding.credentialsView }, textProvider))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCredentialsView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initCredentialsView() {
        binding.credentialsView.apply {
            // This screen validates only the email; the code is entered on the verification
            // screen.
            setEmailValidator(LoginValidators.createEmailInputValidatorNew(requireContext()))
            onMainButtonClick = { tryLogin() }
            setEmail(viewModel.initialEmail)
        }
    }

    private fun tryLogin() {
        // Nothing is sent while the email fails validation.
        if (binding.credentialsView.validate() == ValidationResult.OK) {
            // if email has been changed since the latest login attempt we do 3 things:
            // 1. reset cooldown to 0
            // 2. update latest login form inputted email to current inputted
            // 3. update current login email state from approve otp screen to current inputted email
            if (AuthViewModel.latestLoginEmail != binding.credentialsView.email) {
                // latestLoginEmail lives on AuthViewModel itself, so the comparison holds across
                // fragment instances. Submitting the same email again keeps the running cooldown.
                AuthViewModel.resetCooldown()
                AuthViewModel.latestLoginEmail = binding.credentialsView.email
                viewModel.loginEmail = binding.credentialsView.email
            }

            (targetFragment as? AuthActions ?: activity as? AuthActions)?.loginUser(binding.credentialsView.email)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, for example after coming back from the verification
        // screen, any email error still shown is cleared.
        binding.credentialsView.clearEmailError()
    }

    companion object {
        const val TAG = "LoginFragment"
        fun newInstance() = LoginFragment()
    }
}
