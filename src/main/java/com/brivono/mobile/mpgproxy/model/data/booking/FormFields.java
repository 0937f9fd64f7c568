package com.brivono.mobile.mpgproxy.model.data.booking;

import java.io.Serializable;

/**
 * POJO, container of an array of {@link FormModule} objects.
 *
 */
public class FormFields implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored and returned as the same array, not a copy. It is null until it is set or passed to
     * the constructor.
     */
    private FormModule[] formModules;

    public FormFields() {
    }

    public FormFields(FormModule[] formModules) {
        this.formModules = formModules;
    }

    /**
     * Returns an array of {@link FormModule}.
     *
     * @return {@link FormModule} array
     */
    public FormModule[] getFormModules() {
        return formModules;
    }

    /**
     * Sets array of {@link FormModule}.
     *
     * @param formModules array of {@link FormModule}
     */
    public void setFormModules(FormModule[] formModules) {
        this.formModules = formModules;
    }
}
