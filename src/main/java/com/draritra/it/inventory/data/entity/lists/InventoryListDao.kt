/*
 * Room data-access interface for the ZLISTS table: inserts one list, returning its row id, and
 * reads all lists.
 */
package com.draritra.it.inventory.data.entity.lists

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface InventoryListDao {

    @Insert
    fun insertList(list: InventoryListEntity): Long

    @Query("SELECT * FROM ${InventoryListEntity.TABLE_NAME}")
    fun getAllLists(): MutableList<InventoryListEntity>
}
