package com.brivono.mobile.mpgproxy.model.data.booking;

import java.io.Serializable;

/**
 * Provider data of a booking form. The app reads none of it.
 */
public class BookingProviderData implements Serializable {
    private static final long serialVersionUID = 1L;
}
