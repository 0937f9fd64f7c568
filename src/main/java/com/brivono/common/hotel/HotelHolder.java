package com.brivono.common.hotel;

import androidx.annotation.Nullable;

import com.brivono.common.api.search.model.Hotel;

/**
 * A screen that shows one hotel, such as the hotel details; a map shown on it marks that hotel.
 */
public interface HotelHolder {
    /**
     * The hotel shown, or null while it is still loading.
     */
    @Nullable
    Hotel getHotel();
}
