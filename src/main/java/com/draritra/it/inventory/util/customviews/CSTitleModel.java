/*
 * Model for a title row that adds a default value to the base view model. Setting null stores an
 * empty string.
 */
package com.draritra.it.inventory.util.customviews;

public class CSTitleModel extends CSBaseViewModel {

    private String msDefaultValue;

// ------------- getters & setters

    public String getDefaultValue() {
        return msDefaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        msDefaultValue = (defaultValue==null)?"":defaultValue;
    }
}
