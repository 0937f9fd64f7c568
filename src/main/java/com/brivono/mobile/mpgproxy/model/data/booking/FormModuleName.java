/*
 * String names for the sections (modules) of a booking form, held as constants so that lookups
 * share one spelling. CUSTOMER_COMMENT and MPGPROXY_ON_REQUEST_CONFIRMATION carry the same text as
 * the field keys of those names in FormFieldName.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

/**
 * Constants for the name of a {@link FormModule}
 *
 */

public class FormModuleName {
    public static final String APPLICANT = "applicant";
    public static final String COUPON = "coupon";
    public static final String CUSTOMER_COMMENT = "customer_comment";
    public static final String GENERAL = "general";
    public static final String INSURANCE = "insurance";
    public static final String INSURANCE_FALLBACK = "insurance_fallback";
    public static final String MPGPROXY_ON_REQUEST_CONFIRMATION = "mpgproxy_on_request_confirmation";
    public static final String PAYMENT = "payment";
    public static final String RESERVATION_OPTION = "reservation_option";
    public static final String TRAVEL = "travel";
}
