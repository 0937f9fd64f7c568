/*
 * Outcome of checking a single voucher, carried inside a VoucherValidationResponse array: a bonus
 * check result, the voucher's amount as a Price, a validity flag and a status text.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import com.brivono.mobile.mpgproxy.model.data.Price;

import java.io.Serializable;

public class VoucherValidationResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bonusCheckResult;
    private Price voucherAmount;
    /**
     * Boolean wrapper: null means the flag was never set, which is distinct from false, and
     * unboxing it then throws NullPointerException.
     */
    private Boolean valid;
    private String statusText;

    public VoucherValidationResult() {
    }

    /**
     * Fills only bonusCheckResult and voucherAmount; valid and statusText stay null.
     */
    public VoucherValidationResult(String bonusCheckResult, Price voucherAmount) {
        this.bonusCheckResult = bonusCheckResult;
        this.voucherAmount = voucherAmount;
    }

    public String getBonusCheckResult() {
        return bonusCheckResult;
    }

    public void setBonusCheckResult(String bonusCheckResult) {
        this.bonusCheckResult = bonusCheckResult;
    }

    public Price getVoucherAmount() {
        return voucherAmount;
    }

    public void setVoucherAmount(Price voucherAmount) {
        this.voucherAmount = voucherAmount;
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
