package com.brivono.mobile.mpgproxy.model.data.booking;

import com.brivono.mobile.mpgproxy.model.data.RequestCommons;

import java.io.Serializable;
import java.util.UUID;

/**
 * Structure of a booking request
 */
public class BookOfferRequest extends RequestCommons implements Serializable {

	/**
	 * No constructor is declared, so only the implicit no-argument one exists. Every field,
	 * inherited ones included, starts null except bookPersonalizedVoucher.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * ID of the desired Hotel (optional)
	 */
	private UUID hotelId;

	/**
	 * ID of the desired offer
	 */
	private UUID offerId;

	/**
	 * Data of the Booking form
	 */
	private FormFields formFields;

	/**
	 * ID of the TourOperator
	 */
	private UUID tourOperatorId;

	/**
	 * Flag if the offer is booked with a personal voucher and without payment
	 * information. If set to true the value of personalVoucherCode is used as
	 * vendor identification. The "real" voucher code has to be provided as form
	 * field
	 */
	private Boolean bookPersonalizedVoucher = Boolean.FALSE;

	/**
	 * Identification string of the voucher. The parameter is only
	 * used if bookPersonalizedVoucher is set to true
	 */
	private String personalVoucherCode;

	/**
	 * Airport codes for travels for which those codes should be applied
	 */
	private String[] travelAirports;

	/**
	 * Booking form sent back from the provider as a string
	 */
	private String formData;

	public UUID getOfferId() {
		return offerId;
	}

	public void setOfferId(UUID offerId) {
		this.offerId = offerId;
	}

	public FormFields getFormFields() {
		return formFields;
	}

	public void setFormFields(FormFields formFields) {
		this.formFields = formFields;
	}

	/**
	 * @return the tourOperatorId
	 */
	public UUID getTourOperatorId() {
		return tourOperatorId;
	}

	/**
	 * @param tourOperatorId the tourOperatorId to set
	 */
	public void setTourOperatorId(UUID tourOperatorId) {
		this.tourOperatorId = tourOperatorId;
	}

	/**
	 * @return the travelAirports
	 */
	public String[] getTravelAirports() {
		// Array kept by reference and may be null.
		return travelAirports;
	}

	/**
	 * @param travelAirports the travelAirports to set
	 */
	public void setTravelAirports(String[] travelAirports) {
		this.travelAirports = travelAirports;
	}

	/**
	 * @return hotelId
	 */
	public UUID getHotelId() {
		return hotelId;
	}

	/**
	 * @param hotelId the hotelId to set
	 */
	public void setHotelId(UUID hotelId) {
		this.hotelId = hotelId;
	}

	/**
	 * @return booking with personal voucher flag
	 */
	public Boolean getBookPersonalizedVoucher() {
		// Starts as FALSE rather than null, but the setter accepts null. Unboxing a null flag
		// throws NullPointerException.
		return bookPersonalizedVoucher;
	}

	/**
	 * @param bookPersonalizedVoucher booking with personal voucher flag
	 */
	public void setBookPersonalizedVoucher(Boolean bookPersonalizedVoucher) {
		this.bookPersonalizedVoucher = bookPersonalizedVoucher;
	}

	/**
	 * @return vendor's voucher identification
	 */
	public String getPersonalVoucherCode() {
		// Stored even while the flag is false. This class does not link the code to the flag.
		return personalVoucherCode;
	}

	/**
	 * @param personalVoucherCode vendor's voucher identification
	 */
	public void setPersonalVoucherCode(String personalVoucherCode) {
		this.personalVoucherCode = personalVoucherCode;
	}

	/**
	 * @return the formData
	 */
	public String getFormData() {
		// Independent of formFields. Both may be set at once, and this class prefers neither.
		return formData;
	}

	/**
	 * @param formData the formData to set
	 */
	public void setFormData(String formData) {
		this.formData = formData;
	}

}
