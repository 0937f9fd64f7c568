/*
 * Builds validators for a user name, an email address and a report message. Each is a
 * Validators.CombinedValidator wrapping one or more checks, and each check's error text is read
 * from string resources through the given Context.
 */
package com.brivono.common.ui.dialog.validation

import android.content.Context
import com.brivono.common.app.AppConstants
import com.brivono.common.ui.R
import com.brivono.common.ui.validation.better.Validator
import com.brivono.common.ui.validation.better.Validators
import java.util.regex.Pattern

object ReportMediaValidators {
    private const val USER_NAME_PATTERN = "^[a-zA-Z-\\u0020\\u00C0-\\u024f]+\$"

    /**
     * The name must be 2 to 32 characters long and match the pattern above. For example, "Jo"
     * passes both length checks.
     */
    fun makeUserNameValidator(context: Context): Validator =
            Validators.CombinedValidator(
                    Validators.MinLengthValidation(context.getString(R.string.validation_message_min_length), 2),
                    Validators.MaxLengthValidation(context.getString(R.string.validation_message_max_length), 32),
                    Validators.matchRegexValidation(
                            context.getString(R.string.validation_message_error_username_invalid),
                            Pattern.compile(USER_NAME_PATTERN)
                    )
            )

    fun makeUserEmailValidator(context: Context): Validator = Validators.CombinedValidator(
            Validators.matchRegexValidation(context.getString(R.string.validation_media_info_email_error),
                    AppConstants.EMAIL_REGEX
            )
    )

    fun makeReportMessageValidator(context: Context): Validator = Validators.CombinedValidator(
            Validators.notEmptyValidation(context.getString(R.string.validation_message_error))
    )
}
