/*
 * A serializable description of one payment choice: a GlobalType classifying it, display texts for
 * its type and subtype, a service-tax Price and a cautions text. Equality and hashing cover all
 * five fields and delegate to GlobalType and Price for the nested ones, so two options built
 * separately from the same data compare equal.
 */
package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

public class PaymentOption implements Serializable {
    private static final long serialVersionUID = 1L;

    private GlobalType paymentType;
    private String paymentTypeText;
    private String paymentSubTypeText;
    private Price serviceTax;
    private String cautions;

    public GlobalType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(GlobalType paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentTypeText() {
        return paymentTypeText;
    }

    public void setPaymentTypeText(String paymentTypeText) {
        this.paymentTypeText = paymentTypeText;
    }

    public String getPaymentSubTypeText() {
        return paymentSubTypeText;
    }

    public void setPaymentSubTypeText(String paymentSubTypeText) {
        this.paymentSubTypeText = paymentSubTypeText;
    }

    public Price getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(Price serviceTax) {
        this.serviceTax = serviceTax;
    }

    public String getCautions() {
        return cautions;
    }

    public void setCautions(String cautions) {
        this.cautions = cautions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a subclass never compares equal to a PaymentOption.
        if (o == null || getClass() != o.getClass()) return false;

        PaymentOption that = (PaymentOption) o;

        // Delegates to GlobalType.equals, which compares its three parts by value.
        if (paymentType != null ? !paymentType.equals(that.paymentType) : that.paymentType != null) return false;
        if (paymentTypeText != null ? !paymentTypeText.equals(that.paymentTypeText) : that.paymentTypeText != null)
            return false;
        if (paymentSubTypeText != null ? !paymentSubTypeText.equals(that.paymentSubTypeText) : that.paymentSubTypeText != null)
            return false;
        // Price.equals compares amounts with Double.compare, so the tax must match exactly, not
        // within a tolerance.
        if (serviceTax != null ? !serviceTax.equals(that.serviceTax) : that.serviceTax != null) return false;
        return cautions != null ? cautions.equals(that.cautions) : that.cautions == null;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 at each step. Null
        // fields add 0, and int overflow simply wraps.
        int result = paymentType != null ? paymentType.hashCode() : 0;
        result = 31 * result + (paymentTypeText != null ? paymentTypeText.hashCode() : 0);
        result = 31 * result + (paymentSubTypeText != null ? paymentSubTypeText.hashCode() : 0);
        result = 31 * result + (serviceTax != null ? serviceTax.hashCode() : 0);
        result = 31 * result + (cautions != null ? cautions.hashCode() : 0);
        return result;
    }
}
