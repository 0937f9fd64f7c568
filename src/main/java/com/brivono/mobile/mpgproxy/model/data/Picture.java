package com.brivono.mobile.mpgproxy.model.data;

import java.io.Serializable;

/**
 * Picture (e.g. a tour operator logo) at its URL, with its largest size in pixels.
 */
public class Picture implements Serializable {
    private static final long serialVersionUID = 1L;

    private String source;
    private int maxWidth;
    private int maxHeight;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
