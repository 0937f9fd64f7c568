/*
 * Fixed set of five status constants that Offer keeps in offerStatus.
 */
package com.brivono.mobile.mpgproxy.model.offer;

public enum OfferStatus {
    AVAILABLE,
    TO_CONFIRM,
    ON_REQUEST,
    NOT_AVAILABLE,
    UNKNOWN
}
