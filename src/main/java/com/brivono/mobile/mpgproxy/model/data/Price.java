/*
 * A serializable money value that holds an amount with its currency code, plus an original amount
 * and currency. Equality and hashing treat all four fields as significant and work from the exact
 * bit patterns of the two doubles.
 */
package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

public class Price implements Serializable {
    private static final long serialVersionUID = 1L;
    // fields ----------------------------------------------------
    private double amount;
    private String currencyCode;
    private double originalAmount;
    private String originalCurrencyCode;

    // construction ----------------------------------------------
    public Price() {
    }

    /**
     * The original amount stays 0.0 and its currency null, so a Price built here never equals one
     * carrying a non-zero original amount.
     */
    public Price(double amount, String currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public Price(double amount, String currencyCode, double originalAmount, String originalCurrencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.originalAmount = originalAmount;
        this.originalCurrencyCode = originalCurrencyCode;
    }

    // accessors -------------------------------------------------
    public double getAmount() {
        return this.amount;
    }

    public void setAmount(final double amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(final double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public String getOriginalCurrencyCode() {
        return originalCurrencyCode;
    }

    public void setOriginalCurrencyCode(final String originalCurrencyCode) {
        this.originalCurrencyCode = originalCurrencyCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Price price = (Price) o;

        // Unlike ==, Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
        // which matches the bit-based hashCode.
        if (Double.compare(price.amount, amount) != 0) {
            return false;
        }
        if (Double.compare(price.originalAmount, originalAmount) != 0) {
            return false;
        }
        if (currencyCode != null ? !currencyCode.equals(price.currencyCode) : price.currencyCode != null) {
            return false;
        }
        return originalCurrencyCode != null ? originalCurrencyCode.equals(price.originalCurrencyCode) : price.originalCurrencyCode == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(amount);
        // Folds the 64-bit pattern into 32 bits by XOR-ing its high and low halves, as
        // Double.hashCode does. For example, 1.0 has bits 0x3FF0000000000000, which reduce to
        // 0x3FF00000.
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (currencyCode != null ? currencyCode.hashCode() : 0);
        temp = Double.doubleToLongBits(originalAmount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (originalCurrencyCode != null ? originalCurrencyCode.hashCode() : 0);
        return result;
    }

}
