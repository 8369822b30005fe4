/*
 * Sets up process-wide state when the app starts: onCreate stores the application and its database
 * in companion fields, plants a Timber tree, and registers font files under numeric keys with
 * FontUtils. Both companion fields are lateinit, so reading them before onCreate runs throws.
 */
package com.draritra.it.inventory.application

import android.app.Application
import com.draritra.it.inventory.ui.common.widgets.fonts.FontUtils
import com.draritra.it.inventory.util.db.InventoryDatabase
import timber.log.Timber

class InventoryApplication : Application() {
    companion object {
        lateinit var instance: InventoryApplication
        lateinit var databaseInstance :InventoryDatabase
    }

    private val LOG_TAG = InventoryApplication::class.java.simpleName

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The instance field must be set on the line above, because it is the context passed here.
        databaseInstance = InventoryDatabase.getInstance(instance)
        // ReleaseTree is the only tree planted here, and it drops every message.
        Timber.plant(ReleaseTree())

        FontUtils.addFont(1, "Roboto-Bold.ttf")
        FontUtils.addFont(2, "Roboto-Italic.ttf")
        FontUtils.addFont(10, "OpenSans-Light.ttf")
        FontUtils.addFont(15, "sf-ui-text-light.otf")
        FontUtils.addFont(14, "OpenSans-Regular.ttf")
        FontUtils.addFont(13, "OpenSans-Semibold.ttf")
        FontUtils.addFont(18, "Roboto-Medium.ttf")
        FontUtils.addFont(16, "OpenSans-Semibold.ttf")
        FontUtils.addFont(11, "Roboto-Thin.ttf")
        FontUtils.addFont(0, "Roboto-Regular.ttf")
        FontUtils.addFont(11, "SF-Pro-Display-Regular.otf")
    }

    class ReleaseTree : Timber.Tree() {

        // Log output is discarded.
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        }
    }
}
