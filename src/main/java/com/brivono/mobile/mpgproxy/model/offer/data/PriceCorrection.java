/*
 * Two-valued direction for a price adjustment: upward or downward.
 */
package com.brivono.mobile.mpgproxy.model.offer.data;

public enum PriceCorrection {
    UP,
    DOWN
}
