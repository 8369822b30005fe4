/*
 * Model for a text entry row that adds a default value, a keyboard type name and a secure flag to
 * the base view model.
 */
package com.draritra.it.inventory.util.customviews;

public class CSTextFieldModel extends CSBaseViewModel {

    private String msDefaultValue;
    private String msKeyBoardType;
    private String msSecure;

// ------------- getters & setters

    public String getDefaultValue() {
        return msDefaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        msDefaultValue = (defaultValue==null)?"":defaultValue;
    }

    public String getKeyBoardType() {
        return msKeyBoardType;
    }

    public void setKeyBoardType(String keyBoardType) {
        msKeyBoardType = (keyBoardType==null)?"":keyBoardType;
    }

    /**
     * Stored as given, unlike the other setters. The field treats any non-null value as secure.
     */
    public void setSecure(String pSecure){
        msSecure = pSecure;
    }

    public String getSecure(){
        return msSecure;
    }
}
