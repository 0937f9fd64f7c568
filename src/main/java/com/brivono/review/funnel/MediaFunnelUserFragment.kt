/*
 * Collects the contributor's identity in two sub-steps. The account step offers login (password,
 * Facebook, Google) or continuing without an account. The input step takes a first name and, for
 * users who are not logged in, an email. initState picks the sub-step from the login state and the
 * saved flag. refreshContent reruns it on every start, so a login made in another screen shows up.
 * validate checks the fields, writes the values into userInfo and counts the errors, which keeps
 * the flow from advancing while any remain. Back from the input step returns to the account step
 * for users who are not logged in.
 */
package com.brivono.review.funnel

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.brivono.R
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.validation.better.Validator
import com.brivono.databinding.MediaFunnelUserFragmentBinding
import com.brivono.review.funnel.validation.ReviewFunnelValidators
import com.brivono.review.funnel.viewmodel.LoginInfoViewModel
import com.brivono.review.funnel.viewmodel.UserAccountViewModel
import com.brivono.review.funnel.viewmodel.UserInputViewModel
import com.brivono.review.funnel.viewmodel.UserStepViewModel

class MediaFunnelUserFragment : MediaFunnelStepFragment(screenName = "picturefunnel/identification") {

    companion object {
        const val TAG = "MediaFunnelUserFragment"
        /**
         * Bundle key that records whether the input sub-step was visible, so a recreated fragment
         * reopens on it.
         */
        const val ARG_USER_INPUT_VISIBLE = "ARG_USER_INPUT_VISIBLE"
    }

