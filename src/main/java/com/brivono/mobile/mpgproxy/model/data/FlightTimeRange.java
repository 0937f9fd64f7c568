package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * Window of the day, in whole hours (from inclusive, to exclusive), in which a flight departs.
 */
public class FlightTimeRange implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer from;
    private Integer to;

    public FlightTimeRange() {
    }

    public FlightTimeRange(Integer from, Integer to) {
        this.from = from;
        this.to = to;
    }

    public Integer getFrom() {
        return from;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public Integer getTo() {
        return to;
    }

    public void setTo(Integer to) {
        this.to = to;
    }
}
