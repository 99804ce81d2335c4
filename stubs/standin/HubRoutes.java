/*
 * Stand-in for the SDK's hub API (config) and its log API, on the stand-in server: answers built
 * from the request ({"code","msg","data"}, code 200 on success).
 * - GET/POST /sdk/hub/api/{game}/{channel}/config: protocol links under this server, function
 *   switches and the game's dynamic config; a POST must carry timestamp and sign, else code 400.
 * - POST /sdk/hub/api/{game}/{channel}/notice | update | logout (signed): a repair notice when the
 *   requesting Game-version is one listed in repairVersions (none at the start), an update to a download
 *   address on this server when it is older than latestVersion, the token's logout.
 * - POST /sdk/hub/api/{game}/{channel}/login (signed): the channel login's info ("<channel uid>:<channel token>")
 *   exchanged for the hub's account (uid, token, register flags; the first login of a channel uid registers it).
 * - POST /sdk/log/api/report, /sdk/log/api/act/report, /sdk/log/api/client/collection: the
 *   received record is counted and its size answered.
 */
package standin;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HubRoutes {
    private static final Pattern CONFIG = Pattern.compile("/sdk/hub/api/([^/]+)/([^/]+)/config");
    private static final Pattern PAGES = Pattern.compile("/sdk/hub/api/([^/]+)/([^/]+)/(notice|update|logout)");
    private static final Pattern LOGIN = Pattern.compile("/sdk/hub/api/([^/]+)/([^/]+)/login");
    private static final AtomicInteger logs = new AtomicInteger();
    /** channel uid -> hub uid */
    public static final Map<String, Long> accounts = new java.util.concurrent.ConcurrentHashMap<>();
    /** The newest app version the hub holds: the manifest's versionName at the start. */
    public static volatile String latestVersion = "1.0.0";
    /** App versions whose resources get the repair notice. */
    public static final java.util.Set<String> repairVersions = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private static boolean installed;

    private HubRoutes() {
    }

    public static synchronized void install() {
        if (installed) return;
        installed = true;
        StandInServer.addRoute(HubRoutes::config);
        StandInServer.addRoute(HubRoutes::log);
        StandInServer.addRoute(HubRoutes::pages);
        StandInServer.addRoute(HubRoutes::login);
    }

    private static String config(StandInServer.Request r) {
        Matcher m = CONFIG.matcher(r.path);
        if (!m.matches()) return null;
        String game = m.group(1), channel = m.group(2);
        if ("POST".equals(r.method)) {
            Map<String, String> p = r.json();
            if (!p.containsKey("sign") || !p.containsKey("timestamp")) return "{\"code\":400,\"msg\":\"sign required\"}";
        }
        String base = "http://127.0.0.1:" + StandInServer.PORT + "/agreement/" + game + "/";
        String lang = r.headers.getOrDefault("Sdk-language", "");
        return "{\"code\":200,\"msg\":\"ok\",\"data\":{"
                + "\"protocol\":{\"userProtocolUrl\":\"" + base + "user\",\"privacyPolicyUrl\":\"" + base + "privacy\","
                + "\"antiAddictionProtocolUrl\":\"" + base + "anti\",\"delAccountPolicyUrl\":\"" + base + "delete\"},"
                + "\"functionSetting\":{\"closeAccountSwitch\":true,\"defaultLoginMethod\":\"account\",\"qqGroupUrl\":\"\","
                + "\"status\":\"1\",\"selfZf\":false,\"oneKeyLoginSwitch\":false},"
                + "\"dynamicConfig\":{\"game\":\"" + game + "\",\"channel\":\"" + channel + "\",\"language\":\"" + lang + "\"}}}";
    }

    private static String pages(StandInServer.Request r) {
        Matcher m = PAGES.matcher(r.path);
        if (!m.matches()) return null;
        if (!r.json().containsKey("sign")) return "{\"code\":400,\"msg\":\"sign required\"}";
        String game = m.group(1), version = r.headers.getOrDefault("Game-version", "");
        switch (m.group(3)) {
            case "notice":
                if (!repairVersions.contains(version)) return "{\"code\":200,\"msg\":\"ok\",\"data\":{}}";
                return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"content\":\"" + game + " " + version + " 资源修复\\n请点击修复\","
                        + "\"gameVersion\":[\"" + version + "\"],\"pathList\":[\"assets/" + game + "\"],\"ignoreStatus\":\"1\"}}";
            case "update":
                return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"info\":\"当前版本 " + version + "\\n最新版本 " + latestVersion + "\",\"updateState\":"
                        + (older(version, latestVersion) ? 1 : 0) + ","
                        + "\"url\":\"http://127.0.0.1:" + StandInServer.PORT + "/download/" + game + ".apk\"}}";
            default:
                String token = r.headers.getOrDefault("Token", "");
                return token.isEmpty() ? "{\"code\":401,\"msg\":\"no token\"}" : "{\"code\":200,\"msg\":\"ok\",\"data\":{}}";
        }
    }

    /** Dotted versions compared part by part as numbers; a missing part counts as 0. */
    private static boolean older(String version, String latest) {
        String[] a = version.split("\\."), b = latest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0, y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    private static String login(StandInServer.Request r) {
        if (!LOGIN.matcher(r.path).matches()) return null;
        Map<String, String> p = r.json();
        if (!p.containsKey("sign") || !p.containsKey("timestamp")) return "{\"code\":400,\"msg\":\"sign required\"}";
        String[] info = p.getOrDefault("params", "").split(":", 2);
        if (info.length < 2 || info[0].isEmpty() || info[1].isEmpty()) return "{\"code\":401,\"msg\":\"渠道登录信息无效\"}";
        boolean first = !accounts.containsKey(info[0]);
        long uid = accounts.computeIfAbsent(info[0], k -> 800000L + accounts.size());
        String now = String.valueOf(System.currentTimeMillis());
        return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"uid\":" + uid + ",\"token\":\"hub-" + uid + "-" + System.nanoTime() + "\","
                + "\"hubFirst\":" + first + ",\"gameRegister\":" + first + ",\"subGameRegister\":" + first + ","
                + "\"registerSubGameId\":\"" + r.headers.getOrDefault("Sub-game-id", "") + "\",\"gameRegisterTime\":\"" + now + "\","
                + "\"subGameRegisterTime\":\"" + now + "\",\"channelUId\":\"" + info[0] + "\"}}";
    }

    private static String log(StandInServer.Request r) {
        if (!r.path.startsWith("/sdk/log/api/")) return null;
        int n = logs.incrementAndGet();
        return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"received\":" + n + ",\"bytes\":" + r.body.length() + "}}";
    }
}
