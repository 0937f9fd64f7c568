/*
 * A three-part type descriptor that compares by value, which lets it act as a key in hash-based
 * collections and take part in PaymentOption's equality. Any of the three parts may be null.
 */
package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

public class GlobalType implements Serializable {
    private static final long serialVersionUID = 1L;

    private String globalType;
    private String subType;
    private String additionalType;

    public GlobalType() {
    }

    public GlobalType(String globalType, String subType, String additionalType) {
        this.globalType = globalType;
        this.subType = subType;
        this.additionalType = additionalType;
    }

    public String getGlobalType() {
        return globalType;
    }

    public void setGlobalType(String globalType) {
        this.globalType = globalType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getAdditionalType() {
        return additionalType;
    }

    public void setAdditionalType(String additionalType) {
        this.additionalType = additionalType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() rather than instanceof means a subclass instance never equals a
        // GlobalType, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        GlobalType that = (GlobalType) o;

        // Each part is compared null-aware: two nulls match, while a null and a non-null do not.
        if (globalType != null ? !globalType.equals(that.globalType) : that.globalType != null) return false;
        if (subType != null ? !subType.equals(that.subType) : that.subType != null) return false;
        return additionalType != null ? additionalType.equals(that.additionalType) : that.additionalType == null;
    }

    @Override
    public int hashCode() {
        // Folds the parts in the same order equals checks them, so equal objects share a hash. A
        // null part contributes 0, so an all-null instance hashes to 0.
        int result = globalType != null ? globalType.hashCode() : 0;
        result = 31 * result + (subType != null ? subType.hashCode() : 0);
        result = 31 * result + (additionalType != null ? additionalType.hashCode() : 0);
        return result;
    }
}
