/*
 * Room data-access interface for the inventory item table; Room generates the implementation, and
 * each SQL string takes its table and column names from InventoryItemEntity constants.
 */
package com.draritra.it.inventory.data.entity.items

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface InventoryItemDao {

    @Insert
    fun insertItem(itemDetails: InventoryItemEntity): Long

    @Update
    fun updateItem(itemDetails: InventoryItemEntity): Int

    @Query("SELECT * FROM ${InventoryItemEntity.TABLE_NAME}")
    fun getAllItem(): List<InventoryItemEntity>

    @Query("SELECT * FROM ${InventoryItemEntity.TABLE_NAME} WHERE ${InventoryItemEntity.ZITEMID}=:itemId")
    fun getItemByItemId(itemId: Long): InventoryItemEntity

    /**
     * Deletes only when id and status both match; returns the number of rows removed, so 0 also
     * covers a status mismatch.
     */
    @Query("DELETE FROM ${InventoryItemEntity.TABLE_NAME} WHERE ${InventoryItemEntity.ZITEMID}=:itemId AND ${InventoryItemEntity.ZSTATUS}=:status")
    fun deleteItemByItemId(itemId: Long, status: String): Int

    /**
     * In SQL a null argument never equals a column value, so null codes return null.
     */
    @Query("SELECT * FROM ${InventoryItemEntity.TABLE_NAME} WHERE ${InventoryItemEntity.ZPRODUCTCODE}=:productCode AND ${InventoryItemEntity.ZPRODUCTSUBCODE}=:productSubCode")
    fun getItemByProductCodeSubCode(productCode: String?, productSubCode: String?): InventoryItemEntity?

    @Query("SELECT * FROM ${InventoryItemEntity.TABLE_NAME} WHERE ${InventoryItemEntity.ZLISTID}=:listId")
    fun getItemsByListID(listId: String): List<InventoryItemEntity>
}
