/*
 * Holds one settings screen: a display name, a preference key, an icon resource id and an ordered
 * map from group key to that group's list of row models. Groups are added one at a time with
 * addGroupItems or replaced all together with setCustomGroupPlist. They are read back by key or by
 * position. The map is created lazily, so both readers return null until a group has been added.
 */
package com.draritra.it.inventory.ui.settings;

import com.draritra.it.inventory.util.customviews.CSBaseViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CustomSettingModel implements Serializable {

    /**
     * Insertion order is what getGroupListByIndex counts by; putting an existing key again swaps
     * its list but keeps its original position.
     */
    private LinkedHashMap<String, ArrayList<CSBaseViewModel>> mCustomGroupPlist;
    private String mSettingName;
    private String mPrefKey;
    private int mSettingIcon;

    public int getmSettingIcon() {
        return mSettingIcon;
    }

    public void setmSettingIcon(int mSettingIcon) {
        this.mSettingIcon = mSettingIcon;
    }

    public String getSettingName() {
        return mSettingName;
    }

    public void setSettingName(String settingName) {
        mSettingName = settingName;
    }

    public ArrayList<CSBaseViewModel> getGroupListByIndex(final int gIndex) {
        if (mCustomGroupPlist != null) {
            // Copies the values to an array on each call. With groups added as "General" then
            // "Sync", index 1 gives the Sync list; an index outside 0..size-1 throws
            // ArrayIndexOutOfBoundsException.
            return mCustomGroupPlist.values().toArray(new ArrayList[]{})[gIndex];
        }
        return null;
    }

    public ArrayList<CSBaseViewModel> getGroupListByKey(String key) {
        if (mCustomGroupPlist != null) {
            return mCustomGroupPlist.get(key);
        }
        return null;
    }

    public void addGroupItems(String key, ArrayList<CSBaseViewModel> list) {
        if (mCustomGroupPlist == null) {
            mCustomGroupPlist = new LinkedHashMap<>();
        }

        mCustomGroupPlist.put(key, list);
    }

    /**
     * The previous map object is emptied before the swap, so other holders of it see it empty;
     * the same map handed back is kept as it is.
     */
    public void setCustomGroupPlist(LinkedHashMap<String, ArrayList<CSBaseViewModel>> customGroupPlist) {
        if (mCustomGroupPlist != null && mCustomGroupPlist != customGroupPlist) {
            mCustomGroupPlist.clear();
        }
        mCustomGroupPlist = customGroupPlist;
    }

    public LinkedHashMap<String, ArrayList<CSBaseViewModel>> getCustomGroupPlist() {
        return mCustomGroupPlist;
    }

    public void setPrefKey(String prefKey) {
        mPrefKey = prefKey;
    }

    public String getPrefKey() {
        return mPrefKey;
    }
}
