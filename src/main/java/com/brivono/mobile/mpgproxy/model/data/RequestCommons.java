package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;
import java.util.Locale;
import java.util.UUID;

/**
 * Common fields of an MPG request.
 */
public abstract class RequestCommons implements Serializable {

	/**
	 * Each serializable class in a hierarchy has its own serialVersionUID. This one covers only
	 * the fields declared here, not those of subclasses.
	 */
	private static final long serialVersionUID = 1L;

	private Locale locale;

	/**
	 * A UUID rather than a string, so malformed ids are rejected when parsed into this type,
	 * before they reach this object.
	 */
	private UUID siteId;
	private String currency;

	private String frontendId;

	private String frontendVersion;

	private String ipAddress;

	// Optional boolean if the user is logged in or not, only relevant if siteId contains an imprint id.
	private Boolean isLoggedIn;

	/**
	 * User Behaviour Tracking id for request tracking
	 */
	private String ubtId;

	/**
	 * API caller's id of the logged in user.
	 */
	private String userId;

	/**
	 * @return the locale
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * @param locale the locale to set
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * @return the siteId
	 */
	public UUID getSiteId() {
		return siteId;
	}

	/**
	 * @param siteId the siteId to set
	 */
	public void setSiteId(UUID siteId) {
		this.siteId = siteId;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * @return the frontendId
	 */
	public String getFrontendId() {
		return frontendId;
	}

	/**
	 * @param frontendId the frontendId to set
	 */
	public void setFrontendId(String frontendId) {
		this.frontendId = frontendId;
	}

	/**
	 * @return the frontendVersion
	 */
	public String getFrontendVersion() {
		return frontendVersion;
	}

	/**
	 * @param frontendVersion the frontendVersion to set
	 */
	public void setFrontendVersion(String frontendVersion) {
		this.frontendVersion = frontendVersion;
	}

	/**
	 * @return the ipAddress
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * @param ipAddress the ipAddress to set
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * @return the isLoggedIn
	 */
	public Boolean getIsLoggedIn() {
		// Named getIsLoggedIn, so bean-style tools see a property called "isLoggedIn". Renaming
		// the getter changes that property name.
		return isLoggedIn;
	}

	/**
	 * @param isLoggedIn the isLoggedIn to set
	 */
	public void setIsLoggedIn(Boolean isLoggedIn) {
		this.isLoggedIn = isLoggedIn;
	}

	/**
	 * @return the ubtId
	 */
	public String getUbtId() {
		return ubtId;
	}

	/**
	 * @param ubtId the ubtId to set
	 */
	public void setUbtId(String ubtId) {
		this.ubtId = ubtId;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Copies each argument as given and accepts null for every one. Subclasses pass their common
	 * fields through here.
	 */
	public RequestCommons(Locale locale, UUID siteId, String currency, String frontendId, String frontendVersion,
			String ipAddress, Boolean isLoggedIn, String ubtId, String userId) {
		this.locale = locale;
		this.siteId = siteId;
		this.currency = currency;
		this.frontendId = frontendId;
		this.frontendVersion = frontendVersion;
		this.ipAddress = ipAddress;
		this.isLoggedIn = isLoggedIn;
		this.ubtId = ubtId;
		this.userId = userId;
	}

	/**
	 * Leaves every field null. Subclasses without common values, and code that fills the fields by
	 * setters, start from here.
	 */
	public RequestCommons() {
	}

}
