/*
 * Switches between the account-choice section and the user-input section by setting their
 * visibility, so exactly one of them is visible after either call. isUserInputVisible reads the
 * input section's flag.
 */
package com.brivono.review.funnel.viewmodel

import android.view.View

class UserStepViewModel(
    val userAccountViewModel: UserAccountViewModel,
    val userInputViewModel: UserInputViewModel
) {
    fun showUserAccountStep() {
        userAccountViewModel.sectionVisibility.set(View.VISIBLE)
        userInputViewModel.sectionVisibility.set(View.GONE)
    }

    fun showUserInputStep() {
        userAccountViewModel.sectionVisibility.set(View.GONE)
        userInputViewModel.sectionVisibility.set(View.VISIBLE)
    }

    fun isUserInputVisible(): Boolean = userInputViewModel.sectionVisibility.get() == View.VISIBLE
}
