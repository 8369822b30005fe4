/*
 * Holds two string lists, values and titles, for a multi-value setting. Each list can be filled
 * from a Java list or from an array of property-list objects, where each element is converted with
 * toString. Nothing keeps the two lists the same length.
 */
package com.draritra.it.inventory.util.customviews;

import com.dd.plist.NSObject;

import java.util.ArrayList;

public class CSMultiValueModel extends CSBaseViewModel {

    private ArrayList<String> msValues;
    private ArrayList<String> msTitles;

// ---------------- getters & setters

    public ArrayList<String> getValues() {
        return msValues;
    }

    /**
     * The given list is kept by reference, not copied, and a null list becomes a new empty list.
     * Both getters return null until a setter has run.
     */
    public void setValues(ArrayList<String> values) {
        msValues = (values == null)? new ArrayList<String>():values;
    }

    public ArrayList<String> getTitles() {
        return msTitles;
    }

    public void setTitles(ArrayList<String> titles) {
        msTitles = (titles == null)? new ArrayList<String>():titles;
    }

    /**
     * Reuses the existing list when there is one, so a list obtained earlier from getTitles sees
     * the new contents. A null array throws.
     */
    public void setTitles(NSObject[] values) {

        if (msTitles == null){
            msTitles = new ArrayList<String>();
        } else {
            msTitles.clear();
        }

        for (int i = 0; i < values.length; i++){
            msTitles.add(values[i].toString());
        }
    }

    public void setValues(NSObject[] values) {

        if (msValues == null){
            msValues = new ArrayList<String>();
        } else {
            msValues.clear();
        }

        for (int i = 0; i < values.length; i++){
            msValues.add(values[i].toString());
        }
    }

}
