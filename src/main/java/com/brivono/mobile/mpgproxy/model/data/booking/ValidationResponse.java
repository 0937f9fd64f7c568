package com.brivono.mobile.mpgproxy.model.data.booking;

import com.brivono.mobile.mpgproxy.model.data.Price;

import java.io.Serializable;

/**
 * Answer to a {@link ValidationRequest}. When valid, codeInfos gives the amount of each accepted
 * code; otherwise statusTexts tells why not.
 */
public class ValidationResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * An accepted code and the amount it is worth.
     */
    public static class CodeInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String code;
        private Price price;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Price getPrice() {
            return price;
        }

        public void setPrice(Price price) {
            this.price = price;
        }
    }

    private Boolean valid;
    private CodeInfo[] codeInfos;
    private String[] statusTexts;

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public CodeInfo[] getCodeInfos() {
        return codeInfos;
    }

    public void setCodeInfos(CodeInfo[] codeInfos) {
        this.codeInfos = codeInfos;
    }

    public String[] getStatusTexts() {
        return statusTexts;
    }

    public void setStatusTexts(String[] statusTexts) {
        this.statusTexts = statusTexts;
    }
}
