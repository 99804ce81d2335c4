/*
 * Stand-in for ThinkingData's analytics SDK (cn.thinkingdata.analytics, not served): only the
 * members the SDK calls. Nothing is sent anywhere; every call is recorded in `calls` as
 * "<method> <appId> <arguments>" so a run can read what ThinkingData was given.
 */
package cn.thinkingdata.analytics;

import android.content.Context;

import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ThinkingAnalyticsSDK {
    public enum AutoTrackEventType { APP_INSTALL, APP_START, APP_END }

    public static final List<String> calls = new CopyOnWriteArrayList<>();
    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();

    private final String appId;
    private final Map<String, Object> superProperties = new HashMap<>();
    private final String distinctId = UUID.randomUUID().toString();

    private ThinkingAnalyticsSDK(String appId) {
        this.appId = appId;
    }

    private static void record(String method, String appId, Object... args) {
        StringBuilder sb = new StringBuilder(method).append(' ').append(appId);
        for (Object a : args) sb.append(' ').append(a);
        calls.add(sb.toString());
    }

    public static void enableTrackLog(boolean enable) {
        record("enableTrackLog", "", enable);
    }

    public static void calibrateTimeWithNtp(String... ntpServers) {
        record("calibrateTimeWithNtp", "", String.join(",", ntpServers));
    }

    /** One instance per appId, as the SDK keeps them. */
    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        ThinkingAnalyticsSDK sdk = instances.get(appId);
        if (sdk == null) {
            sdk = new ThinkingAnalyticsSDK(appId);
            instances.put(appId, sdk);
            record("sharedInstance", appId, serverUrl);
        }
        return sdk;
    }

    public void login(String accountId) { record("login", appId, accountId); }

    public void logout() { record("logout", appId); }

    public String getDistinctId() { return distinctId; }

    public void clearSuperProperties() {
        superProperties.clear();
        record("clearSuperProperties", appId);
    }

    public void setSuperProperties(JSONObject properties) {
        try {
            for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String k = it.next();
                superProperties.put(k, properties.get(k));
            }
        } catch (Exception ignored) {
        }
        record("setSuperProperties", appId, properties);
    }

    public JSONObject getSuperProperties() { return new JSONObject(superProperties); }

    public void enableAutoTrack(List<AutoTrackEventType> types) { record("enableAutoTrack", appId, types); }

    /**
     * Super properties are kept but never added to tracked events here, unlike ThinkingData, which
     * attaches them to every event it sends.
     */
    public void track(String eventName, JSONObject properties) { record("track", appId, eventName, properties); }

    public void track(String eventName, JSONObject properties, Date time, TimeZone timeZone) {
        record("track", appId, eventName, properties, time.getTime(), timeZone.getID());
    }

    public void timeEvent(String eventName) { record("timeEvent", appId, eventName); }

    public void user_set(JSONObject properties) { record("user_set", appId, properties); }

    public void user_setOnce(JSONObject properties) { record("user_setOnce", appId, properties); }
}
