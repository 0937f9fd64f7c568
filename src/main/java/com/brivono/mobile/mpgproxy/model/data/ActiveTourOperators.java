/*
 * A serializable holder that pairs a site UUID with two TourOperator arrays, one for package
 * offers and one for hotel-only offers. The no-argument constructor leaves all three fields null.
 * Arrays are stored and returned as the same references, with no copying, so changes made through
 * a getter's result show up in this object.
 */
package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;
import java.util.UUID;

public class ActiveTourOperators implements Serializable {
    private static final long serialVersionUID = 1L;

    private UUID siteId;
    private TourOperator[] packageOperators;
    private TourOperator[] hotelOnlyOperators;

    public ActiveTourOperators() {
    }

    public ActiveTourOperators(UUID siteId, TourOperator[] packageOperators, TourOperator[] hotelOnlyOperators) {
        this.siteId = siteId;
        this.packageOperators = packageOperators;
        this.hotelOnlyOperators = hotelOnlyOperators;
    }

    public UUID getSiteId() {
        return siteId;
    }

    public void setSiteId(UUID siteId) {
        this.siteId = siteId;
    }

    public TourOperator[] getPackageOperators() {
        return packageOperators;
    }

    public void setPackageOperators(TourOperator[] packageOperators) {
        this.packageOperators = packageOperators;
    }

    public TourOperator[] getHotelOnlyOperators() {
        return hotelOnlyOperators;
    }

    public void setHotelOnlyOperators(TourOperator[] hotelOnlyOperators) {
        this.hotelOnlyOperators = hotelOnlyOperators;
    }

}
