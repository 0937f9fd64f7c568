/*
 * Keeps an offer coupon's code and its description text, both plain nullable strings.
 */
package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * Coupon that comes with an offer.
 */
public class VoucherInfo implements Serializable {
    /**
     * Stays 1 so that vouchers serialized earlier keep deserializing.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
