package com.brivono.mobile.mpgproxy.model.data.booking;

import com.brivono.mobile.mpgproxy.model.offer.Offer;

import java.io.Serializable;
import java.util.Map;

/**
 * Booking Form for an offer
 */
public class BookingFormResponse implements Serializable {

	/**
	 * Fixed serial id. Changing it breaks deserialization of stored responses.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Serializing this response also serializes every non-null field. Offer and the other field
	 * types must be Serializable, or writeObject throws NotSerializableException.
	 */
	private Offer offer;

	private BookingProviderData bookingProviderData;

	/**
	 * Link to BookingTerms
	 */
	private String offerTerms;

	private InsuranceData insuranceData;

	/**
	 * The bookingFormData should be part of the result only if the result status of each component (vacancy check, booking check) is either OK or WARN.
	 */
	private BookingFormData bookingFormData;

	/**
	 * Map itself is not Serializable, so the concrete map assigned decides whether serialization
	 * succeeds. The getter returns that same map.
	 */
	private Map<String, SpecialOfferData> specialOfferData;

	/**
	 * Same type as the map values, but stored separately. Nothing here derives it from the map.
	 */
	private SpecialOfferData combinedFlexOfferData;

	/**
	 * BookingForm in a format that is unique to the tour operator. Only specific
	 * tour operators fill this value
	 */
	private String formData;

	public Offer getOffer() {
		return offer;
	}

	public void setOffer(Offer offer) {
		this.offer = offer;
	}

	public BookingProviderData getBookingProviderData() {
		return bookingProviderData;
	}

	public void setBookingProviderData(BookingProviderData bookingProviderData) {
		this.bookingProviderData = bookingProviderData;
	}

	public String getOfferTerms() {
		return offerTerms;
	}

	public void setOfferTerms(String offerTerms) {
		this.offerTerms = offerTerms;
	}

	public InsuranceData getInsuranceData() {
		return insuranceData;
	}

	public void setInsuranceData(InsuranceData insuranceData) {
		this.insuranceData = insuranceData;
	}

	public BookingFormData getBookingFormData() {
		return bookingFormData;
	}

	public void setBookingFormData(BookingFormData bookingFormData) {
		this.bookingFormData = bookingFormData;
	}

	public Map<String, SpecialOfferData> getSpecialOfferData() {
		return this.specialOfferData;
	}
	
	public void setSpecialOfferData(Map<String, SpecialOfferData> specialOfferData) {
		this.specialOfferData = specialOfferData;
	}

	public SpecialOfferData getCombinedFlexOfferData() {
		return this.combinedFlexOfferData;
	}
	
	public void setCombinedFlexOfferData(SpecialOfferData combinedFlexOfferData) {
		this.combinedFlexOfferData = combinedFlexOfferData;
	}

	/**
	 * @return the formData
	 */
	public String getFormData() {
		return formData;
	}

	/**
	 * @param formData the formData to set
	 */
	public void setFormData(String formData) {
		this.formData = formData;
	}

}
