package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * A special (deal, rate) that a search asks for or excludes, as its scope says.
 */
public class SpecialData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String specialType;
    private String code;
    private Scope scope;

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

    public Scope getScope() {
        return scope;
    }

    public void setScope(Scope scope) {
        this.scope = scope;
    }
}
