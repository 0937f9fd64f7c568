package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * Information about a single traveller
 */
public class Traveller implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed and unchecked: null means unset, and no range is enforced, so negative ages are stored
	 * as given.
	 */
	private Integer age;
	private Integer travellerRefId;

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	/**
	 * Countingnumber of travellers (internal)
	 */
	public Integer getTravellerRefId() {
		return travellerRefId;
	}

	/**
	 * Countingnumber of travellers (internal)
	 */
	public void setTravellerRefId(Integer travellerRefId) {
		this.travellerRefId = travellerRefId;
	}
}
