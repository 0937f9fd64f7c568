package com.brivono.mobile.mpgproxy.model.data.booking;

import com.brivono.mobile.mpgproxy.model.data.RequestCommons;

import java.io.Serializable;
import java.util.Locale;
import java.util.UUID;

/**
 * In the first step after a usersearch a formular has to be requested from the providers.
 * This is necessary, if the usersearch had different ages for travellers.
 * The result contains a vacancy check and if ok the form.
 */
public class BookingFormRequest extends RequestCommons implements Serializable {

	private static final long serialVersionUID = 1L;

	private UUID offerId;
	/**
	 * The ages array is stored by reference and may be null.
	 */
	private Integer[] ages;

	/**
	 * Calls the implicit no-argument super constructor, so every RequestCommons field stays null.
	 */
	public BookingFormRequest(UUID offerId, Integer[] ages) {
		this.offerId = offerId;
		this.ages = ages;
	}

	public UUID getOfferId() {
		return offerId;
	}

	public void setOfferId(UUID offerId) {
		this.offerId = offerId;
	}

	public Integer[] getAges() {
		return this.ages;
	}

	public void setAges(Integer[] ages) {
		this.ages = ages;
	}

	/**
	 * Java requires the super call first, so the common fields are set before ages and offerId.
	 */
	public BookingFormRequest(UUID offerId, Integer[] ages,
		Locale locale,
		UUID siteId,
		String currency,
		String frontendId,
		String frontendVersion,
		String ipAddress,
		Boolean isLoggedIn,
		String ubtId,
		String userId) {
		super(locale,
			siteId,
			currency,
			frontendId,
			frontendVersion,
			ipAddress,
			isLoggedIn,
			ubtId,
			userId);
		this.ages = ages;
		this.offerId = offerId;
	}

	public BookingFormRequest() {
	}

}
