/*
 * Declares the Room queries on the product table; Room generates the code that runs them. No query
 * here removes a row: deleteProductByProductId only writes a flag value, and getAllProducts leaves
 * out the rows whose flag equals the value passed. Callers must therefore pass the same flag value
 * to both.
 */
package com.draritra.it.inventory.data.entity.product

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ProductDao {

    @Insert
    fun insertProduct(product: InventoryProductEntity): Long

    /**
     * REPLACE deletes any row that conflicts on a unique key, then inserts the new one. The list
     * holds one rowid per argument, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg allProducts: InventoryProductEntity): List<Long>

    /**
     * Matches on the primary key and returns the number of rows changed, 0 if none match.
     */
    @Update
    fun updateProduct(product: InventoryProductEntity): Int

    @Query("UPDATE ${InventoryProductEntity.TABLE_NAME} SET ${InventoryProductEntity.ZFLAG} = :flag WHERE ${InventoryProductEntity.ZPRODUCTID} = :productId")
    fun deleteProductByProductId(flag: Int, productId: Int): Int

    /**
     * With several matching rows LIMIT 1 returns one of them; with no match the result is null.
     */
    @Query("SELECT * FROM ${InventoryProductEntity.TABLE_NAME} WHERE ${InventoryProductEntity.ZPRODUCTID} = :productIdToFind LIMIT 1")
    fun getProductByProductId(productIdToFind: Int): InventoryProductEntity?

    @Query("SELECT * FROM ${InventoryProductEntity.TABLE_NAME} WHERE ${InventoryProductEntity.ZFLAG} != :flag")
    fun getAllProducts(flag: Int): List<InventoryProductEntity>

    /**
     * A null code or subCode compared with = never matches, so the result is then null.
     */
    @Query("SELECT * FROM ${InventoryProductEntity.TABLE_NAME} WHERE ${InventoryProductEntity.ZPRODUCTCODE} = :code AND ${InventoryProductEntity.ZPRODUCTSUBCODE} = :subCode")
    fun getProductByProductCodeSubCode(code: String?, subCode: String?): InventoryProductEntity?

    @Query("SELECT * FROM ${InventoryProductEntity.TABLE_NAME} WHERE ${InventoryProductEntity.ZPRODUCTCODE} = :code AND ${InventoryProductEntity.ZNAME1} = :name")
    fun getProductByProductCodeandName(code: String?, name: String?): InventoryProductEntity?
}
