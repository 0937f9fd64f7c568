/*
 * Request carrying the offer id for a loyalty-points query, on top of the shared request values
 * inherited from RequestCommons.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import com.brivono.mobile.mpgproxy.model.data.RequestCommons;

import java.io.Serializable;
import java.util.Locale;
import java.util.UUID;

public class LoyaltyPointsRequest extends RequestCommons implements Serializable {
    private static final long serialVersionUID = 1L;

    private UUID offerId;

    /**
     * Sets only offerId; the parent part is built by the implicit no-argument super() call, so
     * every inherited value keeps its default.
     */
    public LoyaltyPointsRequest(UUID offerId) {
        this.offerId = offerId;
    }

    public LoyaltyPointsRequest(){
        super();
    }

    /**
     * Forwards the nine common values to RequestCommons in this order before storing offerId.
     */
    public LoyaltyPointsRequest(UUID offerId, Locale locale, UUID mpgVersion, String mpgVersionNum,
                                String clientUUID, String channelId, String clientId, Boolean verbose,
                                String appId, String appVersionNum) {
        super(locale, mpgVersion, mpgVersionNum, clientUUID, channelId, clientId, verbose, appId, appVersionNum);
        this.offerId = offerId;
    }

    public UUID getOfferId() {
        return offerId;
    }

    public void setOfferId(UUID offerId) {
        this.offerId = offerId;
    }

}
