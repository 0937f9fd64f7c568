package com.brivono.mobile.mpgproxy.model.data.booking;

import java.io.Serializable;

/**
 * One input of a booking form (see {@link FormFieldName}). value holds what the user entered or
 * chose and is sent back with the booking; constraint says what it may hold. When the backend
 * rejects a booking, it marks the refused fields with valid false and may say why in errorText.
 */
public class FormField implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kind of input; it picks the control and the keyboard. TEXT is plain free text.
     */
    public enum Type {
        TEXT,
        EMAIL,
        PHONE,
        NUMBER,
        CARD_NUMBER,
        COUPON,
        DATE,
        OPTIONS,
        CHECKBOX
    }

    private String name;
    private Type type;
    private String text;
    private String placeholderText;
    private String value;
    private FieldConstraint constraint;
    private Boolean valid;
    private String errorText;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPlaceholderText() {
        return placeholderText;
    }

    public void setPlaceholderText(String placeholderText) {
        this.placeholderText = placeholderText;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public FieldConstraint getConstraint() {
        return constraint;
    }

    public void setConstraint(FieldConstraint constraint) {
        this.constraint = constraint;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }
}
