package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * One line of an offer's price breakdown: a fee, tax or discount of the given type. included tells
 * whether it is part of the total price or paid on top (e.g. on site).
 */
public class PriceBreakdownElement implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private String label;
    private Boolean included;
    private Price price;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Boolean getIncluded() {
        return included;
    }

    public void setIncluded(Boolean included) {
        this.included = included;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }
}
