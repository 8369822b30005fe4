/*
 * Shared data for a setting row: title, preference key, current value, and the group id and index
 * that place the row. The string setters turn null into an empty string, but fields that are never
 * set stay null.
 */
package com.draritra.it.inventory.util.customviews;

public class CSBaseViewModel {
    protected String msTitle;
    protected int miGroupId;
    protected int miGroupIndex;
    protected String msPrefKey;
    protected String msValue;

    public String getTitle() {return msTitle;}

    public void setTitle(String msTitle) {this.msTitle = msTitle == null ? "" : msTitle;}

    public int getGroupId() {return miGroupId;}

    public void setGroupId(int miGroupId) {this.miGroupId = miGroupId;}

    public int getGroupIndex() {return miGroupIndex;}

    public void setGroupIndex(int miGroupIndex) {this.miGroupIndex = miGroupIndex;}

    public String getPrefKey() {return msPrefKey;}

    public void setPrefKey(String msPrefKey) {this.msPrefKey = msPrefKey == null ? "" : msPrefKey;}

    public String getValue() {return msValue;}

    public void setValue(String msValue) {this.msValue = msValue == null ? "" : msValue;}
}
