/*
 * Implementations turn a possibly null string into Ok or into Invalid, which carries a message and
 * an optional code.
 */
package com.brivono.common.ui.validation.better

interface Validator {
    sealed class Result {
        object Ok : Result()
        data class Invalid(val errorMessage: String, val errorCode: String? = null) : Result()
    }

    fun validateValue(input: String?): Result
}
