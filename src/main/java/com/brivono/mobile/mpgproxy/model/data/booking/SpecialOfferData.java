/*
 * A serializable data holder for one bookable special: a code, a label, a description, a price and
 * an info URL. Each field starts null and is set only through its setter, with no checks.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import com.brivono.mobile.mpgproxy.model.data.Price;
import java.io.Serializable;

/**
 * A special (e.g. a flex option) that can be added to a booking, keyed by its form field name.
 */
public class SpecialOfferData implements Serializable {
    /**
     * Keeping this value fixed lets earlier serialized instances still be read as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String label;
    private String description;
    private Price price;
    /**
     * The URL is kept as a plain string; nothing here parses or checks it.
     */
    private String infoUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A null price is returned as null; this class gives no default amount.
     */
    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }
}
