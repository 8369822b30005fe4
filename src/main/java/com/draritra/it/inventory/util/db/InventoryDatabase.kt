/*
 * Room database over the item, list and product tables at schema version 1. It uses Converters for
 * Date columns and exposes one DAO per table.
 */
package com.draritra.it.inventory.util.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.draritra.it.inventory.data.entity.items.InventoryItemDao
import com.draritra.it.inventory.data.entity.items.InventoryItemEntity
import com.draritra.it.inventory.data.entity.lists.InventoryListDao
import com.draritra.it.inventory.data.entity.lists.InventoryListEntity
import com.draritra.it.inventory.data.entity.product.InventoryProductEntity
import com.draritra.it.inventory.data.entity.product.ProductDao

/**
 * The app's database. Screens query it on the main thread, so that is allowed.
 */
@Database(entities = [InventoryItemEntity::class, InventoryListEntity::class, InventoryProductEntity::class], version = 1)
@TypeConverters(Converters::class)
abstract class InventoryDatabase : RoomDatabase() {
    abstract fun itemDao(): InventoryItemDao

    abstract fun listDao(): InventoryListDao

    abstract fun productDao(): ProductDao

    companion object {
        private const val DATABASE_NAME = "Inventory.sqlite"

        /**
         * Each call builds a new Room instance on the application context, so repeated calls give
         * separate instances over the same database file rather than a shared one.
         */
        fun getInstance(context: Context): InventoryDatabase =
            Room.databaseBuilder(context.applicationContext, InventoryDatabase::class.java, DATABASE_NAME)
                .allowMainThreadQueries()
                .build()
    }
}
