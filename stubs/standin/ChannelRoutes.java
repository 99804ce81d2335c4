/*
 * The channel SDK's game API (org.belvonix.ting37.pro, FuelHelper) on the stand-in server: every
 * answer is the envelope {code, message, data} built from the request's form fields. A token that
 * starts with "expired" is refused with code 400 (the token-expiry path). /role (role report) needs the
 * role's gid.
 */
package standin;

import java.util.Map;

public final class ChannelRoutes {
    private ChannelRoutes() {}

    public static void install() {
        StandInServer.addRoute(ChannelRoutes::answer);
    }

    static String ok(String data) {
        return "{\"code\":200,\"message\":\"ok\",\"data\":" + data + "}";
    }

    static String q(String s) {
        return "\"" + (s == null ? "" : s.replace("\\", "\\\\").replace("\"", "\\\"")) + "\"";
    }

    private static String answer(StandInServer.Request r) {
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
                        + ",\"isTourist_2\":true,\"buttonConfigLs\":[{\"id\":1,\"isOnHide\":false}]}");
            case "/token":
                if (uid == null || token == null) return "{\"code\":400,\"message\":\"请先登录\"}";
                return ok("{\"user\":" + q("user" + uid) + ",\"userid\":" + q(uid) + ",\"token\":" + q(token)
                        + ",\"isRegister\":false,\"tips\":\"\",\"version\":2,\"force\":0,\"edition\":\"1.1\""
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
                return null;
        }
    }
}
