/*
 * Marker view contract for the splash screen, declaring nothing beyond BaseView.
 */
package com.draritra.it.inventory.ui.splash

import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView

interface SplashView : BaseView
