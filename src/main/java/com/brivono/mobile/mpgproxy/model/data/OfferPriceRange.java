/*
 * Keeps a lower and an upper price bound of an offer search as boxed doubles, either of which may
 * be null.
 */
package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * Price bounds of an offer search.
 */
public class OfferPriceRange implements Serializable {
    private static final long serialVersionUID = 1L;

    private Double from;
    private Double to;

    public OfferPriceRange() {
    }

    /**
     * Stores both bounds unchanged; a from above to is not rejected.
     */
    public OfferPriceRange(Double from, Double to) {
        this.from = from;
        this.to = to;
    }

    public Double getFrom() {
        return from;
    }

    public void setFrom(Double from) {
        this.from = from;
    }

    public Double getTo() {
        return to;
    }

    public void setTo(Double to) {
        this.to = to;
    }
}
