/*
 * String constants for payment kinds, each value spelled like its constant name. They are plain
 * Strings, so compare them with equals, not ==.
 */
package com.brivono.mobile.mpgproxy.model.data;

public class PaymentTypes {

    public static final String IN_HOTEL = "IN_HOTEL";
    public static final String CLARIFY_BY_PHONE = "CLARIFY_BY_PHONE";
    public static final String CARD_AMERICAN_EXPRESS = "CARD_AMERICAN_EXPRESS";
    public static final String DIRECT_DEBIT = "DIRECT_DEBIT";
    public static final String BANK_TRANSFER = "BANK_TRANSFER";
    public static final String CARD_VISA = "CARD_VISA";
    public static final String CARD_DINERS_CLUB = "CARD_DINERS_CLUB";
    public static final String CARD_MASTERCARD = "CARD_MASTERCARD";

}
