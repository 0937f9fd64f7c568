/*
 * Validation outcome: OK carries zero errors, and Errors carries how many inputs failed.
 */
package com.brivono.login.validation

sealed class ValidationResult(val numberOfErrors: Int) {
    object OK : ValidationResult(0)
    class Errors(numberOfErrors: Int) : ValidationResult(numberOfErrors)
}
