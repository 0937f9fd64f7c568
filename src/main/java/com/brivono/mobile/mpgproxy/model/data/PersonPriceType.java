/*
 * Person categories a price can apply to, listed from senior down to infant.
 */
package com.brivono.mobile.mpgproxy.model.data;

public enum PersonPriceType {
    SENIOR,
    ADULT,
    CHILD,
    INFANT
}
