package com.brivono.mobile.mpgproxy.model.data.booking;

import java.io.Serializable;

/**
 * What a {@link FormField} may hold. Every part may be null, which means no rule of that kind.
 * minValue and maxValue bound a date field (yyyy-MM-dd); options, when given, are the only
 * values allowed.
 */
public class FieldConstraint implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * One allowed value of an options field, with the text shown for it.
     */
    public static class Option implements Serializable {
        private static final long serialVersionUID = 1L;

        private String value;
        private String text;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    private Boolean required;
    private Integer maxLength;
    private String regex;
    private String minValue;
    private String maxValue;
    private Option[] options;

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public Option[] getOptions() {
        return options;
    }

    public void setOptions(Option[] options) {
        this.options = options;
    }
}
