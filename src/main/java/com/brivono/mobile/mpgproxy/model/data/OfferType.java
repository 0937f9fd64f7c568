/*
 * Two offer kinds: a package or a hotel alone.
 */
package com.brivono.mobile.mpgproxy.model.data;

public enum  OfferType {
    PACKAGE,
    HOTEL
}
