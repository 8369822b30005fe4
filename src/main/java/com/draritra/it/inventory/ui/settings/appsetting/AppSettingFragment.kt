/*
 * Builds the app settings screen from a plist file. When the view is created, it attaches the
 * presenter, wires the back text and starts a CustomSettingReader on CustomSettings.plist in the
 * application directory. When parsing finishes, it picks the model whose prefKey is "App Settings"
 * and fills one card per group with a custom view per entry model. Those views call back through
 * OnCSViewChangeListener: list clicks open a sub fragment in a container and hide the title and
 * export text, and value updates write both the model and AppSettingPreference. The back text
 * closes the visible sub fragment and restores the header.
 */
package com.draritra.it.inventory.ui.settings.appsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.solralio.utils.rx.RxViewsClick
import com.draritra.it.inventory.R
import com.draritra.it.inventory.ui.common.base.mvp.fragment.BaseFragment
import com.draritra.it.inventory.ui.common.base.mvp.presenter.BasePresenter
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresenterProvider
import com.draritra.it.inventory.ui.common.base.mvp.presenter.lifecycle.PresentersProvider
import com.draritra.it.inventory.ui.common.base.mvp.view.BaseView
import com.draritra.it.inventory.ui.settings.CustomSettingModel
import com.draritra.it.inventory.ui.settings.fields.FieldsListFragment
import com.draritra.it.inventory.ui.settings.settinglist.SettingListPresenter
import com.draritra.it.inventory.util.AnimatorUtil
import com.draritra.it.inventory.util.Utils
import com.draritra.it.inventory.util.callbacks.OnCSViewChangeListener
import com.draritra.it.inventory.util.customviews.CSBaseViewModel
import com.draritra.it.inventory.util.customviews.CSChildPane
import com.draritra.it.inventory.util.customviews.CSChildPaneModel
import com.draritra.it.inventory.util.customviews.CSHeader
import com.draritra.it.inventory.util.customviews.CSMultiValue
import com.draritra.it.inventory.util.customviews.CSMultiValueModel
import com.draritra.it.inventory.util.customviews.CSSwitch
import com.draritra.it.inventory.util.customviews.CSSwitchModel
import com.draritra.it.inventory.util.customviews.CSTextField
import com.draritra.it.inventory.util.customviews.CSTextFieldModel
import com.draritra.it.inventory.util.customviews.CSTitle
import com.draritra.it.inventory.util.customviews.CSTitleModel
import com.draritra.it.inventory.util.plist.AppSettingPreference
import com.draritra.it.inventory.util.plist.CustomSettingReader

import kotlinx.android.synthetic.main.content_app_settings.*

import java.io.File

/**
 * Acts as its own parse listener and as the change listener for every custom view it creates, so
 * all row events come back to this fragment.
 */
