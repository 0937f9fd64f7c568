/*
 * A serializable bean carrying three free-text fields about an offer: hotel information,
 * cancellation policy and room information. It defines no equals or hashCode, so instances compare
 * by identity, and each field starts null.
 */
package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

public class OfferInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String hotelinformation;
    private String cancellationPolicy;
    private String roomInformation;

    public String getHotelinformation() {
        return hotelinformation;
    }

    public void setHotelinformation(String hotelinformation) {
        this.hotelinformation = hotelinformation;
    }

    public String getCancellationPolicy() {
        return cancellationPolicy;
    }

    public void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public String getRoomInformation() {
        return roomInformation;
    }

    public void setRoomInformation(String roomInformation) {
        this.roomInformation = roomInformation;
    }

}
