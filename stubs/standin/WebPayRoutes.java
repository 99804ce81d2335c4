/*
 * Stand-in for the SDK hub's H5 pay API (pay.web), on the stand-in server; answers built from the
 * request ({"code","msg","data"}, code 200 on success; signed POSTs only, else code 400).
 * - POST /sdk/hub/api/{game}/{channel}/dd/init: order number from cpOrderNo and the pay ways; an
 *   amount over 500 answers code 1105 (age limit) with the amount as monthAmount.
 * - POST .../dd/zf: the pay page address on this server for the order and the chosen way.
 * - GET /dd/page/{orderNo}: the HTML pay page, a link to the WeChat H5 step that carries the
 *   redirect_url (back to /dd/back/{orderNo}) and leads to the weixin://wap/pay hand-off.
 * - GET .../dd/query/{orderNo}: state 1 (paid) once the order went through /dd/zf, else 0.
 */
package standin;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebPayRoutes {
    private static final Pattern DD = Pattern.compile("/sdk/hub/api/[^/]+/[^/]+/dd/(init|zf|query/(.+))");
    private static final Set<String> paid = ConcurrentHashMap.newKeySet();
    private static boolean installed;

    private WebPayRoutes() {
    }

    public static synchronized void install() {
        if (installed) return;
        installed = true;
        StandInServer.addRoute(WebPayRoutes::dd);
        StandInServer.addRoute(WebPayRoutes::page);
    }

    private static String dd(StandInServer.Request r) {
        Matcher m = DD.matcher(r.path);
        if (!m.matches()) return null;
        String base = "http://127.0.0.1:" + StandInServer.PORT;
        if (m.group(2) != null) {
            return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderNo\":\"" + m.group(2) + "\",\"state\":"
                    + (paid.contains(m.group(2)) ? 1 : 0) + "}}";
        }
        Map<String, String> p = r.json();
        if (!p.containsKey("sign") || !p.containsKey("timestamp")) return "{\"code\":400,\"msg\":\"sign required\"}";
        if (m.group(1).equals("init")) {
            String amount = p.getOrDefault("amount", "0");
            if (Double.parseDouble(amount) > 500) {
                return "{\"code\":1105,\"msg\":\"8-16周岁单次充值不得超过50元\",\"data\":{\"monthAmount\":\"" + amount + "\"}}";
            }
            return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderNo\":\"W" + p.get("cpOrderNo") + "\",\"zfList\":["
                    + "{\"alias\":\"wx\",\"configId\":1,\"icon\":\"\",\"name\":\"微信支付\",\"type\":1},"
                    + "{\"alias\":\"ali\",\"configId\":2,\"icon\":\"\",\"name\":\"支付宝\",\"type\":2}]}}";
        }
        String orderNo = p.get("orderNo"), configId = p.get("configId");
        paid.add(orderNo);
        return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"amount\":1.0,\"configId\":" + configId + ",\"orderNo\":\"" + orderNo
                + "\",\"attach\":\"" + base + "/dd/page/" + orderNo + "?configId=" + configId + "\"}}";
    }

    private static String page(StandInServer.Request r) {
        if (!r.path.startsWith("/dd/page/")) return null;
        String orderNo = r.path.substring("/dd/page/".length());
        String back = "http://127.0.0.1:" + StandInServer.PORT + "/dd/back/" + orderNo;
        return "<html><body><a href=\"/dd/wx/" + orderNo + "?redirect_url=" + java.net.URLEncoder.encode(back, java.nio.charset.StandardCharsets.UTF_8)
                + "\">微信支付</a></body></html>";
    }
}
