/*
 * Groups the trip-level filters of an offer search: room type and accommodation attribute lists,
 * transfer strings and a nested flight spec. Each is a plain serializable property with a getter
 * and setter and starts as null.
 */
package com.brivono.mobile.mpgproxy.model.request;

import com.brivono.mobile.mpgproxy.model.data.GlobalType;

import java.io.Serializable;

public class TripAttributes implements Serializable {
    private static final long serialVersionUID = 1L;

    private GlobalType[] roomTypes;
    private GlobalType[] accommodationAttributes;
    /**
     * The nested flight criteria must be serializable for this object to serialize, and
     * FlightSearchSpec implements Serializable.
     */
    private FlightSearchSpec flightSearchSpec;
    private String[] transfer;

    public GlobalType[] getRoomTypes() {
        return roomTypes;
    }

    public void setRoomTypes(GlobalType[] roomTypes) {
        this.roomTypes = roomTypes;
    }

    public GlobalType[] getAccommodationAttributes() {
        return accommodationAttributes;
    }

    public void setAccommodationAttributes(GlobalType[] accommodationAttributes) {
        this.accommodationAttributes = accommodationAttributes;
    }

    public FlightSearchSpec getFlightSearchSpec() {
        return flightSearchSpec;
    }

    public void setFlightSearchSpec(FlightSearchSpec flightSearchSpec) {
        this.flightSearchSpec = flightSearchSpec;
    }

    public String[] getTransfer() {
        return transfer;
    }

    public void setTransfer(String[] transfer) {
        this.transfer = transfer;
    }
}
