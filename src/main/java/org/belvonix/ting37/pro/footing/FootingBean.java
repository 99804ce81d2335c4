/*
 * Collects role details (name, server, level, gid, area) and a state code, and posts them to the
 * /role endpoint. Callers chain setters and one of createRole, logIn or upLoad, then call
 * submitting. submitting turns the Gson form of the object into a map and mirrors four fields into
 * FootingDelegate. On success it fires an analytics event chosen by state. On failure
 * roleUploadLooper schedules another submitting call after a second, so the instance and its
 * retries counter are shared across attempts.
 */
package org.belvonix.ting37.pro.footing;

import android.content.Context;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.blankj.utilcode.util.GsonUtils;
import com.example.game.network.callback.FuelError;
import com.example.game.network.callback.ResultJavaHandlerImp;
import com.example.game.network.fuel_helper.FuelHelper;
import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.belvonix.ting37.pro.annex.analytics.AnalyticsEventUtil;
import org.belvonix.ting37.pro.bas.model.AuthInfo;
import org.belvonix.ting37.pro.bas.model.AuthUser;
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk;

public class FootingBean {

    private static final String TAG = "UpLoadPartBean";

    /**
     * The state codes are the strings "1", "2" and "3". state is compared only with createRole, so
     * any other value set through setState takes the roleEvent path.
     */
    public static final String createRole = String.valueOf(1);

    public static final String login = String.valueOf(2);

    public static final String upLoad = String.valueOf(3);

    private static final int MAX_RETRIES = 3;

    @SerializedName("name")
    private String name = "";

    @SerializedName("server")
    private String server = "";

    @SerializedName("level")
    private String level = "";

    @SerializedName("gid")
    private String gid = "";

    @SerializedName("area")
    private String area = "";

    @SerializedName("state")
    private String state = "";

    // 失败重试次数（不参与上报）
    private transient int retries;

    /**
     * Runs submitting on the main thread after one second. Each failure schedules another attempt,
     * at most MAX_RETRIES in all.
     */
    private void roleUploadLooper(final Context context) {
        // retries is only ever incremented. With MAX_RETRIES at 3, the checks at 0, 1 and 2 pass
        // and the fourth failure stops. A later manual submitting call on the same instance gets
        // no retries.
        if (retries++ >= MAX_RETRIES) return;
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task ends the Timer thread after this single run, and the
                // post itself is moved to the main thread.
                timer.cancel();
                ArchTaskExecutor.getInstance().executeOnMainThread(() -> submitting(context));
            }
        }, 1000);
    }

    private String userId() {
        AuthUser user = AuthInfo.getLogInUser();
        String id = user == null ? "" : user.getUserid();
        return id == null ? "" : id;
    }

    private String userToken() {
        AuthUser user = AuthInfo.getLogInUser();
        return user == null ? "" : user.getToken();
    }

    public FootingBean createRole() {
        this.state = createRole;
        return this;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public String getGid() {
        return gid == null ? "" : gid;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public String getName() {
        return name;
    }

    public String getServer() {
        return server == null ? "" : server;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public FootingBean logIn() {
        this.state = login;
        return this;
    }

    public FootingBean setArea(String area) {
        this.area = area;
        return this;
    }

    public FootingBean setGid(String gid) {
        this.gid = gid;
        return this;
    }

    public FootingBean setLevel(String level) {
        this.level = level;
        return this;
    }

    public FootingBean setName(String name) {
        this.name = name;
        return this;
    }

    public FootingBean setServer(String server) {
        this.server = server;
        return this;
    }

    public FootingBean setState(String state) {
        this.state = state;
        return this;
    }

    public void submitting(Context context) {

        // When logged out, login is started instead: this call posts nothing and schedules no
        // retry.
        if (PritaTix37PlayerSdk.userEvent().isLogOut()) {
            PritaTix37PlayerSdk.userEvent().onLogin(context, null);
            return;
        }

        // Round-tripping through Gson yields the keys name, server, level, gid, area and state
        // from the SerializedName annotations. retries is left out because Gson skips transient
        // fields.
        Map map = GsonUtils.fromJson(GsonUtils.toJson(this), Map.class);

        // Role fields reach FootingDelegate before the request, so they are updated even when the
        // post fails.
        FootingDelegate.getInstance().roleInfoGid(gid);
        FootingDelegate.getInstance().roleInfoRoleName(name);
        FootingDelegate.getInstance().roleInfoLevel(level);
        FootingDelegate.getInstance().roleInfoServer(server);

        FuelHelper.getInstance().post("/role").addParams(map).asyncJsonString(null, true, new ResultJavaHandlerImp<String>() {

            @Override
            public void failure(FuelError error) {
                super.failure(error);
                Log.d(TAG, "onError: " + error.getMsg());
                // Each failure schedules at most one more attempt, which reuses this instance with
                // its current field values.
                roleUploadLooper(context);
            }

            @Override
            public void onResultRaw(String result) {
                super.onResultRaw(result);
                Log.d(TAG, "onResultRaw: ");
                // Role creation fires only createRoleEvent. Login and upload states go on to
                // roleEvent with the level, and its exceptions are printed rather than propagated.
                if (createRole.equals(state)) {
                    AnalyticsEventUtil.getInstance().createRoleEvent();
                    return;
                }

                try {
                    AnalyticsEventUtil.getInstance().roleEvent(getLevel());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public FootingBean upLoad() {
        this.state = upLoad;
        return this;
    }
}
