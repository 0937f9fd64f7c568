/*
 * Checks one form value against a server-supplied constraint and returns the first rule that
 * fails, in this fixed order: required, length, regex, allowed options. Compiled regexes are kept
 * per pattern string for the life of the instance, so each distinct pattern is compiled once.
 */
package com.brivono.booking.service

import com.brivono.mobile.mpgproxy.model.data.booking.FieldConstraint

class BookingFormFieldValidator {

	enum class ValidationResult {
		OK,
		REQUIRED_BUT_EMPTY,
		TOO_LONG,
		WRONG_PATTERN,
		VALUE_NOT_ALLOWED
	}

	private val cachedRegexMatcher: MutableMap<String, Regex> = mutableMapOf()

	@Suppress("ReturnCount")
	fun validateField(fieldValue: String?, constraint: FieldConstraint?): ValidationResult {
		if (constraint == null) {
			return ValidationResult.OK
		}
		if (constraint.required == true && fieldValue.isNullOrEmpty()) {
			return ValidationResult.REQUIRED_BUT_EMPTY
		}
		// A blank optional field passes without any length, pattern or option check.
		if (fieldValue.isNullOrEmpty()) {
			return ValidationResult.OK
		}
		if (constraint.maxLength != null && fieldValue.length > constraint.maxLength.toInt()) {
			return ValidationResult.TOO_LONG
		}
		val pattern = constraint.regex
		if (!pattern.isNullOrEmpty() && !getAndCacheRegexMatcher(pattern).matches(fieldValue)) {
			return ValidationResult.WRONG_PATTERN
		}
		// When options are present, the value must exactly equal one option's value, and an empty
		// option list rejects every non-empty value.
		if (constraint.options != null) {
			for (option in constraint.options) {
				if (option.value == fieldValue) {
					return ValidationResult.OK
				}
			}
			return ValidationResult.VALUE_NOT_ALLOWED
		}
		return ValidationResult.OK
	}

	private fun getAndCacheRegexMatcher(pattern: String): Regex {
		var value = cachedRegexMatcher[pattern]
		if (value == null) {
			value = Regex(pattern)
			cachedRegexMatcher[pattern] = value
		}
		return value
	}
}
