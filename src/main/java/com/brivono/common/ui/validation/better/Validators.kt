/*
 * Builds Validator instances. Factory functions wrap a predicate in BasicMessageValidation, which
 * turns true into Ok and false into Invalid with a fixed message and code. CombinedValidator
 * chains validators so that the first failure wins. The length checks count trimmed characters and
 * build their messages from a format string the caller supplies.
 */
package com.brivono.common.ui.validation.better

import android.content.Context
import android.util.Log
import com.brivono.common.app.AppConstants
import com.brivono.common.ui.R
import com.brivono.common.util.TAG
import java.util.regex.Pattern

object Validators {

    /**
     * The surrounding .* lets a whole-string match succeed wherever the class appears, so "ab3c"
     * matches the number pattern.
     */
    private val ANY_NUMBER_PATTERN = Pattern.compile(".*\\d+.*")
    private val ANY_LOWER_CASE_CHARACTER_PATTERN = Pattern.compile(".*[a-z].*")
    private val ANY_UPPER_CASE_CHARACTER_PATTERN = Pattern.compile(".*[A-Z].*")

    private val AlwaysValidValidator = object : Validator {
        override fun validateValue(input: String?): Validator.Result {
            return Validator.Result.Ok
        }
    }

    /**
     * Both checks share one message, but the codes differ: "noInput" for blank input and
     * "malformedInput" for a non-matching address.
     */
    fun makeCommonUserEmailValidator(context: Context): Validator {
        return CombinedValidator(
            notEmptyValidation(
                context.getString(R.string.account_login_email_error)
            ),
            matchRegexValidation(
                context.getString(R.string.account_login_email_error),
                AppConstants.EMAIL_REGEX
            )
        )
    }

    fun makeCombinedValidator(vararg validators: Validator): Validator {
        return CombinedValidator(*validators)
    }

    fun noValidation(): Validator {
        return AlwaysValidValidator
    }

    fun notEmptyValidation(
        errorMessage: String,
        errorCode: String? = "noInput"
    ): Validator {
        // Blank covers null, empty and whitespace-only input, so "  " fails.
        return BasicMessageValidation(errorMessage, { !it.isNullOrBlank() }, errorCode)
    }

    fun matchRegexValidation(
        errorMessage: String,
        regex: Pattern,
        errorCode: String? = "malformedInput"
    ): Validator {
        return BasicMessageValidation(errorMessage, {
            try {
                // A null input makes it!! throw, and the catch turns that into a logged failure.
                regex.matcher(it!!).matches()
            } catch (e: Exception) {
                Log.e(TAG, "matchRegexValidation: ${e.message}")
                false
            }
        }, errorCode)
    }

    fun hasNoDigitsValidation(errorMessage: String): Validator {
        // Null counts as having no digits and passes, while "ab1" fails.
        return BasicMessageValidation(errorMessage, { s ->
            s?.all { c -> !c.isDigit() } ?: true
        })
    }

    class CombinedValidator(private vararg val validators: Validator) : Validator {
        override fun validateValue(input: String?): Validator.Result {
            // Stops at the first validator that does not accept the input
            for (validator in validators) {
                val result = validator.validateValue(input)
                // Ok is a single object, so any other result is an Invalid, and it is returned
                // unchanged with its own message and code.
                if (result != Validator.Result.Ok) {
                    return result
                }
            }
            return Validator.Result.Ok
        }
    }

    class BasicMessageValidation(
        private val errorMessage: String,
        private val validation: (String?) -> Boolean,
        val errorCode: String? = null
    ) : Validator {

        override fun validateValue(input: String?): Validator.Result {
            return if (validation(input)) {
                Validator.Result.Ok
            } else {
                Validator.Result.Invalid(errorMessage, errorCode)
            }
        }
    }

    internal class MinLengthValidation(
        private val countLeftFormat: String,
        private val minLength: Int,
        private val errorCode: String? = "tooShortInput"
    ) : Validator {
        /**
         * Trimming keeps leading and trailing whitespace out of the count.
         */
        private fun countLength(input: String): Int = input.trim().length
        override fun validateValue(input: String?): Validator.Result {
            val textLength = input?.let { countLength(it) } ?: 0
            return when {
                textLength >= minLength -> {
                    Validator.Result.Ok
                }
                else -> {
                    // With minLength 5 and input " abc ", the trimmed length is 3, so 2 is
                    // formatted into the message. A null input counts as 0.
                    val charactersLeft = minLength - textLength
                    val errorText = String.format(countLeftFormat, charactersLeft)
                    Validator.Result.Invalid(errorText, errorCode)
                }
            }
        }
    }

    internal class MaxLengthValidation(
        private val maxLengthFormat: String,
        private val maxLength: Int,
        private val errorCode: String? = "tooLongInput"
    ) :
        Validator {

        private fun countLength(input: String): Int = input.trim().length

        override fun validateValue(input: String?): Validator.Result {
            val textLength = input?.let { countLength(it) } ?: 0

            return if (textLength <= maxLength) {
                Validator.Result.Ok
            } else {
                // Unlike the minimum check, the message shows the limit itself rather than the
                // overflow. A null input counts as 0 and passes.
                val errorText = String.format(maxLengthFormat, maxLength)
                Validator.Result.Invalid(errorText, errorCode)
            }
        }
    }
}
