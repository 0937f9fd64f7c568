/*
 * Collects the criteria of an offer search on top of the common request fields it inherits. These
 * cover price range, offer type, specials, attribute, hotel and tour-operator ids, cancellation
 * policy, travel dates, occupancy, meals, hotel locations and nested trip attributes that can
 * carry a flight spec. It is a plain serializable bean: callers fill fields through setters and
 * read them back through getters. There are no checks, defaults or links between fields, so every
 * field stays null until set.
 */
package com.brivono.mobile.mpgproxy.model.request;

import com.brivono.mobile.mpgproxy.model.data.OfferPriceRange;
import com.brivono.mobile.mpgproxy.model.data.OfferType;
import com.brivono.mobile.mpgproxy.model.data.RequestCommons;
import com.brivono.mobile.mpgproxy.model.data.Room;
import com.brivono.mobile.mpgproxy.model.data.SpecialData;
import com.brivono.mobile.mpgproxy.model.data.TravelDates;
import com.brivono.mobile.mpgproxy.model.data.Traveller;

import java.io.Serializable;
import java.util.UUID;

public class OffersSearchRequest extends RequestCommons implements Serializable {
    private static final long serialVersionUID = 1L;

    private OfferPriceRange priceRange;
    private OfferType offerType;
    private SpecialData[] specials;
    /**
     * Id lists are UUID arrays kept by reference; this class treats an empty array and null as
     * distinct values and does not reconcile them.
     */
    private UUID[] offerAttributes;
    private UUID[] hotelIds;
    /**
     * Same enum type as the offer cancellation data; null leaves the policy unset.
     */
    private CancellationPolicy cancellationPolicy;
    private TravelDates travelDates;
    private UUID[] tourOperators;
    private UUID orderId;
    /**
     * Occupancy can be given as rooms, as travellers or as the head counts below; the class keeps
     * all of them side by side and does not derive one from another.
     */
    private Room[] rooms;

    private Traveller[] travellers;
    /**
     * Counts are boxed Integer, so null (not given) differs from 0; unboxing a null getter result
     * throws NullPointerException.
     */
    private Integer adults;
    private Integer seniors;
    /**
     * Holds one Integer per child, in an array that shares its reference with the caller like the
     * other array fields.
     */
    private Integer[] children;
    private String[] meals;

    private TripAttributes tripAttributes;
    private String[] hotelLocations;
    /**
     * The room count is kept apart from the rooms array, and nothing here keeps the two in
     * agreement; for example, numberOfRooms 2 with a one-element rooms array is accepted as is.
     */
    private Integer numberOfRooms;

    public OfferPriceRange getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(OfferPriceRange priceRange) {
        this.priceRange = priceRange;
    }

    public UUID getOrderId() {
        return this.orderId;
    }

    public void setOrderId(UUID orderId) {
        this.orderId = orderId;
    }

    public UUID[] getTourOperators() {
        return tourOperators;
    }

    public void setTourOperators(UUID[] tourOperators) {
        this.tourOperators = tourOperators;
    }

    public OfferType getOfferType() {
        return offerType;
    }

    public void setOfferType(OfferType offerType) {
        this.offerType = offerType;
    }

    public UUID[] getHotelIds() {
        return hotelIds;
    }

    public void setHotelIds(UUID[] hotelIds) {
        this.hotelIds = hotelIds;
    }

    public Integer getAdults() {
        return adults;
    }

    public void setAdults(Integer adults) {
        this.adults = adults;
    }

    public Integer getSeniors() {
        return seniors;
    }

    public void setSeniors(Integer seniors) {
        this.seniors = seniors;
    }

    public Integer[] getChildren() {
        return children;
    }

    public void setChildren(Integer[] children) {
        this.children = children;
    }

    public Integer getNumberOfRooms() {
        return numberOfRooms;
    }

    public void setNumberOfRooms(Integer numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public String[] getMeals() {
        return meals;
    }

    public void setMeals(String[] meals) {
        this.meals = meals;
    }

    public CancellationPolicy getCancellationPolicy() {
        return cancellationPolicy;
    }

    public void setCancellationPolicy(CancellationPolicy cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public UUID[] getOfferAttributes() {
        return offerAttributes;
    }

    public void setOfferAttributes(UUID[] offerAttributes) {
        this.offerAttributes = offerAttributes;
    }

    public TravelDates getTravelDates() {
        return travelDates;
    }

    public void setTravelDates(TravelDates travelDates) {
        this.travelDates = travelDates;
    }

    public TripAttributes getTripAttributes() {
        return tripAttributes;
    }

    public void setTripAttributes(TripAttributes tripAttributes) {
        this.tripAttributes = tripAttributes;
    }

    public SpecialData[] getSpecials() {
        return specials;
    }

    public void setSpecials(SpecialData[] specials) {
        this.specials = specials;
    }

    public String[] getHotelLocations() {
        return hotelLocations;
    }

    public void setHotelLocations(String[] hotelLocations) {
        this.hotelLocations = hotelLocations;
    }

    public Traveller[] getTravellers() {
        return travellers;
    }

    public void setTravellers(Traveller[] travellers) {
        this.travellers = travellers;
    }

    public Room[] getRooms() { return rooms; }

    public void setRooms(Room[] rooms) { this.rooms = rooms; }

    /**
     * Static accessor for the serialization version 1L; changing that constant makes instances
     * serialized earlier fail to deserialize.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
