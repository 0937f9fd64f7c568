/*
 * Carries the texts and codes of one offer label plus an optional discount price, as plain
 * settable fields with no checks.
 */
package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * Label of an offer (deal, discount, cash back, info). discount is null for labels without an amount.
 */
public class OfferLabel implements Serializable {
    /**
     * Must stay at 1 for labels serialized earlier to still deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String title;
    private String subtitle;
    private String bannerTitle;
    private String bannerText;
    /**
     * Boxed, so null means the flag is not set; unboxing it to boolean then throws
     * NullPointerException.
     */
    private Boolean selectableByUser;
    private String specialType;
    /**
     * code and specialType are kept as raw strings; nothing here checks them against a known set.
     */
    private String code;
    private Price discount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBannerText() {
        return bannerText;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public Boolean getSelectableByUser() {
        return selectableByUser;
    }

    /**
     * Reads the same field as getSelectableByUser, so both give the same value, null included, and
     * either getter name finds it.
     */
    public Boolean isSelectableByUser() {
        return selectableByUser;
    }

    public void setSelectableByUser(Boolean selectableByUser) {
        this.selectableByUser = selectableByUser;
    }

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public Price getDiscount() {
        return discount;
    }

    public void setDiscount(Price discount) {
        this.discount = discount;
    }
}
