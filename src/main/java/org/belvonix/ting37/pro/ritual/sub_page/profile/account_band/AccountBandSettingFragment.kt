/*
 * Shows the account's linked sign-in methods and a list of help questions, and binds or unbinds
 * each method. lazyInit calls requestBandSetting, which posts to /accountList and hands the result
 * to fillData. fillData refreshes both grid adapters and the shared list. Tapping a method row
 * goes to onFunEvent, which runs the matching provider sign-in. The AuthData it returns is posted
 * to /accountThird by accountThird, and a success reloads the list. onInitView must create the
 * adapters before the first response arrives, because fillData skips any adapter that is still
 * null.
 */
package org.belvonix.ting37.pro.ritual.sub_page.profile.account_band

import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.callback.successRaw
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.annex.third_auth.FaceBookSdkManager
import org.belvonix.ting37.pro.annex.third_auth.GoogleSdkManager
import org.belvonix.ting37.pro.annex.third_auth.LineSdkManager
import org.belvonix.ting37.pro.annex.third_auth.SevenPlayTwitterManager
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.helper.otherlogin.AuthData
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment
import org.belvonix.ting37.pro.bas.widgets.statelayout.StateLayout
import org.belvonix.ting37.pro.bas.widgets.xview.XGridLayout
import org.belvonix.ting37.pro.bas.widgets.xview.adapter.CommAdapter
import org.belvonix.ting37.pro.bas.widgets.xview.adapter.XQuickViewHolder
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.ritual.sub_page.profile.account_band.bean.AccountBandSettingData
import org.belvonix.ting37.pro.ritual.sub_page.profile.account_band.bean.AccountBandSettingList
import org.belvonix.ting37.pro.ritual.sub_page.profile.account_band.bean.AccountBandSettingQuestion

class AccountBandSettingFragment : SupportSubFragment(), View.OnClickListener {

