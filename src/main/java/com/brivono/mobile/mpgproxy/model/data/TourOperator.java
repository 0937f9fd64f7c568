package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;
import java.util.UUID;

/**
 * TourOperator
 */
public class TourOperator implements Serializable {

	/**
	 * Fixed serial id. Changing it makes previously serialized operators unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private UUID id;
	private String name;
	/**
	 * Nothing enforces a length of three or non-null entries. Code reading a picture by position
	 * must check the length first.
	 */
	private Picture[] pictures;
	private String contactInformation;
	private String code;

	/**
	 * Leaves every field null.
	 */
	public TourOperator() {}

	public TourOperator(UUID id) {
		this.id = id;
	}

	/**
	 * Each constructor sets only the fields it takes. contactInformation and code stay null until
	 * their setters run.
	 */
	public TourOperator(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public TourOperator(UUID id, String name, Picture[] pictures) {
		this.id = id;
		this.name = name;
		this.pictures = pictures;
	}

	/**
	 * Internal unique id
	 */
	public UUID getId() {
		return id;
	}

	/**
	 * Internal unique id
	 */
	public void setId(UUID id) {
		this.id = id;
	}

	/**
	 * Name of the tour operator
	 */
	public String getName() {
		return name;
	}

	/**
	 * Name of the tour operator
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Pictures of the tour operator.<br/>
	 * <b>Remark:</b> The first is a "standard" picture, the second a small
	 * logo, the third the large logo
	 */
	public Picture[] getPictures() {
		return pictures;
	}

	/**
	 * Pictures of the tour operator.<br/>
	 * <b>Remark:</b> The first is a "standard" picture, the second a small
	 * logo, the third the large logo
	 */
	public void setPictures(Picture[] pictures) {
		this.pictures = pictures;
	}

	/**
	 * Contact information of the tour operator. Markdown format. <i>Optional
	 * information: only set if requested via fieldFilter.</i>
	 */
	public String getContactInformation() {
		return contactInformation;
	}

	/**
	 * Contact information of the tour operator. Markdown format. <i>Optional
	 * information: only set if requested via fieldFilter.</i>
	 */
	public void setContactInformation(String contactInformation) {
		this.contactInformation = contactInformation;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
