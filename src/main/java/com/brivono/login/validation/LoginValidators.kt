/*
 * Builds the Validator objects for the login email and code inputs through the shared Validators
 * factory.
 */
package com.brivono.login.validation

import android.content.Context
import com.brivono.common.ui.R
import com.brivono.common.ui.validation.better.Validator
import com.brivono.common.ui.validation.better.Validators

object LoginValidators {

    fun createEmailInputValidatorNew(context: Context): Validator =
        Validators.makeCommonUserEmailValidator(context)

    fun createCodeInputValidator(context: Context): Validator = context.run {
        // The resource string is the message of the single not-empty check handed to
        // makeCombinedValidator.
        getString(R.string.validation_has_at_least_one_number).let {
            Validators.makeCombinedValidator(
                Validators.notEmptyValidation(
                    it
                )
            )
        }
    }
}
