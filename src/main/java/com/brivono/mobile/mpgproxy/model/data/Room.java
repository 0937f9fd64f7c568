package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * Information about a single room
 */
public class Room implements Serializable {
	/**
	 * Fixed serial id. Changing it makes previously serialized rooms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so null means unset. Comparing two Integer ids with == compares references outside
	 * the small cached range, so use equals.
	 */
	private Integer roomRefId;
	private GlobalType roomType;
	private GlobalType mealType;
	private String name;
	private String description;
	/**
	 * The array is stored and handed out as the same instance, never copied. A caller changing an
	 * element changes this room too.
	 */
	private Integer[] travellerRefIds;
	private Price roomPrice;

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

	/**
	 * e.g. "single", "doublebed", "deluxe"
	 */
	public GlobalType getRoomType() {
		return roomType;
	}

	/**
	 * e.g. "single", "doublebed", "deluxe"
	 */
	public void setRoomType(GlobalType roomType) {
		this.roomType = roomType;
	}

	/**
	 * e.g. "nomeal", "breakfastincluded", "allincludedlight"
	 */
	public GlobalType getMealType() {
		return mealType;
	}

	/**
	 * e.g. "nomeal", "breakfastincluded", "allincludedlight"
	 */
	public void setMealType(GlobalType mealType) {
		this.mealType = mealType;
	}

	/**
	 * name of room
	 */
	public String getName() {
		return name;
	}

	/**
	 * name of room
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * description of room
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * description of room
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Countingnumber of travellers <b>in this set</b>
	 */
	public Integer[] getTravellerRefIds() {
		return travellerRefIds;
	}

	/**
	 * Countingnumber of travellers <b>in this set</b>
	 */
	public void setTravellerRefIds(Integer[] travellerRefIds) {
		// Keeps the caller's array itself, and null is accepted.
		this.travellerRefIds = travellerRefIds;
	}

	/**
	 * Price for this room
	 */
	public Price getRoomPrice() {
		return roomPrice;
	}

	/**
	 * Price for this room
	 */
	public void setRoomPrice(Price roomPrice) {
		this.roomPrice = roomPrice;
	}
}
