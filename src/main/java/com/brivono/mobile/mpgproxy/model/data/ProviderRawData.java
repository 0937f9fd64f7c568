package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * Data additionally needed by some tour operators
 */
public class ProviderRawData implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable after compatible field changes. Changing it
	 * makes streams written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts null and stays null until its setter runs. No setter checks or normalizes
	 * its value.
	 */
	private String hotelCode;
	private String bookingCode;
	private String roomCode;
	private String mealCode;
	private String tourOperatorCode;
	private String tourOperatorTravelType;
	/**
	 * Boxed, so it has three states: true, false and null for unset. Unboxing a null value into a
	 * boolean throws NullPointerException.
	 */
	private Boolean legalPackageArrangement;

	/**
	 * @return the hotelCode
	 */
	public String getHotelCode() {
		return hotelCode;
	}
	
	/**
	 * @param hotelCode the hotelCode to set
	 */
	public void setHotelCode(String hotelCode) {
		this.hotelCode = hotelCode;
	}
	
	/**
	 * @return the bookingCode
	 */
	public String getBookingCode() {
		return bookingCode;
	}
	
	/**
	 * @param bookingCode the bookingCode to set
	 */
	public void setBookingCode(String bookingCode) {
		this.bookingCode = bookingCode;
	}
	
	/**
	 * @return the roomCode
	 */
	public String getRoomCode() {
		return roomCode;
	}
	
	/**
	 * @param roomCode the roomCode to set
	 */
	public void setRoomCode(String roomCode) {
		this.roomCode = roomCode;
	}
	
	/**
	 * @return the mealCode
	 */
	public String getMealCode() {
		return mealCode;
	}
	
	/**
	 * @param mealCode the mealCode to set
	 */
	public void setMealCode(String mealCode) {
		this.mealCode = mealCode;
	}
	
	/**
	 * @return the tourOperatorCode
	 */
	public String getTourOperatorCode() {
		return tourOperatorCode;
	}
	
	/**
	 * @param tourOperatorCode the tourOperatorCode to set
	 */
	public void setTourOperatorCode(String tourOperatorCode) {
		this.tourOperatorCode = tourOperatorCode;
	}
	
	/**
	 * @return the tourOperatorTravelType
	 */
	public String getTourOperatorTravelType() {
		return tourOperatorTravelType;
	}
	
	/**
	 * @param tourOperatorTravelType the tourOperatorTravelType to set
	 */
	public void setTourOperatorTravelType(String tourOperatorTravelType) {
		this.tourOperatorTravelType = tourOperatorTravelType;
	}
	
	/**
	 * @return the legalPackageArrangement
	 */
	public Boolean getLegalPackageArrangement() {
		return legalPackageArrangement;
	}
	
	/**
	 * @param legalPackageArrangement the legalPackageArrangement to set
	 */
	public void setLegalPackageArrangement(Boolean legalPackageArrangement) {
		this.legalPackageArrangement = legalPackageArrangement;
	}
	
	
}
