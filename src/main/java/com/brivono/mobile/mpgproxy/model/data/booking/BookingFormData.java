/*
 * Wraps the booking form fields in a serializable holder; either build it empty and call
 * setFormFields, or pass the fields to the constructor.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import java.io.Serializable;

public class BookingFormData implements Serializable {

	private static final long serialVersionUID = 1L;

	private FormFields formFields;

	public BookingFormData() {
	}

	public BookingFormData(FormFields formFields) {
		this.formFields = formFields;
	}

	public FormFields getFormFields() {
		return formFields;
	}

	public void setFormFields(FormFields formFields) {
		this.formFields = formFields;
	}

}
