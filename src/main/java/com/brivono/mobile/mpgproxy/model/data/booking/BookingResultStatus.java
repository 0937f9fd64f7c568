package com.brivono.mobile.mpgproxy.model.data.booking;

/**
 * Booking result status
 */
public enum BookingResultStatus {

	/**
	 * No error occurred
	 */
	SUCCESSFUL,

	/**
	 * Booking is not possible because the tour operator is deactivated
	 */
	TOUROPERATOR_DEACIVATED,

	/**
	 * Booking is not possible because the provider is deactivated
	 */
	PROVIDER_DEACTIVATED,

	/**
	 * Booking is not possible because of invalid booking form data
	 */
	FORM_FIELD_INVALID,

	/**
	 * Booking is not possible because of a missing required form field
	 */
	MISSING_FORM_FIELD,

	/**
	 * CreditCard data is invalid
	 */
	CREDIT_CARD_INVALID,

	/**
	 * The booked offer is not found. This is not the case if the offer is not
	 * available
	 */
	OFFER_NOT_FOUND,

	/**
	 * The booked offer is no longer available
	 */
	OFFER_NOT_AVAILABLE,

	/**
	 * The booked offer's attributes (in particular the price) have changed
	 */
	OFFER_ATTRIBUTES_CHANGED,

	/**
	 * General provider error
	 */
	GENERAL_PROVIDER_ERROR,
	/**
	 * General error
	 */
	GENERAL_ERROR
}
