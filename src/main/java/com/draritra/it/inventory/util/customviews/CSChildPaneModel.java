/*
 * Child-pane row data that adds a default value string, stored as empty when set to null.
 */
package com.draritra.it.inventory.util.customviews;

public class CSChildPaneModel extends CSBaseViewModel {
    private String msDefaultValue;

    public String getDefaultValue() {return msDefaultValue;}

    public void setDefaultValue(String msDefaultValue) {this.msDefaultValue = msDefaultValue == null ? "" : msDefaultValue;}
}
