/*
 * Carries the outcome of booking an insurance: a status with free text, the booked insurance
 * offer, a policy number and a card vendor. Every field starts null and changes only through its
 * setter, so readers must handle any missing value.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import java.io.Serializable;

/**
 * Result of a booking request for an insurance
 */
public class BookInsuranceResult implements Serializable {

	/**
	 * Fixed at 1L, so Java serialization keeps reading older streams after fields change; dropped
	 * fields are ignored and new ones stay null.
	 */
	private static final long serialVersionUID = 1L;

	private BookingResultStatus status;
	private String statusText;

	/**
	 * Description of the booked insurance
	 */
	private InsuranceOffer offer;

	/**
	 * Voidable on success
	 */
	private String policyNumber;

	/**
	 * Voidable on success
	 */
	private String creditCardVendor;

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

	public InsuranceOffer getOffer() {
		return offer;
	}

	public void setOffer(InsuranceOffer offer) {
		this.offer = offer;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getCreditCardVendor() {
		return creditCardVendor;
	}

	public void setCreditCardVendor(String creditCardVendor) {
		this.creditCardVendor = creditCardVendor;
	}
}
