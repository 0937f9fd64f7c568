/*
 * Builds validators for the user name, email and city fields, each combining several rules whose
 * messages come from the given Context's string resources.
 */
package com.brivono.review.funnel.validation

import android.content.Context
import com.brivono.common.app.AppConstants
import com.brivono.common.ui.R
import com.brivono.common.ui.validation.better.Validator
import com.brivono.common.ui.validation.better.Validators
import java.util.regex.Pattern

object ReviewFunnelValidators {


    /**
     * Accepts ASCII letters, space and code points U+00C0 to U+024F; a single digit fails the
     * match, as in "Anne1".
     */
    private const val USER_NAME_PATTERN = "^[a-zA-Z-\\u0020\\u00C0-\\u024f]+$"

    /**
     * Names must be 3 to 32 characters long and must match USER_NAME_PATTERN.
     */
    fun makeUserNameValidator(context: Context,): Validator {
        return Validators.CombinedValidator(
            Validators.MinLengthValidation(
                context.getString(R.string.validation_message_min_length),
                3
            ),
            Validators.MaxLengthValidation(
                context.getString(R.string.validation_message_max_length),
                32
            ),
            Validators.matchRegexValidation(
                context.getString(R.string.validation_message_error_username_invalid),
                Pattern.compile(USER_NAME_PATTERN)
            )
        )
    }

    /**
     * Empty input gets its own message, taken from a different resource module than the format
     * error.
     */
    fun makeUserEmailValidator(context: Context): Validator {
        return Validators.CombinedValidator(
            Validators.notEmptyValidation(context.getString(com.brivono.R.string.review_error_email)),
            Validators.matchRegexValidation(
                context.getString(R.string.validation_media_info_email_error),
                AppConstants.EMAIL_REGEX
            )
        )
    }

    /**
     * City names need at least 2 characters and no digits.
     */
    fun makeCityNameValidator(context: Context): Validator = Validators.CombinedValidator(
        Validators.hasNoDigitsValidation(context.getString(R.string.validation_message_digits_not_allowed)),
        Validators.MinLengthValidation(context.getString(R.string.validation_message_min_length), 2)
    )
}
