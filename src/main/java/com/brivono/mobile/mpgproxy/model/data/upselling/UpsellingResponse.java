/*
 * Response holding the base offer and the upselling offers found for it.
 */
package com.brivono.mobile.mpgproxy.model.data.upselling;

import com.brivono.mobile.mpgproxy.model.offer.Offer;

import java.io.Serializable;

public class UpsellingResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private Offer baseOffer;
    private Offer[] upsellingOffers;

    public UpsellingResponse() {
    }

    /**
     * Leaves upsellingOffers null rather than an empty array, so readers of getUpsellingOffers
     * must check for null before iterating.
     */
    public UpsellingResponse(Offer baseOffer) {
        this.baseOffer = baseOffer;
    }

    /**
     * Stores the array itself, so changes the caller makes to it later show in this response.
     */
    public UpsellingResponse(Offer baseOffer, Offer[] upsellingOffers) {
        this.baseOffer = baseOffer;
        this.upsellingOffers = upsellingOffers;
    }

    public Offer getBaseOffer() {
        return baseOffer;
    }

    public void setBaseOffer(Offer baseOffer) {
        this.baseOffer = baseOffer;
    }

    public Offer[] getUpsellingOffers() {
        return upsellingOffers;
    }

    public void setUpsellingOffers(Offer[] upsellingOffers) {
        this.upsellingOffers = upsellingOffers;
    }

}
