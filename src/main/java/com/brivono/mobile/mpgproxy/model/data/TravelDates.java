/*
 * Keeps the start and end of a travel period as Joda DateTime values and the allowed stay length
 * as two nullable night counts.
 */
package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;
import org.joda.time.DateTime;

/**
 * Travel period of an offer or a search, with the duration bounds in nights.
 */
public class TravelDates implements Serializable {
    private static final long serialVersionUID = 1L;

    private DateTime from;
    private DateTime to;
    /**
     * Nothing here ties these to from and to or keeps minDuration at or below maxDuration; a 7 and
     * a 3 are stored as given.
     */
    private Integer minDuration;
    private Integer maxDuration;

    public DateTime getFrom() {
        return from;
    }

    public void setFrom(DateTime from) {
        this.from = from;
    }

    public DateTime getTo() {
        return to;
    }

    public void setTo(DateTime to) {
        this.to = to;
    }

    public Integer getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(Integer minDuration) {
        this.minDuration = minDuration;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }
}
