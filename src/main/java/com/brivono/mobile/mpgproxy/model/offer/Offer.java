/*
 * Holds every attribute of one offer as a mutable JavaBean: each private field has a public getter
 * that returns it and a setter that replaces it, with no validation, defaulting, copying or
 * cross-field logic. Callers fill an instance field by field in any order, and no field depends on
 * another, so a partly filled Offer is a normal state. Unset object fields read back as null and
 * primitive booleans read back as false. Arrays and the payment-option map are kept by reference,
 * so a caller's later changes to them show through the Offer. Java serialization of an instance
 * succeeds only when every non-null field value is itself serializable.
 */
package com.brivono.mobile.mpgproxy.model.offer;

import com.brivono.mobile.mpgproxy.model.data.FlightInfo;
import com.brivono.mobile.mpgproxy.model.data.GlobalType;
import com.brivono.mobile.mpgproxy.model.data.OfferInfo;
import com.brivono.mobile.mpgproxy.model.data.OfferLabel;
import com.brivono.mobile.mpgproxy.model.data.OfferType;
import com.brivono.mobile.mpgproxy.model.data.PaymentOption;
import com.brivono.mobile.mpgproxy.model.data.Price;
import com.brivono.mobile.mpgproxy.model.data.PriceBreakdownElement;
import com.brivono.mobile.mpgproxy.model.data.PriceInfo;
import com.brivono.mobile.mpgproxy.model.data.ProviderRawData;
import com.brivono.mobile.mpgproxy.model.data.Room;
import com.brivono.mobile.mpgproxy.model.data.RoomPriceGroup;
import com.brivono.mobile.mpgproxy.model.data.TourOperator;
import com.brivono.mobile.mpgproxy.model.data.TravelDates;
import com.brivono.mobile.mpgproxy.model.data.Traveller;
import com.brivono.mobile.mpgproxy.model.data.VoucherInfo;
import com.brivono.mobile.mpgproxy.model.offer.data.CancellationInfo;
import com.brivono.mobile.mpgproxy.model.offer.data.PriceCorrection;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

/**
 * No constructor is declared, so the implicit public no-argument constructor is the only way to
 * create an instance, and all state then arrives through setters.
 */
public class Offer implements Serializable {
	/**
	 * The version is fixed explicitly, so the serialized form keeps the same version number when
	 * fields are added or removed. Default serialization then skips fields it does not know and
	 * leaves missing ones at their defaults, instead of rejecting the stream with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private UUID providerId;
    private String boardInfo;
    private UUID offerId;
    private UUID hotelId;
    /**
     * Stays null until setOfferStatus is called; nothing here falls back to OfferStatus.UNKNOWN
     * automatically.
     */
    private OfferStatus offerStatus;
    private String offerStatusInfo;
    private OfferType offerType;

    private PriceCorrection priceCorrection;
    private String priceCorrectionInfo;

    private String priceInfo;
    /**
     * These are two independent Price fields in one declaration. Setting price leaves priceChecked
     * unchanged and the reverse, and this class never compares or synchronises them.
     */
    private Price price, priceChecked;
    private Price totalPrice;
    private String totalPriceInfo;
    /**
     * priceDetails and priceDetailsGroups are separate arrays of the same element type, and
     * neither is derived from the other here.
     */
    private PriceInfo[] priceDetails;
    private PriceInfo[] priceDetailsGroups;
    private RoomPriceGroup[] roomPriceDetailsGroups;
    private GlobalType transferType;
    private GlobalType boardType;
    private GlobalType roomType;
    /**
     * Boxed Boolean, so it has three states: null when never set, true and false. Unboxing the
     * getter result directly, as in if (offer.getLegalPackageArrangement()), throws
     * NullPointerException when it is null.
     */
    private Boolean legalPackageArrangement;
    /**
     * Primitive, so it reads false until set and cannot express "not known" the way the boxed
     * legalPackageArrangement can.
     */
    private boolean limitedMobilityFriendly;
    private UUID[] offerAttributes;
    private String title;
    private String subTitle;
    private String transferInfo;
    private String roomInfo;
    private String specialInfo;
    private String[] otherOfferInfo;
    private String[] offerAttributesInfo;

    private OfferLabel[] offerLabels; // Kann == null sein!

    private TourOperator tourOperator;
    private FlightInfo flightInfo;
    private TravelDates travelDates;
    private OfferInfo providerOfferInfo;
    /**
     * Keyed by String with an array of options per key. The map is stored as passed, so it must be
     * a serializable Map implementation such as HashMap for the Offer to serialize.
     */
    private Map<String, PaymentOption[]> paymentOptions;
    private String bookingCautions;

    private ProviderRawData providerRawData;

    private CancellationInfo cancellationInformation;

    private VoucherInfo voucherInfo;

    /**
     * Boxed like legalPackageArrangement, so null means "not set" and is distinct from false.
     */
    private Boolean availabilityCheckNeeded;

    private boolean flexOffer;
    private boolean psd2Offer;

    private String[] availablePayments;

    private String offerShareLink;

    private PriceBreakdownElement[] priceBreakdown;

