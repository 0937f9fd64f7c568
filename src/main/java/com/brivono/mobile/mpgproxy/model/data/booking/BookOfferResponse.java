package com.brivono.mobile.mpgproxy.model.data.booking;

import java.io.Serializable;

/**
 * Result of a booking request
 */
public class BookOfferResponse implements Serializable {

	/**
	 * Fixed serial id. Changing it breaks deserialization of stored responses.
	 */
	private static final long serialVersionUID = 1L;

	private BookingResultStatus status;
	private String statusText;

	/**
	 * BookingForm, which must be filled out by the user. Is set, if further information
	 * from the customer is needed. Is only available, if also the "bookingFormFieldCodeset"
	 * fields from the request are filled.
	 */
	private BookingFormResponse bookingFormData;

	/**
	 * Details of a bookingsession (optional)
	 */
	private BookOfferDetails bookOfferDetails;

	/**
	 * This flag is only set in case of an GENERAL_PROVIDER_ERROR error message
	 */
	private Boolean recoverable;

	/**
	 * Contains succesful Cross Selling products in addition to the main booked offer
	 */
	private CrossSellingResult crossSellingResult;

	/**
	 * Holds a BookingFormResponse despite the name. The actual BookingFormData sits one level
	 * down, in that object's own bookingFormData.
	 */
	public BookingFormResponse getBookingFormData() {
		return bookingFormData;
	}

	public void setBookingFormData(BookingFormResponse bookingFormData) {
		this.bookingFormData = bookingFormData;
	}

	public BookOfferDetails getBookOfferDetails() {
		return bookOfferDetails;
	}

	public void setBookOfferDetails(BookOfferDetails bookOfferDetails) {
		this.bookOfferDetails = bookOfferDetails;
	}

	public BookingResultStatus getStatus() {
		return status;
	}

	public void setStatus(BookingResultStatus status) {
		this.status = status;
	}

	public String getStatusText() {
		return statusText;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	/**
	 * @return the recoverable
	 */
	public Boolean getRecoverable() {
		// Null when unset. The setter does not check the status, so callers must treat null as
		// unknown rather than false.
		return recoverable;
	}

	/**
	 * @param recoverable the recoverable to set
	 */
	public void setRecoverable(Boolean recoverable) {
		this.recoverable = recoverable;
	}

	/**
	 * May be null. Check it before reading the insurance result inside.
	 */
	public CrossSellingResult getCrossSellingResult() {
		return crossSellingResult;
	}

	public void setCrossSellingResult(CrossSellingResult crossSellingResult) {
		this.crossSellingResult = crossSellingResult;
	}

}