    companion object {
        /**
         * The tag is 23 characters long, which is the limit older Android versions place on log
         * tags.
         */
        private const val TAG = "AccountBandSettingFragm"

        fun newInstance(): AccountBandSettingFragment {
            val args = Bundle()
            val fragment = AccountBandSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mLoading: StateLayout? = null
    private var funList: XGridLayout? = null
    private var funListAdapter: CommAdapter<AccountBandSettingList>? = null
    private var questionList: XGridLayout? = null
    private var questionListAdapter: CommAdapter<AccountBandSettingQuestion>? = null
    private var mAccountBand: AccountBandWithMobileDialog? = null
    /**
     * Copy of the rows currently shown in funList; the fun-list adapter reads its size to decide
     * which row is last.
     */
    val list: MutableList<AccountBandSettingList> = arrayListOf()

    /**
     * A null response clears both lists. setMaxItem falls back to 10 when a list is missing, so 3
     * method rows give a limit of 3, while a null response gives 10.
     */
    private fun fillData(response: AccountBandSettingData?) {
        list.clear()
        list.addAll(response?.list ?: emptyList())
        funListAdapter?.replaceAll(response?.list)
        funList?.setMaxItem(response?.list?.size ?: 10)

        questionListAdapter?.replaceAll(response?.questionList)
        questionList?.setMaxItem(response?.questionList?.size ?: 10)
    }

    /**
     * Ids 1, 2, 3 and 5 start a provider sign-in and then call accountThird. Id 4 only reloads the
     * list after the mobile dialog reports success. Any other id, or a null item, does nothing.
     */
    internal fun onFunEvent(item: AccountBandSettingList?) {
        Log.d(TAG, "onFunEvent: id ${item?.id}")
        Log.d(TAG, "onFunEvent: name ${item?.name}")
        when (item?.id) {
            "1" -> onFaceBook {
                this.accountThird(item, it)
            }
            "2" -> onLine {
                this.accountThird(item, it)
            }
            "3" -> onGoogle {
                this.accountThird(item, it)
            }
            "4" -> onMobile {
                this.requestBandSetting()
            }
            "5" -> onTwitter {
                this.accountThird(item, it)
            }
        }
    }

    private fun requestBandSetting() {
        // The loading state stays up until one of the success, failure or cancel branches replaces
        // it.
        mLoading?.showLoading()
        "/accountList".post()
            .asyncObj(ModulesClazz(AccountBandSettingData::class.java)) {
                success {
                    mLoading?.showContent()
                    fillData(it)
                }
                failure {
                    mLoading?.setErrorTextEx(it.msg)
                    mLoading?.showError()
                }
                cancel {
                    // A cancelled request is shown as a network error with the localized
                    // no-network text.
                    mLoading?.setErrorTextEx(PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_str_not_network))
                    mLoading?.showError()
                }
            }
    }

    /**
     * The provider wrappers only pass AuthData through on success; no failure callback reaches
     * this fragment.
     */
    private fun onGoogle(result: (authData: AuthData) -> Unit) {
        GoogleSdkManager.instance.auth(_mActivity) {
            result(it)
        }
    }

    private fun onFaceBook(result: (authData: AuthData) -> Unit) {
        FaceBookSdkManager.instance.resultRegister(_mActivity) {
            result(it)
        }
    }

    private fun onTwitter(result: (authData: AuthData) -> Unit) {
        SevenPlayTwitterManager.instance.logIn(_mActivity, object :
            SevenPlayTwitterManager.AuthTwitterCallback {
            override fun success(authData: AuthData) {
                result(authData)
            }
        })
    }

    private fun onLine(result: (authData: AuthData) -> Unit) {
        LineSdkManager.instance.auth(_mActivity) {
            result(it)
        }
    }

    private fun onMobile(result: () -> Unit) {
        // The null check stops a second dialog from opening while one is already showing.
        if (mAccountBand == null) {
            mAccountBand = org.belvonix.ting37.pro.ritual.sub_page.profile.account_band.AccountBandWithMobileDialog.newInstance()
            // The field is cleared whatever the outcome, so a later tap can open a fresh dialog.
            // The reload runs only when the callback reports true.
            mAccountBand?.isBindOver = {
                if (it) {
                    result()
                }
                mAccountBand = null
            }
            mAccountBand?.show(childFragmentManager, "AccountBandWithMobileDialog")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.let_ting_account_band_setting_fragment
    }

    /**
     * The first load runs here rather than in onInitView, so it starts when the base class
     * triggers lazy init.
     */
    override fun lazyInit() {
        super.lazyInit()
        requestBandSetting()
    }

    override fun onClick(v: View?) {
        // Only the back button is wired to this listener.
        if (v?.id == R.id.mNavBack) {
            pop()
        }
    }


    /**
     * A row whose isLogin is "1" is sent as unbind, and any other row as bind. login_type is the
     * row's name in lowercase, so a row named Google sends google. On success the list is fetched
     * again so the icons show the new link state. Failures and cancellations only show a toast.
     */
    private fun  accountThird(item: AccountBandSettingList, authData: AuthData) {
        "/accountThird".post()
            .addParam("type",if (item.isLogin == "1") "unbind" else "bind")
            .addParam("login_type",item.name.lowercase())
            .addParam("openid_login_type",authData.mOpenID)
            .addParam("nickname",authData.mNickName)
            .asyncJsonString(_mActivity, true) {
                successRaw {
                    this@AccountBandSettingFragment.requestBandSetting()
                }
                failure {
                    ToastView.toastInfo(_mActivity, it.msg)
                }
                cancel {
                    ToastView.toastInfo(
                        _mActivity,
                        _mActivity.getString(R.string.let_ting_str_not_network)
                    )
                }
            }
    }


    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        view.findViewById<View>(R.id.mNavBack)?.setOnClickListener(this)
        funList = view.findViewById<XGridLayout>(R.id.funList)
        questionList = view.findViewById<XGridLayout>(R.id.questionList)
        mLoading = view.findViewById<StateLayout>(R.id.mLoading)
        funListAdapter =
            object :
                CommAdapter<AccountBandSettingList>(_mActivity, R.layout.let_ting_account_band_setting_fun_list) {
                override fun convert(
                    holder: XQuickViewHolder?,
                    item: AccountBandSettingList?,
                    position: Int
                ) {
                    // The icon is logIn for linked rows and noLogin otherwise, or an empty string
                    // when item is null. The divider is hidden on the last row: with 4 rows,
                    // positions 0 to 2 show it and position 3 does not.
                    holder?.setText(R.id.mTxt, item?.name)
                        ?.setImgNet(
                            R.id.mImg,
                            if (item?.isLogin == "1") item.logIn else item?.noLogin ?: ""
                        )
                        ?.setVisible(R.id.mLine, position < list.size - 1)
                        ?.setOnClickListener {
                            // Debouncing drops repeated taps, so one press cannot start two
                            // sign-in flows.
                            if (DebouncingUtils.isValid(it)) {
                                onFunEvent(item)
                            }
                        }
                }
            }
        funList?.setAdapter(funListAdapter)
        questionListAdapter =
            object :
                CommAdapter<AccountBandSettingQuestion>(_mActivity, R.layout.let_ting_account_band_setting_question_list) {
                override fun convert(
                    holder: XQuickViewHolder?,
                    item: AccountBandSettingQuestion?,
                    position: Int
                ) {
                    holder?.setText(R.id.mTitle, item?.title)
                        ?.setText(R.id.mDesTv, item?.description)
                }
            }
        questionList?.setAdapter(questionListAdapter)
    }

}