    /**
     * Boxed Integer, so it is null when not set. It is not computed from travelDates here, so the
     * two can disagree if only one of them is set.
     */
    private Integer travelDurationDays;

    /**
     * A boolean named with a "has" prefix and read through isHasAlternativeTransfers, so JavaBeans
     * introspection reports the property as hasAlternativeTransfers.
     */
    private boolean hasAlternativeTransfers;

    /**
     * travellers and rooms are independent arrays, and this class keeps no link between a
     * Traveller and a Room.
     */
    private Traveller[] travellers;
    private Room[] rooms;

    /**
     * Returns the stored array itself, not a copy, so writing into its elements changes this
     * Offer's labels.
     */
    public OfferLabel[] getOfferLabels() {
        return offerLabels;
    }

    /**
     * Replaces the reference as a whole; passing null clears the labels and is accepted.
     */
    public void setOfferLabels(OfferLabel[] offerLabels) {
        this.offerLabels = offerLabels;
    }

    public UUID getProviderId() {
        return providerId;
    }

    public void setProviderId(UUID providerId) {
        this.providerId = providerId;
    }

    public String getBoardInfo() {
        return boardInfo;
    }

    public void setBoardInfo(String boardInfo) {
        this.boardInfo = boardInfo;
    }

    public UUID getOfferId() {
        return offerId;
    }

    public void setOfferId(UUID offerId) {
        this.offerId = offerId;
    }

    public UUID getHotelId() {
        return hotelId;
    }

    public void setHotelId(UUID hotelId) {
        this.hotelId = hotelId;
    }

    public OfferStatus getOfferStatus() {
        return offerStatus;
    }

    public void setOfferStatus(OfferStatus offerStatus) {
        this.offerStatus = offerStatus;
    }

    public String getOfferStatusInfo() {
        return offerStatusInfo;
    }

    public void setOfferStatusInfo(String offerStatusInfo) {
        this.offerStatusInfo = offerStatusInfo;
    }

    public OfferType getOfferType() {
        return offerType;
    }

    public void setOfferType(OfferType offerType) {
        this.offerType = offerType;
    }

    public PriceCorrection getPriceCorrection() {
        return priceCorrection;
    }

    public void setPriceCorrection(PriceCorrection priceCorrection) {
        this.priceCorrection = priceCorrection;
    }

    public String getPriceCorrectionInfo() {
        return priceCorrectionInfo;
    }

