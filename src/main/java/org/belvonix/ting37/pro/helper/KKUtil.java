/*
 * Static helpers for phone number checks, the current country code, a per-device identifier and a
 * cached crash text. getUUID caches its result in AuthInfo. It derives the value from device ids,
 * or from a random UUID kept in preferences per game id when no device id is usable.
 */
package org.belvonix.ting37.pro.helper;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import org.belvonix.ting37.pro.bas.helper.ACache;
import org.belvonix.ting37.pro.bas.helper.MD5Aid;
import org.belvonix.ting37.pro.bas.helper.PreferenceAid;
import org.belvonix.ting37.pro.bas.model.AuthInfo;
import org.belvonix.ting37.pro.helper.calling_code.CountryCodingV2;
import org.belvonix.ting37.pro.helper.calling_code.JCountryUtils;
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk;

public class KKUtil {
    public static final String CHAR_TYPE = "utf-8";
    /**
     * Matches exactly 11 digits that start with 1 and a second digit from 3 to 9. For example,
     * 13812345678 matches but 12812345678 does not.
     */
    public static final String CHECK_MOBILE = "^((13[0-9])|(15[0-9])|(18[0-9])|(14[0-9])|(17[0-9])|(16[0-9])|(19[0-9]))\\d{8}$";
    public static final String NORMAL_ANDROID_ID = "9774d56d682e549c";
    public static final String UUID_FILE_NAME = "gameUUID.txt";
    public static final String CrashSave = "WuYiUtil_CrashSave";

    public static boolean checkMobile(String mobile) {
        Pattern pattern = Pattern.compile(CHECK_MOBILE);
        return pattern.matcher(mobile).matches();
    }

    public static CountryCodingV2 createCurrentCountryCode() {
        Locale locale = PritaTix37PlayerSdk.locale();

        String code = JCountryUtils.getCountryCodeByLanguage(locale);

        String names = locale.getDisplayCountry();

        String lang = locale.getDisplayCountry(Locale.US);

        // Passes the language-based code, the ISO country, the country name in US English, the
        // name in the default locale, two empty strings and null.
        return new CountryCodingV2(code, locale.getCountry(), lang, names, "", "", null);
    }

    private static String generateUUID() {

        // The key includes the game id, so each game keeps its own generated identifier.
        String fn = UUID_FILE_NAME + "-" + PritaTix37PlayerSdk.getConfigurator().getGameId();

        String cache = PreferenceAid.getInstance().getCustomAppProfile(fn);

        if (!TextUtils.isEmpty(cache)) {
            return cache;
        }

        // 不满足条件情况下 直接写入PreferenceAid

        String text = UUID.randomUUID().toString();

        // The MD5 of a random UUID is stored once, then returned from preferences on every later
        // call.
        String uuid = MD5Aid.toMd5(text);

        PreferenceAid.getInstance().addCustomAppProfile(fn, uuid);

        return uuid;
    }

    /**
     * Reads back the text that saveClash stored under the same CrashSave key.
     */
    public static String getClashInfo() {
        return ACache.get().getAsString(CrashSave);
    }

    public static String getUUID(Context context) {
        if (TextUtils.isEmpty(AuthInfo.getUuid())) {
            String serial = Build.SERIAL;

            String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            StringBuilder builder = new StringBuilder();

            // The constant android id and a serial of "unknown" are skipped. When both ids remain,
            // the hash covers the android id followed by the serial.
            if (!TextUtils.isEmpty(android_id) && !NORMAL_ANDROID_ID.equals(android_id)) {
                builder.append(android_id);
            }

            if (!TextUtils.isEmpty(serial) && !"unknown".equals(serial)) {
                builder.append(serial);
            }

            String uuid;

            // The preference-stored random identifier is used only when neither device id is
            // usable.
            if (TextUtils.isEmpty(builder.toString())) {
                uuid = generateUUID();
            } else {
                uuid = MD5Aid.toMd5(builder.toString());
            }

            // Caching the value in AuthInfo lets later calls skip the device lookup.
            AuthInfo.setUuid(uuid);
            return uuid;
        } else {
            return AuthInfo.getUuid();
        }
    }

    public static void saveClash(String content) {
        ACache.get().put(CrashSave, content);
    }
}
