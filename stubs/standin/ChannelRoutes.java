/*
 * The channel SDK's game API (org.belvonix.ting37.pro, FuelHelper) on the stand-in server: every
 * answer is the envelope {code, message, data} built from the request's form fields. A token that
 * starts with "expired" is refused with code 400 (the token-expiry path). /role (role report) needs the
 * role's gid. The login screens' paths
 * keep their accounts here (users); SMS codes "sent" to a phone sit in smsSent (the phone's inbox),
 * keyed by phone and area. TikTok's open API (token, user info) is answered here too. A login's
 * info ("<userid>:<token>") is what the hub login takes.
 */
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChannelRoutes {
    private ChannelRoutes() {}

    /** account -> {userid, password} */
    public static final Map<String, String[]> users = new ConcurrentHashMap<>();
    /** phone|area -> the SMS code sent */
    public static final Map<String, String> smsSent = new ConcurrentHashMap<>();
    /** The refreshed user's app version and force flag on /token (the update prompt's data): no newer one at the start. */
    public static volatile int tokenVersion = 1, tokenForce = 0;
    private static final AtomicInteger nextId = new AtomicInteger(10000);

    static String fail(String message) {
        return "{\"code\":201,\"message\":" + q(message) + "}";
    }

    /** The account's AuthUser; made first when missing (isRegister then true). */
    static String login(String account, String pass, String shown) {
        boolean made = !users.containsKey(account);
        String[] u = users.computeIfAbsent(account, k -> new String[]{String.valueOf(nextId.incrementAndGet()), pass});
        String token = "tk" + u[0] + "-" + System.nanoTime();
        return ok("{\"user\":" + q(shown) + ",\"userid\":" + q(u[0]) + ",\"token\":" + q(token) + ",\"info\":" + q(u[0] + ":" + token)
                + ",\"isRegister\":" + made + ",\"tips\":\"\",\"version\":1,\"force\":0,\"edition\":\"1.0\"}");
    }

    static boolean codeOk(Map<String, String> f) {
        String sent = smsSent.get(f.get("user") + "|" + f.get("sms_area"));
        return sent != null && sent.equals(f.get("code"));
    }

    private static String tiktok(StandInServer.Request r) {
        Map<String, String> f = r.form();
        switch (r.path) {
            // Only code is read here, while TikTok's token endpoint also requires client_key,
            // client_secret, grant_type and redirect_uri and returns a refresh_token, which this
            // answer lacks.
            case "/v2/oauth/token/":
                String code = f.getOrDefault("code", "");
                if (code.isEmpty()) return "{\"error\":\"invalid_request\"}";
                return "{\"access_token\":" + q("act." + code) + ",\"open_id\":" + q("tt-" + code) + ",\"expires_in\":86400}";
            // This always answers open_id and display_name and ignores any fields query, while
            // TikTok requires a fields parameter and returns only the fields named in it.
            case "/v2/user/info/":
                String auth = r.headers.getOrDefault("Authorization", "");
                if (!auth.startsWith("Bearer act.")) return "{\"error\":{\"code\":\"access_token_invalid\"}}";
                String id = "tt-" + auth.substring("Bearer act.".length());
                return "{\"data\":{\"user\":{\"open_id\":" + q(id) + ",\"display_name\":" + q("TikTok " + id) + "}},\"error\":{\"code\":\"ok\"}}";
            case "/v2/oauth/revoke/":
                return "{}";
            default:
                return null;
        }
    }

    /** Attachment upload (multipart "file"): the stored file's URL, named by game, size and file name. */
    private static String upload(StandInServer.Request r) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]+)\"").matcher(r.body);
        String game = new StandInServer.Request("GET", r.path, r.query, "").form().get("gameid");
        if (!m.find() || game == null) return fail("没有文件");
        String host = "http://" + r.headers.getOrDefault("Host", "127.0.0.1:" + StandInServer.PORT);
        return ok("{\"url\":" + q(host + "/upload/" + game + "/" + r.body.length() + "/" + m.group(1)) + "}");
    }

    public static void install() {
        StandInServer.addRoute(ChannelRoutes::answer);
        PayRoutes.install();
        ChatRoutes.install();
    }

    static String ok(String data) {
        return "{\"code\":200,\"message\":\"ok\",\"data\":" + data + "}";
    }

    static String q(String s) {
        return "\"" + (s == null ? "" : s.replace("\\", "\\\\").replace("\"", "\\\"")) + "\"";
    }

    private static String answer(StandInServer.Request r) {
        if (r.path.startsWith("/v2/")) return tiktok(r);
        if (r.path.equals("/imagesUpload")) return upload(r);
        Map<String, String> f = r.form();
        if (!f.containsKey("gameid")) return null;
        String host = "http://" + r.headers.getOrDefault("Host", "127.0.0.1:" + StandInServer.PORT);
        String game = f.get("gameid"), uid = f.get("uid"), token = f.get("token");
        if (token != null && token.startsWith("expired"))
            return "{\"code\":400,\"message\":\"登录已过期，请重新登录\"}";
        switch (r.path) {
            case "/api":
                return ok("{\"url\":" + q(host) + ",\"protocol\":" + q("游戏 " + game + " 用户协议\\n请阅读") + "}");
            case "/config":
                return ok("{\"googlePayNews\":0,\"gameBackground\":" + q(host + "/bg/" + game + ".png")
                        + ",\"sdkBackGround\":" + q(host + "/bg/sdk_" + game + ".png")
                        + ",\"isTourist_2\":true,\"buttonConfigLs\":[{\"id\":1},{\"id\":2},{\"id\":3},{\"id\":4}]}");
            case "/login": {
                String[] u = users.get(f.getOrDefault("user", ""));
                if (u == null || !u[1].equals(f.get("pass"))) return fail("账号或密码错误");
                return login(f.get("user"), u[1], f.get("user"));
            }
            case "/register":
                if (users.containsKey(f.getOrDefault("user", ""))) return fail("账号已存在");
                if (!f.getOrDefault("pass", "").equals(f.get("verify"))) return fail("两次输入的密码不一致");
                return login(f.get("user"), f.get("pass"), f.get("user"));
            case "/tourist": {
                String guest = "guest" + nextId.get();
                return login(guest, "", guest);
            }
            case "/loginthird":
                return login(f.get("login_type") + ":" + f.get("openid_login_type"), "", f.getOrDefault("nickname", ""));
            case "/sms": {
                String sms = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
                smsSent.put(f.get("user") + "|" + f.get("sms_area"), sms);
                return ok("{\"time\":60}");
            }
            case "/mobile":
                if (!codeOk(f)) return fail("验证码错误");
                return login(f.get("user"), "", f.get("user"));
            case "/resets": {
                if (!codeOk(f)) return fail("验证码错误");
                String[] u = users.get(f.getOrDefault("user", ""));
                if (u == null) return fail("账号不存在");
                u[1] = f.getOrDefault("pass", "");
                return ok("{}");
            }
            case "/apiNew":
                return ok("{\"list\":[{\"images\":" + q(host + "/img/qq.png") + ",\"description\":" + q("QQ群 " + game)
                        + "},{\"images\":" + q(host + "/img/mail.png") + ",\"description\":" + q("service" + game + "@example.com")
                        + "}],\"content\":" + q("客服时间：每日 9:00-21:00（游戏 " + game + "）") + "}");
            case "/token":
                if (uid == null || token == null) return "{\"code\":400,\"message\":\"请先登录\"}";
                return ok("{\"user\":" + q("user" + uid) + ",\"userid\":" + q(uid) + ",\"token\":" + q(token) + ",\"info\":" + q(uid + ":" + token)
                        + ",\"isRegister\":false,\"tips\":\"\",\"version\":" + tokenVersion + ",\"force\":" + tokenForce + ",\"edition\":\"1.1\""
                        + ",\"download\":" + q(host + "/download/" + game + ".apk") + "}");
            case "/error":
                return ok("{\"saved\":" + (f.get("error") == null ? 0 : f.get("error").length()) + "}");
            case "/adjustEvents":
                return ok("[{\"name\":\"open\",\"token\":" + q("open_" + game) + "},{\"name\":\"login\",\"token\":"
                        + q("login_" + game) + "}]");
            case "/role":
                if (f.get("gid") == null || f.get("gid").isEmpty()) return "{\"code\":422,\"message\":\"角色id为空\"}";
                return ok("{\"gid\":" + q(f.get("gid")) + ",\"state\":" + q(f.get("state")) + "}");
            case "/menuRed":
                return ok("{\"menu\":{\"1\":" + q(uid == null ? "0" : "1") + "}}");
            default:
                return RitualRoutes.answer(r.path, f, host);
        }
    }
}
