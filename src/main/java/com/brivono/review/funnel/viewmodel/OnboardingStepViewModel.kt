/*
 * Forwards main-button clicks from the view to the supplied UserActions callback.
 */
package com.brivono.review.funnel.viewmodel

import android.view.View

class OnboardingStepViewModel(
    userActions: UserActions
) {

    val onMainButtonClick = View.OnClickListener {
        userActions.mainButtonClicked()
    }

    interface UserActions {
        fun mainButtonClicked()
    }

}
