/*
 * Shows the sign-up intro screen and sends its login, skip and close taps to the activity's
 * OnboardingViewModel. A config flag picks one of two layouts. onCreate must inject the config
 * before onCreateView reads it. onViewCreated reads the same flag again to wire the matching
 * binding. After the listeners are set, it may show a force-update dialog.
 */
package com.brivono.login.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.AppConfig
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.tracking.ui.TrackedFragment
import com.brivono.login.databinding.FragmentSignupIntroBinding
import com.brivono.login.databinding.FragmentSignupIntroBlackWeekBinding
import com.brivono.login.di.LoginComponentHolder
import javax.inject.Inject

class SignUpIntroFragment : TrackedFragment("signupintro") {

    private var _binding: FragmentSignupIntroBinding? = null
    private var _blackWeekBinding: FragmentSignupIntroBlackWeekBinding? = null
    /**
     * Throws if read while the other layout is active or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val blackWeekBinding get() = _blackWeekBinding!!

    @Inject
    lateinit var appConfig: AppConfig

    private lateinit var onboardingViewModel: OnboardingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this fragment shares one ViewModel with it. Fragments reach
        // this callback after onViewCreated. The click lambdas read the property only when tapped,
        // by which time it has been assigned.
        onboardingViewModel = ViewModelProvider(requireActivity()).get(OnboardingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginComponentHolder.loginComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Only one binding is inflated; the other stays null for the whole view lifetime.
        return if (appConfig.isShowBlackWeekSignupIntro) {
            _blackWeekBinding =
                FragmentSignupIntroBlackWeekBinding.inflate(inflater, container, false)
            blackWeekBinding.root
        } else {
            _binding = FragmentSignupIntroBinding.inflate(inflater, container, false)
            binding.root
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must match the branch taken in onCreateView, or the non-null accessor for the uninflated
        // layout throws.
        if (appConfig.isShowBlackWeekSignupIntro) {
            blackWeekBinding.widgetSignupIntroBlackWeek.signupIntroButtonLogin.setOnClickListener {
                onboardingViewModel.loginClicked()
            }
            blackWeekBinding.widgetSignupIntroBlackWeek.signupIntroButtonSkip.setOnClickListener {
                onboardingViewModel.skipLoginClicked()
            }
            blackWeekBinding.signupIntroButtonClose.setOnClickListener {
                onboardingViewModel.closeLoginRequestClicked()
            }
        } else {
            binding.widgetSignupIntro.signupIntroButtonLogin.setOnClickListener {
                onboardingViewModel.loginClicked()
            }
            binding.widgetSignupIntro.signupIntroButtonSkip.setOnClickListener {
                onboardingViewModel.skipLoginClicked()
            }
            binding.signupIntroButtonClose.setOnClickListener {
                onboardingViewModel.closeLoginRequestClicked()
            }
        }

        if (appUpdateManager.isForceUpdateDialogToBeShown()) {
            appUpdateManager.showForceUpdateDialog(parentFragmentManager)
        }
    }

    /**
     * Fetched from the component holder on first access.
     */
    private val appUpdateManager by lazy { CommonUiComponentHolder.commonUiComponent.appUpdateManager }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared so the fragment drops its view references once the view is destroyed.
        _binding = null
        _blackWeekBinding = null
    }
}
