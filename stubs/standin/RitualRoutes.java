/*
 * The channel SDK's user-centre paths on the stand-in server (installed with ChannelRoutes): the gift
 * bag (/gift), vouchers (/vouchersList), account binding (/accountList, /accountThird) and mobile
 * binding (/bind, with the code /sms "sent" in ChannelRoutes.smsSent). Bindings are kept per uid in
 * `bound` (uid -> login type -> openid or phone).
 */
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static standin.ChannelRoutes.fail;
import static standin.ChannelRoutes.ok;
import static standin.ChannelRoutes.q;

public final class RitualRoutes {
    private RitualRoutes() {}

    public static final Map<String, Map<String, String>> bound = new ConcurrentHashMap<>();
    /** id, name of the login ways /accountList offers (4 = mobile) */
    private static final String[][] WAYS = {{"1", "Facebook"}, {"2", "Line"}, {"3", "Google"}, {"4", "Mobile"}, {"5", "Twitter"}};

    static String answer(String path, Map<String, String> f, String host) {
        if (!java.util.List.of("/gift", "/vouchersList", "/accountList", "/accountThird", "/bind").contains(path)) return null;
        String uid = f.get("uid");
        if (uid == null || uid.isEmpty()) return fail("请先登录");
        Map<String, String> mine = bound.computeIfAbsent(uid, k -> new ConcurrentHashMap<>());
        switch (path) {
            case "/gift":
                return ok("{\"gift\":[{\"icon\":" + q(host + "/img/gift1.png") + ",\"id\":\"g1\",\"name\":\"新手礼包\",\"info\":"
                        + q("NEW-" + f.get("gameid") + "-" + uid) + "},{\"icon\":" + q(host + "/img/gift2.png")
                        + ",\"id\":\"g2\",\"name\":\"绑定礼包\",\"info\":" + q(mine.isEmpty() ? "绑定任一账号后领取" : "BIND-" + uid)
                        + "}],\"user\":{\"yztime\":\"2099-12-31\",\"vip\":" + mine.size() + ",\"yz\":2}}");
            case "/vouchersList":
                // 支付页的代金券（带 payType）由 PayRoutes 回答
                if (f.containsKey("payType")) return null;
                return ok("{\"list\":[{\"vname\":\"满6减1\",\"vouchersid\":" + q("v1-" + uid) + ",\"vmoney\":\"1\"},"
                        + "{\"vname\":\"满30减5\",\"vouchersid\":" + q("v2-" + uid) + ",\"vmoney\":\"5\"}]}");
            case "/accountList": {
                StringBuilder b = new StringBuilder("{\"list\":[");
                for (String[] w : WAYS) {
                    String key = w[1].toLowerCase();
                    b.append(w[0].equals("1") ? "" : ",").append("{\"id\":").append(q(w[0])).append(",\"name\":").append(q(w[1]))
                            .append(",\"isLogin\":").append(q(mine.containsKey(key) ? "1" : "0"))
                            .append(",\"logIn\":").append(q(host + "/img/" + key + "_on.png"))
                            .append(",\"noLogin\":").append(q(host + "/img/" + key + "_off.png")).append('}');
                }
                return ok(b.append("],\"questionList\":[{\"title\":\"绑定有什么用？\",\"description\":\"绑定后可用该方式登录账号 ")
                        .append(uid).append("\"}]}").toString());
            }
            case "/accountThird": {
                String type = f.getOrDefault("login_type", ""), openid = f.getOrDefault("openid_login_type", "");
                if (type.isEmpty() || openid.isEmpty()) return fail("授权信息为空");
                if ("bind".equals(f.get("type"))) {
                    for (Map.Entry<String, Map<String, String>> e : bound.entrySet())
                        if (!e.getKey().equals(uid) && openid.equals(e.getValue().get(type))) return fail("该账号已绑定其他用户");
                    mine.put(type, openid);
                } else if (!openid.equals(mine.get(type))) {
                    return fail("未绑定该账号");
                } else {
                    mine.remove(type);
                }
                return ok("{}");
            }
            case "/bind": {
                String phone = f.getOrDefault("user", "");
                // /bind carries no area: the code sent to this phone for any area counts
                boolean sent = ChannelRoutes.smsSent.entrySet().stream()
                        .anyMatch(e -> e.getKey().startsWith(phone + "|") && e.getValue().equals(f.get("code")));
                if (phone.isEmpty() || !sent) return fail("验证码错误");
                mine.put("mobile", phone);
                return ok("{}");
            }
            default:
                return null;
        }
    }
}
