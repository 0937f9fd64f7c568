/*
 * A request that extends RequestCommons with an order UUID and an offer UUID. Both start null, and
 * nothing here checks that they are set.
 */
package com.brivono.mobile.mpgproxy.model.request;

import com.brivono.mobile.mpgproxy.model.data.RequestCommons;
import java.io.Serializable;
import java.util.UUID;

/**
 * Asks for the alternatives (e.g. other transfers) of one offer.
 */
public class AlternativeOffersSearchRequest extends RequestCommons implements Serializable {
    private static final long serialVersionUID = 1L;

    private UUID orderId;
    private UUID offerId;

    public UUID getOrderId() {
        return orderId;
    }

    public void setOrderId(UUID orderId) {
        this.orderId = orderId;
    }

    public UUID getOfferId() {
        return offerId;
    }

    public void setOfferId(UUID offerId) {
        this.offerId = offerId;
    }
}
