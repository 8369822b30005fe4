/*
 * Keeps a list of favorite inventory lists as one Gson JSON array under a single key in a private
 * SharedPreferences file. Every change reads the whole array, edits the copy in memory and writes
 * the whole array back with a synchronous commit. Entries are identified only by the string form
 * of listId.
 */
package com.draritra.it.inventory.util.rx.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.draritra.it.inventory.data.entity.lists.InventoryListEntity

import java.util.ArrayList

class FavoritePreferences {

    companion object {
        val PREFS_NAME = "listFavoritePrefs"
        val FAVORITES = "favorite_column"
    }

    fun saveFavorites(context: Context, favorites: List<InventoryListEntity>) {
        val settings: SharedPreferences
        val editor: SharedPreferences.Editor
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE)
        editor = settings.edit()
        val gson = Gson()
        val jsonFavorites: String = gson.toJson(favorites)
        editor.putString(FAVORITES, jsonFavorites)
        editor.commit()
    }

    fun addFavorite(context: Context, product: InventoryListEntity) {
        var favorites: ArrayList<InventoryListEntity>? = getFavorites(context)
        if (favorites == null) favorites = ArrayList<InventoryListEntity>()
        // Skips the add if an entry with the same listId string is already stored, and throws if
        // product.listId is null.
        if (!findUsingIterator(product.listId!!.toString(),favorites!!)) {
            favorites!!.add(product)
        }
        saveFavorites(context, favorites!!)
    }

    fun findUsingIterator(name: String, photosets: List<InventoryListEntity>): Boolean {
        photosets.forEach { entity ->
            if (entity.listId?.toString() == name){
                return true
            }
        }
        return false
    }

    fun removeFavorite( context:  Context,product:InventoryListEntity) {
        val favorites = getFavorites(context)
        if (favorites != null) {
            val i = favorites!!.iterator()
            while (i!!.hasNext()) {
                val ff = i!!.next()
                // Removes every match, not just the first. A null listId on both sides still
                // matches, since its toString gives the text null.
                if (ff!!.listId.toString() == (product!!.listId.toString())) {
                    i!!.remove()
                }
            }
            saveFavorites(context, favorites!!)
        }
    }


    /**
     * Returns null when nothing has been saved yet, and throws if context is null. Otherwise it
     * returns a new list, and changes to it are not stored until it is passed to saveFavorites.
     */
    fun getFavorites(context: Context?): ArrayList<InventoryListEntity>? {
        var favorites: ArrayList<InventoryListEntity>? = null
        val settings: SharedPreferences
        settings = context?.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE)!!
        if (settings.contains(FAVORITES)) {
            val jsonFavorites = settings.getString(FAVORITES, null)
            val gson = Gson()
            val favoriteItems: Array<InventoryListEntity> = gson.fromJson(jsonFavorites,
                    Array<InventoryListEntity>::class.java)
            favorites = ArrayList(favoriteItems.toList())
        }
        return favorites
    }

}
