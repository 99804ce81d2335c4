/*
 * Stand-in for the vendor sign-in services (Google Sign-In, Facebook Login, Twitter/X, LINE Login,
 * TikTok Login Kit; not served): the person signs in at once as this device's account. Answers the
 * provider's open id and display name, or for TikTok an authorization code (exchanged through the
 * TikTok open API, which the stand-in server answers).
 */
package standin;

import android.content.Context;
import android.provider.Settings;

public final class ThirdSignIn {
    private ThirdSignIn() {}

    private static String device(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || id.isEmpty() ? "device" : id;
    }

    /** {openId, displayName} of the signed-in account. */
    public static String[] signIn(Context context, String provider) {
        String id = device(context);
        return new String[]{provider + "-" + id, provider + " user " + id};
    }

    /** TikTok Login Kit: the authorization code of the signed-in account. */
    public static String authCode(Context context) {
        return "code-" + device(context);
    }

    /** Signing out of the vendor service: nothing is kept here. */
    public static void signOut(String provider) {}
}
