/*
 * Request asking for one or more voucher codes to be checked against a hotel, a travel type and an
 * amount, extending the shared RequestCommons values. It has only the implicit no-argument
 * constructor, so callers fill it through the setters.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import com.brivono.mobile.mpgproxy.model.data.OfferType;
import com.brivono.mobile.mpgproxy.model.data.RequestCommons;

import java.io.Serializable;
import java.util.UUID;

public class VoucherValidationRequest extends RequestCommons implements Serializable {
    private static final long serialVersionUID = 1L;

    private UUID hotelId;
    private OfferType travelType;
    private String[] codes;
    /**
     * Primitive double, so an unset amount reads as 0.0 rather than null.
     */
    private double amount;

    public UUID getHotelId() {
        return hotelId;
    }

    public void setHotelId(UUID hotelId) {
        this.hotelId = hotelId;
    }

    public OfferType getTravelType() {
        return travelType;
    }

    public void setTravelType(OfferType travelType) {
        this.travelType = travelType;
    }

    public String[] getCodes() {
        return codes;
    }

    public void setCodes(String[] codes) {
        this.codes = codes;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }


}
