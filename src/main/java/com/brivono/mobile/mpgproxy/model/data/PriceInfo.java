/*
 * Gathers the price type, traveller reference, age, texts and price of one priced entry; every
 * field is nullable and set through plain setters.
 */
package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * Price of one traveller or one price group of an offer.
 */
public class PriceInfo implements Serializable {
    /**
     * Fixed at 1 so that prices serialized earlier still deserialize.
     */
    private static final long serialVersionUID = 1L;

    private PersonPriceType personPriceType;
    /**
     * Boxed, so null is a possible value, and unboxing a null here throws NullPointerException.
     */
    private Integer travellerRefId;
    /**
     * Age as given, with no range check here.
     */
    private Integer age;
    private String title;
    private String description;
    private Price price;

    public PersonPriceType getPersonPriceType() {
        return personPriceType;
    }

    public void setPersonPriceType(PersonPriceType personPriceType) {
        this.personPriceType = personPriceType;
    }

    public Integer getTravellerRefId() {
        return travellerRefId;
    }

    public void setTravellerRefId(Integer travellerRefId) {
        this.travellerRefId = travellerRefId;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }
}
