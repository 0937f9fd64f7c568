/*
 * Holds optional details of an external booking session: internal numbers at provider and tour
 * operator, an on-request flag, free-form provider key/value data, request context (site, locale,
 * IP, card vendor), the session start time and three result codes. It is a plain mutable bean with
 * no checks; every field stays null until its setter runs, and getters hand back the stored
 * references unchanged.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Details of a Bookingsession (optional)
 */
public class BookOfferDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private String providerInternalNumber;
	private String tourOperatorInternalNumber;

	/**
	 * Boxed Boolean, so null means not reported, which is different from false; unboxing it into a
	 * boolean throws NullPointerException when it is null.
	 */
	private Boolean isBookingOnRequest;

	/**
	 * Kept as handed in, not copied, so later changes to the caller's map show up here; Java
	 * serialization of this object fails unless the map implementation is itself serializable.
	 */
	private Map<String, String> customProviderData;

	private UUID siteId;
	private Locale locale;
	private String ip;
	private String creditCardVendor;

	/**
	 * Starttime of the external bookingsession
	 */
	private DateTime bookingTime;

	/**
	 * Result code of vacancy check (optional)
	 */
	private String resultCodeVacancy;

	/**
	 * Result code of booking at provider (optional)
	 */
	private String resultCodeBookingProvider;

	/**
	 * Result code of booking at tour operator (optional)
	 */
	private String resultCodeBookingTourOperator;

	public String getProviderInternalNumber() {
		return providerInternalNumber;
	}

	public void setProviderInternalNumber(String providerInternalNumber) {
		this.providerInternalNumber = providerInternalNumber;
	}

	public String getTourOperatorInternalNumber() {
		return tourOperatorInternalNumber;
	}

	public void setTourOperatorInternalNumber(String tourOperatorInternalNumber) {
		this.tourOperatorInternalNumber = tourOperatorInternalNumber;
	}

	/**
	 * This accessor pair names the property bookingOnRequest rather than isBookingOnRequest, so
	 * bean-property tools see that name instead of the field's.
	 */
	public Boolean getBookingOnRequest() {
		return isBookingOnRequest;
	}

	public void setBookingOnRequest(Boolean isBookingOnRequest) {
		this.isBookingOnRequest = isBookingOnRequest;
	}

	public Map<String, String> getCustomProviderData() {
		return customProviderData;
	}

	public void setCustomProviderData(Map<String, String> customProviderData) {
		this.customProviderData = customProviderData;
	}

	public UUID getSiteId() {
		return siteId;
	}

	public void setSiteId(UUID siteId) {
		this.siteId = siteId;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getCreditCardVendor() {
		return creditCardVendor;
	}

	public void setCreditCardVendor(String creditCardVendor) {
		this.creditCardVendor = creditCardVendor;
	}

	/**
	 * Joda DateTime is immutable, so sharing the returned instance cannot change this object.
	 */
	public DateTime getBookingTime() {
		return bookingTime;
	}

	public void setBookingTime(DateTime bookingTime) {
		this.bookingTime = bookingTime;
	}

	public String getResultCodeVacancy() {
		return resultCodeVacancy;
	}

	public void setResultCodeVacancy(String resultCodeVacancy) {
		this.resultCodeVacancy = resultCodeVacancy;
	}

	public String getResultCodeBookingProvider() {
		return resultCodeBookingProvider;
	}

	public void setResultCodeBookingProvider(String resultCodeBookingProvider) {
		this.resultCodeBookingProvider = resultCodeBookingProvider;
	}

	public String getResultCodeBookingTourOperator() {
		return resultCodeBookingTourOperator;
	}

	public void setResultCodeBookingTourOperator(String resultCodeBookingTourOperator) {
		this.resultCodeBookingTourOperator = resultCodeBookingTourOperator;
	}

}
