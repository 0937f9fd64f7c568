/*
 * Holds the cancellation terms of an offer on top of the label data it inherits: a policy value,
 * the last free-cancellation day, an action link and a banner markup string. Each value has a
 * plain getter/setter pair and is serialized with the rest of the object.
 */
package com.brivono.mobile.mpgproxy.model.offer.data;

import com.brivono.mobile.mpgproxy.model.data.OfferLabel;
import com.brivono.mobile.mpgproxy.model.request.CancellationPolicy;

import java.io.Serializable;

import org.joda.time.LocalDate;

public class CancellationInfo extends OfferLabel implements Serializable {
    private static final long serialVersionUID = 1L;

    private CancellationPolicy cancellationPolicy;
    /**
     * A Joda LocalDate carries a calendar day with no time or zone, so the free-cancellation limit
     * is a whole day; it stays null until set.
     */
    private LocalDate freeCancellationUntil;
    private String actionLink;
    private String bannerHTML;

    public CancellationPolicy getCancellationPolicy() {
        return cancellationPolicy;
    }

    public void setCancellationPolicy(CancellationPolicy cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public LocalDate getFreeCancellationUntil() {
        return freeCancellationUntil;
    }

    public void setFreeCancellationUntil(LocalDate freeCancellationUntil) {
        this.freeCancellationUntil = freeCancellationUntil;
    }

    public String getActionLink() {
        return actionLink;
    }

    public void setActionLink(String actionLink) {
        this.actionLink = actionLink;
    }

    public String getBannerHTML() {
        return bannerHTML;
    }

    public void setBannerHTML(String bannerHTML) {
        this.bannerHTML = bannerHTML;
    }

}
