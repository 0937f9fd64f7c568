/*
 * A serializable data holder for one section of a booking form: its name, display text,
 * description and an array of field groups. Every getter returns the stored value and every setter
 * stores it, with no checks or copying.
 */
package com.brivono.mobile.mpgproxy.model.data.booking;

import java.io.Serializable;

/**
 * Section of a booking form (see {@link FormModuleName}) with its groups of fields.
 */
public class FormModule implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Of the fields, only name and fieldGroups can be set by a constructor; text and description
     * stay null until their setters are called.
     */
    private String name;
    private String text;
    private String description;
    private FormFieldGroup[] fieldGroups;

    public FormModule() {
    }

    /**
     * The passed array is kept as is, so a null or empty array is stored unchanged and later
     * changes to it are seen here.
     */
    public FormModule(String name, FormFieldGroup[] fieldGroups) {
        this.name = name;
        this.fieldGroups = fieldGroups;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This returns the stored array itself, so writing into it changes this module's groups.
     */
    public FormFieldGroup[] getFieldGroups() {
        return fieldGroups;
    }

    public void setFieldGroups(FormFieldGroup[] fieldGroups) {
        this.fieldGroups = fieldGroups;
    }
}
