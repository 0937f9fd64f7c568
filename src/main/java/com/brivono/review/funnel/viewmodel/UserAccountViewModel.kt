/*
 * Holds a visibility flag and four click listeners for the account-choice section; each listener
 * only forwards its click to the matching UserActions callback. UserStepViewModel toggles
 * sectionVisibility.
 */
package com.brivono.review.funnel.viewmodel

import android.view.View
import androidx.databinding.ObservableInt

class UserAccountViewModel(
    val explanationText: String,
    userActions: UserActions
) {

    interface UserActions {
        fun loginButtonPressed()
        fun facebookButtonPressed()
        fun googleButtonPressed()
        fun continueWithoutLoginPressed()
    }

    val sectionVisibility = ObservableInt(View.VISIBLE)

    val loginButtonListener = View.OnClickListener { userActions.loginButtonPressed() }
    val facebookButtonListener = View.OnClickListener { userActions.facebookButtonPressed() }
    val googleButtonListener = View.OnClickListener { userActions.googleButtonPressed() }
    val continueButtonListener = View.OnClickListener { userActions.continueWithoutLoginPressed() }
}
