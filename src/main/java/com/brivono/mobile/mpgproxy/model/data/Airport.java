package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * Airport of a flight or of a flight search, by IATA code and display name.
 */
public class Airport implements Serializable {
    private static final long serialVersionUID = 1L;

    private String iataCode;
    private String name;

    public String getIataCode() {
        return iataCode;
    }

    public void setIataCode(String iataCode) {
        this.iataCode = iataCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
