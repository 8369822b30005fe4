/*
 * Shows the splash layout, attaches a SplashPresenter and, after a fixed delay, opens the FAQ
 * screen and closes every activity in the task. onCreate posts mRunnable on a Handler. onDestroy
 * removes that callback so a destroyed splash never navigates, and the runnable also skips
 * navigation while the activity is finishing.
 */
package com.draritra.it.inventory.ui.splash

import android.os.Bundle
import android.os.Handler
import com.draritra.it.inventory.R
import com.draritra.it.inventory.ui.AppBaseActivity
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.faq.FAQActivity

class SplashActivity : AppBaseActivity<SplashPresenter, SplashView>(), SplashView {

    /**
     * 2000 ms, so the FAQ screen opens about two seconds after onCreate; Constants.SPLASH_DURATION
     * is not read here.
     */
    private val SPLASH_DELAY: Long = 2000
    private var mDelayHandler: Handler? = null
    internal val mRunnable: Runnable = Runnable {
        if (!isFinishing) {
            startNextScreen()
        }
    }

    override fun onInflateLayout(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPresenter(
            PresentersProvider.of(this, object : PresenterProvider.Factory {
                override fun <T : BasePresenter<out BaseView>?> create(modelClass: Class<T>): T {
                    // The factory ignores modelClass and always builds a SplashPresenter, so the
                    // cast holds only for the class requested below.
                    return SplashPresenter() as T
                }
            }).get(SplashPresenter::class.java), true
        )
        //Initialize the Handler
        mDelayHandler = Handler()

        //Navigate with delay
        mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)
    }

    public override fun onDestroy() {

        if (mDelayHandler != null) {
            mDelayHandler!!.removeCallbacks(mRunnable)
        }
        super.onDestroy()
    }

    /**
     * Start next screen
     *
     */

    private fun startNextScreen() {
        FAQActivity.route().start(this)
        // finishAffinity closes this activity and those below it in the task, so Back from the FAQ
        // screen does not return here.
        finishAffinity()
    }
}
