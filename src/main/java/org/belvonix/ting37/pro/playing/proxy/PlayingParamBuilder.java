/*
 * Collects order and role fields for a payment request, validates them and opens the payment
 * screen. Each setter stores one field and returns the builder, so calls can be chained.
 * startPaying is the entry point. If no user is logged in, it first runs a login and then calls
 * itself again with the new credentials. Otherwise it runs checkInfo, which builds a PlayingParam
 * through create(), and on success passes a fresh PlayingParam to PaymentActivity.
 */
package org.belvonix.ting37.pro.playing.proxy;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;

import org.belvonix.ting37.pro.R;
import org.belvonix.ting37.pro.bas.helper.ToastView;
import org.belvonix.ting37.pro.bas.model.AuthInfo;
import org.belvonix.ting37.pro.bas.model.deal_param.PlayingParam;
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk;
import org.belvonix.ting37.pro.playing.PaymentActivity;

public class PlayingParamBuilder {
    private String mPayId = "";
    private String mOrder = "";
    private String mPayType = "";
    private String mMoney = "";
    private String mLevel = "";
    private String mRoleName = "";
    private String mRoleId = "";
    private String mServer = "";
    private String mInfo = "";
    private String mExt = "$";
    private String mExtV2 = "";

    /**
     * The user id and token are read from AuthInfo when the builder is constructed. startPaying
     * overwrites them after a fresh login, so an old builder does not pay with stale credentials.
     */
    private String mUId = AuthInfo.getUserid();
    private String mToken = AuthInfo.getToken();
    private boolean mOnlyQueryHistory = false;

    public PlayingParamBuilder() {
    }

    /**
     * Returns an empty string when all required fields are present, or a message naming a missing
     * field. Each failing check overwrites msg, so the last one checked wins. For example, if both
     * PayId and Server are empty, the result is "what is the Server". PayType, Ext and ExtV2 are
     * never checked. Checked fields must not be null, because isEmpty is called on each of them.
     */
    private String checkInfo() {
        PlayingParam entity = create();
        String msg = "";
        // A history-only query needs no order data, so every check is skipped.
        if(entity.isOnlyQueryHistory()){
            return "";
        }
        if (entity.getPayId().isEmpty()) {
            msg = "what is the PayId";
        }
        if (entity.getOrder().isEmpty()) {
            msg = "what is the Order";
        }
        if (entity.getMoney().isEmpty()) {
            msg = "what is the Money";
        }
        if (entity.getLevel().isEmpty()) {
            msg = "what is the Level";
        }
        if (entity.getRoleName().isEmpty()) {
            msg = "what is the RoleName";
        }
        if (entity.getRoleId().isEmpty()) {
            msg = "what is the RoleId";
        }
        if (entity.getInfo().isEmpty()) {
            msg = "what is the Info";
        }
        if (entity.getServer().isEmpty()) {
            msg = "what is the Server";
        }
        LogUtils.d(msg);
        return msg;
    }

    private PlayingParam create(){
        return  new PlayingParam(mPayId,mOrder,mPayType,mMoney,mLevel
                ,mRoleName,mRoleId,mInfo,
                mExt,mExtV2,mServer,mUId,mToken,mOnlyQueryHistory);
    }

    public PlayingParamBuilder ext(String mExt) {
        this.mExt = mExt;
        return this;
    }

    public PlayingParamBuilder extV2(String mExtV2) {
        this.mExtV2 = mExtV2;
        return this;
    }

    public PlayingParamBuilder info(String mInfo) {
        this.mInfo = mInfo;
        return this;
    }

    public PlayingParamBuilder level(String mLevel) {
        this.mLevel = mLevel;
        return this;
    }

    public PlayingParamBuilder money(String mMoney) {
        this.mMoney = mMoney;
        return this;
    }

    public PlayingParamBuilder onlyQueryHistory(boolean mOnlyQueryHistory) {
        this.mOnlyQueryHistory = mOnlyQueryHistory;
        return this;
    }

    public PlayingParamBuilder order(String mOrder) {
        this.mOrder = mOrder;
        return this;
    }

    public PlayingParamBuilder payId(String mPayId) {
        this.mPayId = mPayId;
        return this;
    }

    public PlayingParamBuilder payType(String mPayType) {
        this.mPayType = mPayType;
        return this;
    }

    public PlayingParamBuilder roleId(String mRoleId) {
        this.mRoleId = mRoleId;
        return this;
    }

    public PlayingParamBuilder roleName(String mRoleName) {
        this.mRoleName = mRoleName;
        return this;
    }

    public PlayingParamBuilder server(String mServer) {
        this.mServer = mServer;
        return this;
    }

    public String startPaying(Activity act) {
        // When logged out, the method returns at once and the payment continues asynchronously
        // from the login callback.
        if (PritaTix37PlayerSdk.userEvent().isLogOut()) {
            // 未登录：先登录，登录成功后带上新的用户继续支付；取消登录按支付失败通知
            PritaTix37PlayerSdk.userEvent().onLogin(act, res -> {
                if (res.isEmpty()) {
                    PritaTix37PlayerSdk.onPaying().payingEnd();
                    return;
                }
                // Re-entering startPaying repeats the login test, validation and launch with the
                // refreshed user id and token. The message returned by this inner call is dropped.
                uId(AuthInfo.getUserid()).token(AuthInfo.getToken()).startPaying(act);
            });
            // The caller gets an empty string here even though no payment has been opened yet.
            return "";
        }

        String msg = checkInfo();
        if (msg.length() > 0) {
            // The user sees a generic incomplete-order toast, while the caller receives the
            // specific field message.
            ToastView.toastHint(act, PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_the_oder_info_not_in_all));
            return msg;
        }

        // A new PlayingParam is built from the fields as they are at this moment, so later setter
        // calls do not affect the screen already opened.
        PaymentActivity.entry(act, create());

        return "";
    }

    public PlayingParamBuilder token(String mToken) {
        this.mToken = mToken;
        return this;
    }

    public PlayingParamBuilder uId(String mUId) {
        this.mUId = mUId;
        return this;
    }
}
