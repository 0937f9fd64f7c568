/*
 * Holds one flight leg: its two airports, its departure and arrival times, and the airline, flight
 * and cabin texts, all settable and all null until set.
 */
package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;
import org.joda.time.DateTime;

/**
 * One leg of an outbound or inbound flight.
 */
public class FlightSegment implements Serializable {
    /**
     * Kept at 1; changing it makes segments serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Airport also implements Serializable, so a segment with its airports set serializes whole.
     */
    private Airport origin;
    private Airport destination;
    /**
     * A Joda DateTime carries its own time zone, so departure and arrival keep their zones.
     */
    private DateTime departure;
    private DateTime arrival;
    /**
     * Free texts; nothing here checks their format.
     */
    private String airlineName;
    private String flightName;
    private String cabinClassInfo;

    public Airport getOrigin() {
        return origin;
    }

    public void setOrigin(Airport origin) {
        this.origin = origin;
    }

    public Airport getDestination() {
        return destination;
    }

    public void setDestination(Airport destination) {
        this.destination = destination;
    }

    public DateTime getDeparture() {
        return departure;
    }

    public void setDeparture(DateTime departure) {
        this.departure = departure;
    }

    public DateTime getArrival() {
        return arrival;
    }

    public void setArrival(DateTime arrival) {
        this.arrival = arrival;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public String getFlightName() {
        return flightName;
    }

    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }

    public String getCabinClassInfo() {
        return cabinClassInfo;
    }

    public void setCabinClassInfo(String cabinClassInfo) {
        this.cabinClassInfo = cabinClassInfo;
    }
}