    public void setPriceCorrectionInfo(String priceCorrectionInfo) {
        this.priceCorrectionInfo = priceCorrectionInfo;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public Price getPriceChecked() {
        return priceChecked;
    }

    public void setPriceChecked(Price priceChecked) {
        this.priceChecked = priceChecked;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public Price getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Price totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPriceInfo() {
        return totalPriceInfo;
    }

    public void setTotalPriceInfo(String totalPriceInfo) {
        this.totalPriceInfo = totalPriceInfo;
    }

    /**
     * Returns the live array, so sorting or overwriting its elements changes the details held by
     * this Offer.
     */
    public PriceInfo[] getPriceDetails() {
        return priceDetails;
    }

    public PriceInfo[] getPriceDetailsGroups() {
        return priceDetailsGroups;
    }

    public void setPriceDetailsGroups(PriceInfo[] priceDetailsGroups) {
        this.priceDetailsGroups = priceDetailsGroups;
    }

    public RoomPriceGroup[] getRoomPriceDetailsGroups() {
        return roomPriceDetailsGroups;
    }

    public void setRoomPriceDetailsGroups(RoomPriceGroup[] roomPriceDetailsGroups) {
        this.roomPriceDetailsGroups = roomPriceDetailsGroups;
    }

    public void setPriceDetails(PriceInfo[] priceDetails) {
        this.priceDetails = priceDetails;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    public String getSpecialInfo() {
        return specialInfo;
    }

    public void setSpecialInfo(String specialInfo) {
        this.specialInfo = specialInfo;
    }

    public String[] getOtherOfferInfo() {
        return otherOfferInfo;
    }

    public void setOtherOfferInfo(String[] otherOfferInfo) {
        this.otherOfferInfo = otherOfferInfo;
    }

    public String[] getOfferAttributesInfo() {
        return offerAttributesInfo;
    }

    public void setOfferAttributesInfo(String[] offerAttributesInfo) {
        this.offerAttributesInfo = offerAttributesInfo;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TourOperator getTourOperator() {
        return tourOperator;
    }

    public void setTourOperator(TourOperator tourOperator) {
        this.tourOperator = tourOperator;
    }

    public FlightInfo getFlightInfo() {
        return flightInfo;
    }

    public void setFlightInfo(FlightInfo flightInfo) {
        this.flightInfo = flightInfo;
    }

    public TravelDates getTravelDates() {
        return travelDates;
    }

    public void setTravelDates(TravelDates travelDates) {
        this.travelDates = travelDates;
    }

    public OfferInfo getProviderOfferInfo() {
        return providerOfferInfo;
    }

    public void setProviderOfferInfo(OfferInfo providerOfferInfo) {
        this.providerOfferInfo = providerOfferInfo;
    }

    public String getTransferInfo() {
        return transferInfo;
    }

    public void setTransferInfo(String transferInfo) {
        this.transferInfo = transferInfo;
    }

    /**
     * Returns the live map, so callers can add or remove entries without going through the setter,
     * and those changes stay on this Offer.
     */
    public Map<String, PaymentOption[]> getPaymentOptions() {
        return paymentOptions;
    }

    /**
     * Keeps the caller's map instance; a later mutation of that map by the caller is visible
     * through getPaymentOptions.
     */
    public void setPaymentOptions(Map<String, PaymentOption[]> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public String getBookingCautions() {
        return bookingCautions;
    }

    public void setBookingCautions(String bookingCautions) {
        this.bookingCautions = bookingCautions;
    }

    public GlobalType getTransferType() {
        return transferType;
    }

    public void setTransferType(GlobalType transferType) {
        this.transferType = transferType;
    }

    public GlobalType getBoardType() {
        return boardType;
    }

    public void setBoardType(GlobalType boardType) {
        this.boardType = boardType;
    }

    public GlobalType getRoomType() {
        return roomType;
    }

    public void setRoomType(GlobalType roomType) {
        this.roomType = roomType;
    }

    public Boolean getLegalPackageArrangement() {
        return legalPackageArrangement;
    }

    public void setLegalPackageArrangement(Boolean legalPackageArrangement) {
        this.legalPackageArrangement = legalPackageArrangement;
    }

    public boolean isLimitedMobilityFriendly() {
        return limitedMobilityFriendly;
    }

    public void setLimitedMobilityFriendly(boolean limitedMobilityFriendly) {
        this.limitedMobilityFriendly = limitedMobilityFriendly;
    }

    public UUID[] getOfferAttributes() {
        return offerAttributes;
    }

    public void setOfferAttributes(UUID[] offerAttributes) {
        this.offerAttributes = offerAttributes;
    }

    public ProviderRawData getProviderRawData() {
        return providerRawData;
    }

    public void setProviderRawData(ProviderRawData providerRawData) {
        this.providerRawData = providerRawData;
    }

    public CancellationInfo getCancellationInformation() {
        return cancellationInformation;
    }

    public void setCancellationInformation(CancellationInfo cancellationInformation) {
        this.cancellationInformation = cancellationInformation;
    }

    public VoucherInfo getVoucherInfo() {
        return voucherInfo;
    }

    public void setVoucherInfo(VoucherInfo voucherInfo) {
        this.voucherInfo = voucherInfo;
    }

    /**
     * Returns the boxed value unchanged, possibly null;
     * Boolean.TRUE.equals(offer.getAvailabilityCheckNeeded()) tests it without the risk of
     * unboxing null.
     */
    public Boolean getAvailabilityCheckNeeded() {
        return availabilityCheckNeeded;
    }

    public void setAvailabilityCheckNeeded(Boolean availabilityCheckNeeded) {
        this.availabilityCheckNeeded = availabilityCheckNeeded;
    }

    public boolean isFlexOffer() {
        return flexOffer;
    }

    public void setFlexOffer(boolean flexOffer) {
        this.flexOffer = flexOffer;
    }

    public boolean isPsd2Offer() {
        return psd2Offer;
    }

    public void setPsd2Offer(boolean psd2Offer) {
        this.psd2Offer = psd2Offer;
    }

    public String[] getAvailablePayments() {
        return availablePayments;
    }

    public void setAvailablePayments(String[] availablePayments) {
        this.availablePayments = availablePayments;
    }

    public String getOfferShareLink() {
        return offerShareLink;
    }

    public void setOfferShareLink(String offerShareLink) {
        this.offerShareLink = offerShareLink;
    }

    public PriceBreakdownElement[] getPriceBreakdown() {
        return priceBreakdown;
    }

    public void setPriceBreakdown(PriceBreakdownElement[] priceBreakdown) {
        this.priceBreakdown = priceBreakdown;
    }

    /**
     * May return null; code doing arithmetic such as getTravelDurationDays() * 2 throws
     * NullPointerException when the field was never set.
     */
    public Integer getTravelDurationDays() {
        return travelDurationDays;
    }

    public void setTravelDurationDays(Integer travelDurationDays) {
        this.travelDurationDays = travelDurationDays;
    }

    public boolean isHasAlternativeTransfers() {
        return hasAlternativeTransfers;
    }

    public void setHasAlternativeTransfers(boolean hasAlternativeTransfers) {
        this.hasAlternativeTransfers = hasAlternativeTransfers;
    }

    public Traveller[] getTravellers() {
        return travellers;
    }

    /**
     * Stores the caller's array as is; it does not check its length against rooms or anything
     * else.
     */
    public void setTravellers(Traveller[] travellers) {
        this.travellers = travellers;
    }

    public Room[] getRooms() {
        return rooms;
    }

    /**
     * Like setTravellers, it stores the array reference without copying, and it neither validates
     * nor reconciles it with travellers.
     */
    public void setRooms(Room[] rooms) {
        this.rooms = rooms;
    }
}
