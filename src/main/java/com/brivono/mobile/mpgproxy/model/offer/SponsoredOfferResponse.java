/*
 * Pairs a PromotedOfferResponse with two strings held as impressionURL and clickURL, filled
 * through the three-argument constructor or through the setters. Values are kept exactly as given,
 * no URL format is checked, and fields left unset stay null.
 */
package com.brivono.mobile.mpgproxy.model.offer;

import java.io.Serializable;

public class SponsoredOfferResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private PromotedOfferResponse promotedOffer;
    private String impressionURL;
    private String clickURL;

	public SponsoredOfferResponse() {
		super();
	}

	/**
	 * Argument order matters here: the second string becomes impressionURL and the third becomes
	 * clickURL. Both are plain Strings, so the compiler cannot catch a swap.
	 */
	public SponsoredOfferResponse(PromotedOfferResponse promotedOfferResponse, String trackingImpression, String trackingClick) {
		super();
		this.promotedOffer = promotedOfferResponse;
		this.impressionURL = trackingImpression;
		this.clickURL = trackingClick;
	}

	public PromotedOfferResponse getPromotedOffer() {
		return promotedOffer;
	}
	public void setPromotedOffer(PromotedOfferResponse promotedOfferResponse) {
		this.promotedOffer = promotedOfferResponse;
	}

	public String getImpressionURL() {
		return impressionURL;
	}

	public void setImpressionURL(String tracking) {
		this.impressionURL = tracking;
	}

	public String getClickURL() {
		return clickURL;
	}

	public void setClickURL(String tracking) {
		this.clickURL = tracking;
	}
}