class AppSettingFragment : BaseFragment<AppSettingPresenter, AppSettingView>(),
    AppSettingView,
    CustomSettingReader.OnCustomSettingParseListener,
    OnCSViewChangeListener {
    companion object {
        fun newInstance(): AppSettingFragment {
            return AppSettingFragment()
        }
    }

    //region Variables
    private lateinit var customSettingModel: CustomSettingModel

    /**
     * Created or emptied on each parse result.
     */
    private var mCustomSettingModels: ArrayList<CustomSettingModel>? = null

    /**
     * Kept between clicks, so the same FieldsListFragment instance is reused until the back text
     * clears it.
     */
    private var mFieldsFragment: FieldsListFragment? = null

    /**
     * Reused between child pane clicks; set back to null only when the back text removes it.
     */
    private var mCsMultiValueSubFragment: CSMultiValueSubFragement? = null
    //endregion

    //region Life cycle method
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory ignores modelClass and always builds an AppSettingPresenter, so the
        // unchecked cast holds only because get asks for that class.
        setPresenter(PresentersProvider.of(this, object : PresenterProvider.Factory {
            override fun <T : BasePresenter<out BaseView>> create(modelClass: Class<T>): T {
                return AppSettingPresenter() as T
            }
        }).get(AppSettingPresenter::class.java), true)

        RxViewsClick.create(txtAppSettingBack, txtExportSettings).subscribe {
            when (it.id) {
                R.id.txtAppSettingBack -> {
                    AnimatorUtil.collapse(txtAppSettingBack)
                    when {
                        // The when takes the first match, so the multi-value sub fragment is
                        // closed before the fields list, and one press removes at most one
                        // fragment. The title and export text are shown again either way.
                        mCsMultiValueSubFragment != null && mCsMultiValueSubFragment!!.isVisible -> {
                            fragmentManager?.beginTransaction()
                                ?.setCustomAnimations(
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_right
                                )
                                ?.remove(mCsMultiValueSubFragment!!)
                                ?.commit()
                            // Clearing the reference makes the next child pane click build a fresh
                            // fragment with a new arguments bundle.
                            mCsMultiValueSubFragment = null
                        }
                        mFieldsFragment != null && mFieldsFragment!!.isVisible -> {
                            fragmentManager?.beginTransaction()
                                ?.setCustomAnimations(
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_right
                                )
                                ?.remove(mFieldsFragment!!)
                                ?.commit()
                            mFieldsFragment = null
                        }
                    }
                    txtTitle.visibility = View.VISIBLE
                    txtExportSettings.visibility = View.VISIBLE
                }
            }
        }

        // Passing this as the listener delivers the parsed models to onCompleteParsing, which
        // builds the rows once parsing ends.
        CustomSettingReader(
            context, File(
                Utils.getApplicationDirPath(),
                "CustomSettings.plist"
            ), false, this
        ).execute(CustomSettingReader.READ_FOR_APPSETTING)
    }
    //endregion

    //region Bussiness Logic
    private fun addViews() {
        // One card is made per group key, and its rows come from the model list stored under that
        // key.
        customSettingModel.customGroupPlist.keys.forEach { key ->
            var mCSBaseViewModels = customSettingModel.customGroupPlist[key]
            // Reached only from onCompleteParsing after the view check, so the fragment is
            // expected to be attached here.
            val inflater = LayoutInflater.from(context!!)
            var rootView =
                inflater.inflate(
                    R.layout.setting_card_layout,
                    llListBaseContainer,
                    false
                )
            val card_view = rootView.findViewById<LinearLayout>(R.id.card_view)
            // The header carries the group key and sits above the rows, because rows are appended
            // to the same card_view afterwards.
            card_view.addView(CSHeader(activity, key))
            llListBaseContainer.addView(rootView)

            // Each model becomes one view in list order. Models that match none of the five types
            // get no view.
            for (i in mCSBaseViewModels!!.indices) {
                if (mCSBaseViewModels[i] is CSTextFieldModel) {
                    // The value returned by setOnCSViewChangeListener is what gets added, so here
                    // it must be the field view itself.
                    card_view.addView(CSTextField(activity, mCSBaseViewModels[i] as CSTextFieldModel).setOnCSViewChangeListener(this))
                } else if (mCSBaseViewModels[i] is CSSwitchModel) {
                    val csSwitch = CSSwitch(activity, mCSBaseViewModels[i] as CSSwitchModel)
                    csSwitch.setOnCSViewChangeListener(this)
                    card_view.addView(csSwitch)
                } else if (mCSBaseViewModels[i] is CSMultiValueModel) {
                    val csMultiValue = CSMultiValue(
                        activity,
                        mCSBaseViewModels[i] as CSMultiValueModel
                    )
                    csMultiValue.setOnCSViewChangeListener(this)
                    card_view.addView(csMultiValue)
                } else if (mCSBaseViewModels[i] is CSChildPaneModel) {
                    val csChildPane = CSChildPane(
                        activity,
                        mCSBaseViewModels[i] as CSChildPaneModel
                    )
                    csChildPane.setOnCSViewChangeListener(this)
                    card_view.addView(csChildPane)
                } else if (mCSBaseViewModels[i] is CSTitleModel) {
                    val csTitle = CSTitle(
                        activity,
                        mCSBaseViewModels[i] as CSTitleModel
                    )
                    csTitle.setOnCSViewChangeListener(this)
                    card_view.addView(csTitle)
                }
            }
        }

    }
    //endregion

    //region Override Methods
    override fun hideProgress(tag: Any?) {
        TODO("not implemented")
    }

    override fun onCompleteParsing(aCustomSettingModels: ArrayList<CustomSettingModel>?) {
        // Left before the parse ended: the next view of this screen parses again.
        if (view == null) return
        if (mCustomSettingModels == null) {
            mCustomSettingModels = ArrayList()
        } else {
            mCustomSettingModels?.clear()
        }
        // The break keeps the first model named "App Settings". For example, with models named
        // "General" and "App Settings", the second one is chosen.
        for (mCustomSettingModel in aCustomSettingModels!!) {
            if (mCustomSettingModel.prefKey == "App Settings") {
                this.customSettingModel = mCustomSettingModel
                break
            }
        }
        // Needs customSettingModel to have been set by the loop above, because the lateinit field
        // is read on entry.
        addViews()
    }

    /**
     * Shows a child pane list. On the first use the list goes into a new arguments bundle; after
     * that the existing bundle is updated in place, so the reused fragment sees the newest list.
     */
    override fun onClick(aView: View?, aArrayList: ArrayList<String>?) {
        if (mCsMultiValueSubFragment == null) {
            mCsMultiValueSubFragment = CSMultiValueSubFragement()
            val bundle = Bundle()
            bundle.putSerializable(
                "FRAG_EXTRA_CSCHILDPANELIST",
                aArrayList
            )
            mCsMultiValueSubFragment!!.arguments = bundle
        } else {
            val bundle = mCsMultiValueSubFragment!!.arguments!!
            bundle.putSerializable(
                "FRAG_EXTRA_CSCHILDPANELIST",
                aArrayList
            )
            mCsMultiValueSubFragment!!.arguments?.putAll(bundle)
        }
        // Hands the clicked view to the sub fragment before it is put in the frag_cschildpane
        // container.
        mCsMultiValueSubFragment?.setListenerView(aView)
        fragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
            ?.replace(R.id.frag_cschildpane, mCsMultiValueSubFragment!!)
            ?.commit()
        // Expanding the back text here is undone by the collapse in the back click handler.
        AnimatorUtil.expand(txtAppSettingBack)
        txtTitle.visibility = View.GONE
        txtExportSettings.visibility = View.GONE
    }

    /**
     * Opens the fields list for a multi-value row. The fragment instance is reused, but each click
     * gives it a fresh bundle holding only the new value.
     */
    override fun onClick(aView: View?, aValue: String) {
        if (mFieldsFragment == null) {
            mFieldsFragment = FieldsListFragment()
        }
        val bundle = Bundle()
        bundle.putSerializable(
            "FRAG_EXTRA_CSMULTIVALUE_SUB",
            aValue
        )
        mFieldsFragment!!.arguments = bundle
        fragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
            ?.replace(R.id.frag_csmultivaluelist, mFieldsFragment!!)
            ?.commit()
        AnimatorUtil.expand(txtAppSettingBack)
        txtTitle.visibility = View.GONE
        txtExportSettings.visibility = View.GONE
    }

    /**
     * aGroupId picks the group and aGroupIndex the entry within it. For example, (1, 2) updates
     * the third model of the group at index 1, then stores aValue under that model's prefKey, so
     * the in-memory model and the saved preference stay in step.
     */
    override fun onValueUpdate(aGroupId: Int, aGroupIndex: Int, aValue: String?) {
        (customSettingModel.getGroupListByIndex(aGroupId)[aGroupIndex] as CSBaseViewModel).value =
            aValue

        AppSettingPreference.setValueForKey(
            activity,
            (customSettingModel.getGroupListByIndex(aGroupId)[aGroupIndex] as CSBaseViewModel).prefKey,
            aValue
        )
    }

    /**
     * Layout resource for this screen; it holds the containers and text views used above.
     */
    override fun onInflateLayout(): Int {
        return R.layout.content_app_settings
    }

    //endregion

}
