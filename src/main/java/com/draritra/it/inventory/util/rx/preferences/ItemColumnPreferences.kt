/*
 * Keeps the item columns, each with a columnKey and an isSelected flag, as one Gson JSON array in
 * a private SharedPreferences file. Adding appends only keys not yet stored, removing clears the
 * flag instead of deleting, and getSelectedItemColumns filters the stored array down to the
 * flagged entries. Each change is a full read, an in-memory edit and a synchronous rewrite.
 */
package com.draritra.it.inventory.util.rx.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.draritra.it.inventory.data.entity.ColumnLists

import java.util.ArrayList

class ItemColumnPreferences {

    companion object{
        val PREFS_NAME = "itemColumnPrefs"
        val ITEM_COLUMNS = "item_columns"
    }

    fun saveColumns(context: Context,  favorites: List<ColumnLists>) {
        val settings: SharedPreferences
        val editor: SharedPreferences.Editor
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE)
        editor = settings.edit()
        val gson = Gson()
        val jsonFavorites: String = gson.toJson(favorites)
        editor.putString(ITEM_COLUMNS, jsonFavorites)
        editor.commit()
    }

    fun addColumn(context: Context, product: ColumnLists) {
        var itemColumns: ArrayList<ColumnLists>? = getItemColumns(context)
        if (itemColumns == null) itemColumns = ArrayList<ColumnLists>()
        // Deduplicates by columnKey. When the key is already stored, the stored entry keeps its
        // isSelected value and product is dropped. A null columnKey throws.
        if (!findUsingIterator(product.columnKey!!, itemColumns!!)) {
            itemColumns!!.add(product)
        }

        saveColumns(context, itemColumns!!)
    }

    fun findUsingIterator(name: String, columns: List<ColumnLists>): Boolean {
        columns.forEach { entity ->
            if (entity.columnKey == name){
                return true
            }
        }
        return false
    }

    // Columns are kept in the list and only marked as unselected
    fun removeColumn( context: Context, product: ColumnLists) {
        val itemColumns = getItemColumns(context)
        if (itemColumns != null) {
            itemColumns.forEach {
                // Every entry with the key is cleared, so any duplicates already in storage are
                // all unselected.
                if (it.columnKey.toString() == product.columnKey.toString()){
                    it.isSelected = false
                }
            }
            saveColumns(context, itemColumns!!)
        }
    }

    /**
     * Returns null when nothing has been saved yet, and a null context throws.
     */
    fun getItemColumns(context: Context?): ArrayList<ColumnLists>? {
        var favorites: ArrayList<ColumnLists>? = null
        val settings: SharedPreferences
        settings = context?.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE)!!
        if (settings.contains(ITEM_COLUMNS)) {
            val jsonFavorites = settings.getString(ITEM_COLUMNS, null)
            val gson = Gson()
            val favoriteItems: Array<ColumnLists> = gson.fromJson(jsonFavorites,
                    Array<ColumnLists>::class.java)
            favorites = ArrayList(favoriteItems.toList())
        }
        return favorites
    }


    /**
     * Never returns null. For example, stored keys a (selected) and b (unselected) give a list
     * holding only a, and no stored array gives an empty list.
     */
    fun getSelectedItemColumns(context: Context?): ArrayList<ColumnLists> {
        val favorites : List<ColumnLists>? = getItemColumns(context)
        var selectedColumns : List<ColumnLists>? = null
        if (favorites != null){
            selectedColumns = favorites.filter { it.isSelected}
        }
        return ArrayList(selectedColumns ?: emptyList())
    }


}
