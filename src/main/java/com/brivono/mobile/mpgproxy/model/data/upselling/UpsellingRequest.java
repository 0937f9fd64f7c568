/*
 * Request for upselling offers around a base offer, together with the search request it came from
 * and the shared RequestCommons values. The base offer is given either by its id or as a full
 * Offer.
 */
package com.brivono.mobile.mpgproxy.model.data.upselling;

import com.brivono.mobile.mpgproxy.model.data.RequestCommons;
import com.brivono.mobile.mpgproxy.model.offer.Offer;
import com.brivono.mobile.mpgproxy.model.request.OffersSearchRequest;

import java.io.Serializable;
import java.util.UUID;

public class UpsellingRequest extends RequestCommons implements Serializable {
    private static final long serialVersionUID = 1L;

    private UUID offerId;
    private OffersSearchRequest searchRequest;
    private Offer baseOffer;

    public UpsellingRequest() {
        super();
    }

    /**
     * Identifies the base offer by id and leaves baseOffer null; the Offer overload below does the
     * reverse. Passing a literal null as the first argument matches both constructors, so it does
     * not compile without a cast.
     */
    public UpsellingRequest(UUID offerId, OffersSearchRequest searchRequest) {
        this.offerId = offerId;
        this.searchRequest = searchRequest;
    }

    public UpsellingRequest(Offer baseOffer, OffersSearchRequest searchRequest) {
        this.baseOffer = baseOffer;
        this.searchRequest = searchRequest;
    }

    public UUID getOfferId() {
        return offerId;
    }

    public void setOfferId(UUID offerId) {
        this.offerId = offerId;
    }

    public Offer getBaseOffer() {
        return baseOffer;
    }

    public void setBaseOffer(Offer baseOffer) {
        this.baseOffer = baseOffer;
    }

    public OffersSearchRequest getSearchRequest() {
        return searchRequest;
    }

    public void setSearchRequest(OffersSearchRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

}
