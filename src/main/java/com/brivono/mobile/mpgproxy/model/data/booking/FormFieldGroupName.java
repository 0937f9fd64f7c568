/*
 * Collects string keys naming booking-form field groups, such as payment methods, applicant and
 * traveler data, coupons and insurance. It holds only static constants and no state.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

public class FormFieldGroupName {

	/**
	 * Reservation Option
	 */
	public final static String RESERVATION_OPTION = "reservation_option";

	/**
	 * Credit card
	 */
	public final static String CREDIT_CARD = "credit_card";

	/**
	 * Bank tranfer
	 */
	public final static String BANK_TRANSFER = "bank_transfer";

	/**
	 * Direct debit
	 */
	public final static String DIRECT_DEBIT = "direct_debit";
	
    /**
     * Direct debit International
     */
    public final static String DIRECT_DEBIT_INT = "direct_debit_int";

	/**
	 * Applicanten-Daten
	 */
	public final static String APPLICANT = "applicant";

	/**
	 * Traveler Data
	 */
	public final static String TRAVELER = "traveler";

	/**
	 * Coupon
	 */
	public final static String COUPON = "coupon";

	/**
	 * Like every constant here, this is a compile-time constant whose value is copied into code
	 * that reads it, so dependents must be rebuilt after a value changes.
	 */
	public final static String ERROR = "error";

	public final static String IN_HOTEL = "in_hotel";

	public final static String CLARIFY_BY_PHONE = "clarify_by_phone";

	public final static String CUSTOMER_COMMENT = "customer_comment";

	public final static String MPGPROXY_ON_REQUEST_CONFIRMATION = "mpgproxy_on_request_confirmation";

    public final static String INSURANCE = "insurance";
}
