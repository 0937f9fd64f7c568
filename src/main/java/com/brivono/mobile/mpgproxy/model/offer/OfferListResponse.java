/*
 * Wraps an array of Offer objects together with an optional promoted offer and an optional
 * sponsored offer as one serializable response. Four constructors cover building it with nothing,
 * with only offers, with offers plus promoted, or with all three. Fields a constructor does not
 * take stay null, and setters can fill them later.
 */
package com.brivono.mobile.mpgproxy.model.offer;

import java.io.Serializable;

public class OfferListResponse implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stored by reference; null and an empty array are both possible here and neither is
	 * normalised to the other.
	 */
	private Offer[] offers;
	private PromotedOfferResponse promotedOffer;
    private SponsoredOfferResponse sponsoredOffer;
	
	public OfferListResponse() {
		super();
	}
	public OfferListResponse(Offer[] offer) {
		super();
		this.offers = offer;
	}
	/**
	 * The sponsored offer stays null here, and setSponsoredOffer is needed to add one.
	 */
	public OfferListResponse(Offer[] offer, PromotedOfferResponse promotedOfferResponse) {
		super();
		this.offers = offer;
		this.promotedOffer = promotedOfferResponse;
	}
    public OfferListResponse(Offer[] offer, PromotedOfferResponse promotedOfferResponse, SponsoredOfferResponse sponsoredOfferResponse) {
        super();
        this.offers = offer;
        this.promotedOffer = promotedOfferResponse;
        this.sponsoredOffer = sponsoredOfferResponse;
    }
	
	public Offer[] getOffers() {
		return offers;
	}
	public void setOffers(Offer[] offers) {
		this.offers = offers;
	}
	
	public PromotedOfferResponse getPromotedOffer() {
		return promotedOffer;
	}
	public void setPromotedOffer(PromotedOfferResponse promotedOfferResponse) {
		this.promotedOffer = promotedOfferResponse;
	}

    public SponsoredOfferResponse getSponsoredOffer() {
        return sponsoredOffer;
    }

    public void setSponsoredOffer(SponsoredOfferResponse sponsoredOffer) {
        this.sponsoredOffer = sponsoredOffer;
    }
}
