/*
 * A request that extends the shared RequestCommons with the offer's UUID, the codes to check and
 * an email address. The fields start null and take any value through their setters.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import com.brivono.mobile.mpgproxy.model.data.RequestCommons;
import java.io.Serializable;
import java.util.UUID;

/**
 * Asks whether coupon and cash back codes can be used for an offer.
 */
public class ValidationRequest extends RequestCommons implements Serializable {
    private static final long serialVersionUID = 1L;

    private UUID offerId;
    /**
     * The array is stored by reference; null, empty or repeated codes pass through unchanged, and
     * no checks are made here.
     */
    private String[] codes;
    private String email;

    public UUID getOfferId() {
        return offerId;
    }

    public void setOfferId(UUID offerId) {
        this.offerId = offerId;
    }

    public String[] getCodes() {
        return codes;
    }

    public void setCodes(String[] codes) {
        this.codes = codes;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
