/*
 * A serializable data holder for one insurance product that can be booked with an offer: an
 * identifier, a name, a detail link, a feature list, terms text and a price. It has only the
 * implicit no-argument constructor, so every field starts null and is filled through setters.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import com.brivono.mobile.mpgproxy.model.data.Price;
import java.io.Serializable;
import java.util.List;
import java.util.UUID;

/**
 * Insurance that can be booked with an offer. productDetail links to its details and
 * productInfoDesc lists its features.
 */
public class InsuranceOffer implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The UUID is stored as given; no value is generated here.
     */
    private UUID id;
    private String productName;
    private String productDetail;
    /**
     * The list is stored and returned by reference, so a caller changing the returned list changes
     * this offer's features.
     */
    private List<String> productInfoDesc;
    /**
     * The terms are held as a plain string, with no parsing or checks.
     */
    private String termsAndConditions;
    /**
     * The Price type comes from the shared data package, the same type that the other booking data
     * holders use.
     */
    private Price price;

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public List<String> getProductInfoDesc() {
        return productInfoDesc;
    }

    public void setProductInfoDesc(List<String> productInfoDesc) {
        this.productInfoDesc = productInfoDesc;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }
}
