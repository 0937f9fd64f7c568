/*
 * Serializable holder pairing a list of insurance offers with the form fields that go with them.
 * The constructors and setters store the given list and FormFields object themselves, so later
 * changes by the caller show through; the no-argument constructor leaves both null.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import java.io.Serializable;
import java.util.List;

public class InsuranceData implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<InsuranceOffer> insuranceOffers;
    private FormFields formFields;

    public InsuranceData() {
    }

    public InsuranceData(List<InsuranceOffer> insuranceOffers, FormFields formFields) {
        this.insuranceOffers = insuranceOffers;
        this.formFields = formFields;
    }

    public List<InsuranceOffer> getInsuranceOffers() {
        return insuranceOffers;
    }

    public void setInsuranceOffers(List<InsuranceOffer> insuranceOffers) {
        this.insuranceOffers = insuranceOffers;
    }

    public FormFields getFormFields() {
        return formFields;
    }

    public void setFormFields(FormFields formFields) {
        this.formFields = formFields;
    }

}
