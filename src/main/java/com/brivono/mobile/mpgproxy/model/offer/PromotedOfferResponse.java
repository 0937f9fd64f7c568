/*
 * A serializable wrapper that pairs one Offer with a type string and a promoted text. Offer is in
 * the same package, so it needs no import; every field starts null.
 */
package com.brivono.mobile.mpgproxy.model.offer;

import java.io.Serializable;

/**
 * Offer that the offer list shows on top, with its highlight type and text.
 */
public class PromotedOfferResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private Offer offer;
    /**
     * The type is a free string; no fixed set of values is enforced here.
     */
    private String type;
    private String promotedText;

    public Offer getOffer() {
        return offer;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPromotedText() {
        return promotedText;
    }

    public void setPromotedText(String promotedText) {
        this.promotedText = promotedText;
    }
}