    private var _binding: MediaFunnelUserFragmentBinding? = null
    private val binding get() = _binding!!
    private lateinit var loginInfoViewModel: LoginInfoViewModel

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val userNameValidation by lazy { ReviewFunnelValidators.makeUserNameValidator(requireContext()) }
    private val userEmailValidation by lazy { ReviewFunnelValidators.makeUserEmailValidator(requireContext()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProvider(this) keeps one instance for the fragment across configuration
        // changes. The account status check still runs on every activity creation.
        loginInfoViewModel = ViewModelProvider(this).get(LoginInfoViewModel::class.java).apply {
            checkUserAccountStatus()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MediaFunnelUserFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nullable lookup skips the legal text when the layout has no such view.
        // LinkMovementMethod makes links in the HTML terms clickable.
        binding.root.findViewById<AppCompatTextView>(R.id.text_user_input_legal)?.apply {

            text = UITools.fromHtml(getString(com.brivono.login.R.string.account_login_terms))
            movementMethod = LinkMovementMethod.getInstance()

        }

        val loginExplanation = getString(R.string.media_funnel_user_login_explanation)

        val userStepViewModel = UserStepViewModel(
            UserAccountViewModel(loginExplanation, userActions),
            UserInputViewModel(userActions, requireContext(), userInfo.firstName, userInfo.emailAddress),
        )
        // A missing bundle, as on first creation, counts as not showing the input step.
        initState(userStepViewModel, savedInstanceState?.getBoolean(ARG_USER_INPUT_VISIBLE) ?: false)

        binding.userStepVM = userStepViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Example: a logged-in user always gets the input step with the account email. A user who is
     * not logged in gets the account step unless savedOnInput is true.
     */
    private fun initState(viewModel: UserStepViewModel, savedOnInput: Boolean) {
        if (userInfo.isUserLoggedIn) {
            viewModel.userInputViewModel.setLoggedInUser(userInfo.emailAddress.orEmpty())
        } else {
            viewModel.userInputViewModel.setNotLoggedInUser(userInfo.emailAddress)
        }

        if (savedOnInput || userInfo.isUserLoggedIn) {
            viewModel.showUserInputStep()
        } else {
            viewModel.showUserAccountStep()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(ARG_USER_INPUT_VISIBLE, isShowingUserDataInput())
    }

    override fun handleBackButtonClicked(): Boolean {
        // Returns true when the back press is consumed here. Logged-in users have no account step
        // to go back to, so the press passes on.
        if (isShowingUserDataInput() && !userInfo.isUserLoggedIn) {
            showUserAccountStep()
            return true
        }
        return false
    }

    private fun showUserDataInput() {
        binding.userStepVM?.showUserInputStep()
    }

    private fun showUserAccountStep() {
        binding.userStepVM?.showUserAccountStep()
    }

    /**
     * Reads _binding, so it returns false instead of throwing when the view is already destroyed.
     */
    private fun isShowingUserDataInput() = _binding?.userStepVM?.isUserInputVisible() == true

    override fun onStart() {
        super.onStart()
        refreshContent()
    }

    /**
     * Recomputes the state, keeping the input step if it is shown, so a login finished elsewhere is
     * picked up when the step restarts.
     */
    override fun refreshContent() {
        super.refreshContent()
        updateMainButtonState()
        // Does nothing before the view model is bound.
        binding.userStepVM?.let { vm ->
            initState(vm, isShowingUserDataInput())
        }
    }

    private fun validateUserName(): Boolean {
        // A missing value becomes an empty string, and surrounding spaces are trimmed before
        // validation.
        val userName = binding.userStepVM?.userInputViewModel?.userName?.get().orEmpty().toString().trim()
        // Stored even when invalid, so the typed name is kept on userInfo.
        userInfo.firstName = userName
        return when (val nameValidationResult = userNameValidation.validateValue(userName)) {
            is Validator.Result.Ok -> {
                binding.userStepVM?.userInputViewModel?.showNameValid()
                true
            }
            is Validator.Result.Invalid -> {
                binding.userStepVM?.userInputViewModel?.showNameValidationError(nameValidationResult.errorMessage)
                false
            }
        }
    }

    private fun validateEmail(): Boolean {
        // Logged-in users skip the email check and leave userInfo.emailAddress unchanged.
        return if (userInfo.isUserLoggedIn) {
            true
        } else {
            val userEmail = binding.userStepVM?.userInputViewModel?.userEmail?.get().orEmpty().toString().trim()
            userInfo.emailAddress = userEmail
            when (val emailValidationResult = userEmailValidation.validateValue(userEmail)) {
                is Validator.Result.Ok -> {
                    binding.userStepVM?.userInputViewModel?.showEmailValid()
                    true
                }
                is Validator.Result.Invalid -> {
                    binding.userStepVM?.userInputViewModel?.showEmailValidationError(emailValidationResult.errorMessage)
                    false
                }
            }
        }
    }

    /**
     * Both validators always run so that each field shows its own feedback. For example, an empty
     * name and a bad email give 2.
     */
    override fun validate(): Int = if (isShowingUserDataInput()) {
        // Don't return early here, as we want to display all validation feedback,
        // therefore error counts are added here explicitly
        val invalidUserName = validateUserName().not()
        val invalidEmail = validateEmail().not()
        (if (invalidUserName) 1 else 0) + (if (invalidEmail) 1 else 0)
    } else {
        // The account sub-step counts as one error, so the flow cannot advance until the user logs
        // in or continues without login.
        1
    }

    private fun updateMainButtonState() {
        // Kept hidden: this step advances through its own main button, which calls
        // requestNextStep.
        mediaFlowController()?.setMainButtonVisible(false)
    }

    /**
     * Lets one object serve both the input view model and the account view model.
     */
    interface UserStepActions : UserInputViewModel.UserActions, UserAccountViewModel.UserActions

    private val userActions = object : UserStepActions {

        override fun mainButtonPressed() {
            mediaFlowController()?.requestNextStep()
        }

        override fun loginButtonPressed() {
            BrivonoAuthenticator.goToLogin(requireActivity(), null)
        }

        override fun facebookButtonPressed() {
            BrivonoAuthenticator.goToFacebook(requireActivity(), null)
        }

        override fun googleButtonPressed() {
            BrivonoAuthenticator.goToGoogle(requireActivity(), null)
        }

        override fun continueWithoutLoginPressed() {
            // Logs out any current user before the input step opens, so initState then treats the
            // user as not logged in.
            loginInfoViewModel.logoutUser()
            showUserDataInput()
        }

    }

}
