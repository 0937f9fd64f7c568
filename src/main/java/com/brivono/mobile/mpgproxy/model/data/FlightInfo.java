/*
 * A serializable bean for a trip's flights: the origin and destination airports, a direct-flight
 * flag, and the inbound and outbound segment arrays. It has only the implicit no-argument
 * constructor, so every field starts null until set.
 */
package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

public class FlightInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Airport origin;
    private Airport destination;
    /**
     * This is a boxed Boolean, so null is a third state beside true and false; callers that unbox
     * it must check for null first.
     */
    private Boolean directFlight;
    private FlightSegment[] inboundFlights;
    private FlightSegment[] outboundFlights;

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

    public Boolean getDirectFlight() {
        return directFlight;
    }

    public void setDirectFlight(Boolean directFlight) {
        this.directFlight = directFlight;
    }

    public FlightSegment[] getInboundFlights() {
        return inboundFlights;
    }

    public void setInboundFlights(FlightSegment[] inboundFlights) {
        this.inboundFlights = inboundFlights;
    }

    public FlightSegment[] getOutboundFlights() {
        return outboundFlights;
    }

    public void setOutboundFlights(FlightSegment[] outboundFlights) {
        this.outboundFlights = outboundFlights;
    }

}
