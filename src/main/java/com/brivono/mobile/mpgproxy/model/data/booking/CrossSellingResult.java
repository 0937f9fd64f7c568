/*
 * Wraps the result of an insurance booked alongside the main offer; the no-argument constructor
 * leaves that result null, so readers must check it before use.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import java.io.Serializable;

/**
 * Cross selling products booked in addition to an offer
 */
public class CrossSellingResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private BookInsuranceResult bookInsuranceResult;

	public CrossSellingResult() {
	}

	public CrossSellingResult(BookInsuranceResult bookInsuranceResult) {
		this.bookInsuranceResult = bookInsuranceResult;
	}

	public BookInsuranceResult getBookInsuranceResult() {
		return bookInsuranceResult;
	}

	public void setBookInsuranceResult(BookInsuranceResult bookInsuranceResult) {
		this.bookInsuranceResult = bookInsuranceResult;
	}

}
