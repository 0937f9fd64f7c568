package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * Price groups for a room
 */

public class RoomPriceGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer roomRefId;

	/**
	 * Held by reference and may be null. Changes made by the caller after setPriceGroups show up
	 * in this group.
	 */
	private PriceInfo[] priceGroups;

	/**
	 * Price-Calculator, which room
	 *            (internal)
	 */
	public Integer getRoomRefId() {
		return roomRefId;
	}

	/**
	 * Price-Calculator, which room
	 *            (internal)
	 */
	public void setRoomRefId(Integer roomRefId) {
		this.roomRefId = roomRefId;
	}

	public PriceInfo[] getPriceGroups() {
		return priceGroups;
	}

	public void setPriceGroups(PriceInfo[] priceGroups) {
		this.priceGroups = priceGroups;
	}

}
