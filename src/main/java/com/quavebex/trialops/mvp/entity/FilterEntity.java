/*
 * A mutable option record that code toggles through setSelected; neither constructor fills
 * valueString, so it stays null until setValueString runs.
 */
package com.quavebex.trialops.mvp.entity;

import java.io.Serializable;

/**
 * One choice in a filter pop-up: an int value or a string value, its label and whether it is ticked.
 */
public class FilterEntity implements Serializable {
    String content;
    int value;
    String valueString;
    boolean selected;

    public FilterEntity() {
    }

    /**
     * For example, new FilterEntity(2, "Open", true) gives value 2, content "Open", selected true
     * and valueString null; the no-arg form gives 0, null, false and null.
     */
    public FilterEntity(int value, String content, boolean selected) {
        this.value = value;
        this.content = content;
        this.selected = selected;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getValueString() {
        return valueString;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
