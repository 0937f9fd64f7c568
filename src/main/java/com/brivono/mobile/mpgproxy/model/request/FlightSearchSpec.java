/*
 * Serializable holder for the flight part of a search: airport lists for both legs, airline and
 * cabin-class strings, a time range per leg and two optional yes/no flags. Every property is a
 * bare field with a getter and setter, so nothing is validated or defaulted and each starts as
 * null.
 */
package com.brivono.mobile.mpgproxy.model.request;

import com.brivono.mobile.mpgproxy.model.data.Airport;
import com.brivono.mobile.mpgproxy.model.data.FlightTimeRange;

import java.io.Serializable;

public class FlightSearchSpec implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Arrays are stored and returned as the same reference, so changing an element after setting
     * the array also changes this spec.
     */
    private Airport[] departureAirports;
    private Airport[] destinationAirports;
    /**
     * Boxed flags keep three states, and null leaves a flag unset; unboxing a null result from the
     * matching getter throws NullPointerException.
     */
    private Boolean directFlight;
    private Boolean refundableFlight;
    private String[] airlines;
    /**
     * Each leg has its own time range, and the two ranges are set and read independently.
     */
    private FlightTimeRange departureFlightTime;
    private FlightTimeRange destinationFlightTime;
    private String[] cabinClass;

    public Airport[] getDepartureAirports() {
        return departureAirports;
    }

    public void setDepartureAirports(Airport[] departureAirports) {
        this.departureAirports = departureAirports;
    }

    public Airport[] getDestinationAirports() {
        return destinationAirports;
    }

    public void setDestinationAirports(Airport[] destinationAirports) {
        this.destinationAirports = destinationAirports;
    }

    public Boolean isDirectFlight() {
        return directFlight;
    }

    public void setDirectFlight(Boolean directFlight) {
        this.directFlight = directFlight;
    }

    public Boolean isRefundableFlight() {
        return refundableFlight;
    }

    public void setRefundableFlight(Boolean refundableFlight) {
        this.refundableFlight = refundableFlight;
    }

    public String[] getAirlines() {
        return airlines;
    }

    public void setAirlines(String[] airlines) {
        this.airlines = airlines;
    }

    public String[] getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(String[] cabinClass) {
        this.cabinClass = cabinClass;
    }

    public FlightTimeRange getDepartureFlightTime() {
        return departureFlightTime;
    }

    public void setDepartureFlightTime(FlightTimeRange departureFlightTime) {
        this.departureFlightTime = departureFlightTime;
    }

    public FlightTimeRange getDestinationFlightTime() {
        return destinationFlightTime;
    }

    public void setDestinationFlightTime(FlightTimeRange destinationFlightTime) {
        this.destinationFlightTime = destinationFlightTime;
    }
}
