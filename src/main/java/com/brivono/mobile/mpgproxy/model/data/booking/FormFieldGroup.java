/*
 * Holds one named group of booking form fields with its display text, a person number, an optional
 * traveller reference and the array of fields.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import java.io.Serializable;

/**
 * Group of fields of a booking form (see {@link FormFieldGroupName}). person tells apart the
 * instances of one group, e.g. of each traveller.
 */
public class FormFieldGroup implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String text;
    /**
     * Primitive int, so an unset person reads as 0 rather than null.
     */
    private int person;
    private Integer travellerRefId;
    private FormField[] fields;

    /**
     * Leaves every field unset: null references and person 0.
     */
    public FormFieldGroup() {
    }

    /**
     * text and travellerRefId stay null; the fields array is stored as passed, not copied.
     */
    public FormFieldGroup(String name, int person, FormField[] fields) {
        this.name = name;
        this.person = person;
        this.fields = fields;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPerson() {
        return person;
    }

    public void setPerson(int person) {
        this.person = person;
    }

    public Integer getTravellerRefId() {
        return travellerRefId;
    }

    public void setTravellerRefId(Integer travellerRefId) {
        this.travellerRefId = travellerRefId;
    }

    /**
     * Returns the stored array, so changing its elements changes this group.
     */
    public FormField[] getFields() {
        return fields;
    }

    public void setFields(FormField[] fields) {
        this.fields = fields;
    }
}
