/*
 * Stores the field columns as a Gson JSON array of FieldsList under one key in a private
 * SharedPreferences file. addAllColumn overwrites the stored array with the given list, writing it
 * through the private saveColumns with a synchronous commit. The two getters decode that array
 * again on each call.
 */
package com.draritra.it.inventory.util.rx.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.draritra.it.inventory.data.entity.fields.FieldsList

import java.util.ArrayList

class FieldsColumnPreferences {

    companion object{
        const val PREFS_NAME = "fieldsColumnPrefs"
        const val ITEM_COLUMNS = "field_columns"
    }

    private fun saveColumns(context: Context,
                            favorites: List<FieldsList>) {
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

    fun addAllColumn(context: Context, product: List<FieldsList>) {
        var itemColumns: ArrayList<FieldsList>? = getItemColumns(context)
        if (itemColumns == null) {
            itemColumns = ArrayList<FieldsList>()
        }
        // Clearing makes the earlier read irrelevant: the stored array ends up equal to product,
        // in its order, and an empty product stores an empty array.
        itemColumns!!.clear()
        itemColumns!!.addAll(product)
        saveColumns(context, itemColumns!!)
    }

    /**
     * Null means the key was never written, and a null context throws at the non-null assertion.
     */
    fun getItemColumns(context: Context?): ArrayList<FieldsList>? {
        var favorites: ArrayList<FieldsList>? = null
        val settings: SharedPreferences
        settings = context?.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE)!!
        if (settings.contains(ITEM_COLUMNS)) {
            val jsonFavorites = settings.getString(ITEM_COLUMNS, null)
            val gson = Gson()
            val favoriteItems: Array<FieldsList> = gson.fromJson(jsonFavorites,
                    Array<FieldsList>::class.java)
            favorites = ArrayList(favoriteItems.toList())
        }
        return favorites
    }

    /**
     * Yields only the first stored column, or null when the key is absent or the stored array is
     * empty. The inner favorites hides the outer variable.
     */
    fun getSelectedItemColumns(context: Context?): FieldsList? {
        var favorites: FieldsList? = null
        val settings: SharedPreferences
        settings = context?.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE)!!
        if (settings.contains(ITEM_COLUMNS)) {
            val jsonFavorites = settings.getString(ITEM_COLUMNS, null)
            val gson = Gson()
            val favoriteItems: Array<FieldsList> = gson.fromJson(jsonFavorites,
                    Array<FieldsList>::class.java)
            val favorites : List<FieldsList> = ArrayList(favoriteItems.toList())
            return favorites.firstOrNull()
        }
        return favorites
    }
}
