/*
 * Result of a voucher check: an overall bonus check result, a total amount, a validity flag and a
 * status text, plus one VoucherValidationResult per checked voucher. The class computes nothing.
 * Whoever builds it must keep voucherTotalAmount and the per-voucher entries consistent, because
 * no code here derives one from the other.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import com.brivono.mobile.mpgproxy.model.data.Price;

import java.io.Serializable;

public class VoucherValidationResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bonusCheckResult;
    private Price voucherTotalAmount;
    private VoucherValidationResult[] voucherValidations;
    /**
     * Boolean wrapper, so three states exist: true, false and unset null; unboxing a null value in
     * a boolean condition throws NullPointerException.
     */
    private Boolean valid;
    private String statusText;

    public VoucherValidationResponse() {
    }

    /**
     * Leaves valid and statusText null; set them through their setters when known.
     */
    public VoucherValidationResponse(String bonusCheckResult, Price voucherTotalAmount, VoucherValidationResult[] voucherValidations) {
        this.bonusCheckResult = bonusCheckResult;
        this.voucherTotalAmount = voucherTotalAmount;
        this.voucherValidations = voucherValidations;
    }

    public String getBonusCheckResult() {
        return bonusCheckResult;
    }

    public void setBonusCheckResult(String bonusCheckResult) {
        this.bonusCheckResult = bonusCheckResult;
    }

    public Price getVoucherTotalAmount() {
        return voucherTotalAmount;
    }

    public void setVoucherTotalAmount(Price voucherTotalAmount) {
        this.voucherTotalAmount = voucherTotalAmount;
    }

    public VoucherValidationResult[] getVoucherValidations() {
        return voucherValidations;
    }

    public void setVoucherValidations(VoucherValidationResult[] voucherValidations) {
        this.voucherValidations = voucherValidations;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
