/*
 * Payment on the stand-in server, answers built from the request:
 * - the channel SDK's /payments {money} (pay methods; wxpay takes vouchers), /vouchersList {payType},
 *   /pay {payType, money, ext = voucher id, order, uid, token} (mode per pay type: alipay native,
 *   wxpay web view, webpay browser, yxpay platform coins), the pages /paypage and /conversion whose
 *   only way out is "not paid" (?pay_result=0);
 * - the hub's POST /sdk/hub/api/{game}/{channel}/order/init (signed Order): a new order number and
 *   the extension the channel pays with.
 * Installed by ChannelRoutes.install(); orders keeps every order made (orderNo -> cpOrderNo).
 */
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PayRoutes {
    private static final Pattern ORDER = Pattern.compile("/sdk/hub/api/([^/]+)/([^/]+)/order/init");
    private static final AtomicInteger next = new AtomicInteger(1);
    public static final Map<String, String> orders = new ConcurrentHashMap<>();
    private static boolean installed;

    private PayRoutes() {}

    public static synchronized void install() {
        if (installed) return;
        installed = true;
        StandInServer.addRoute(PayRoutes::answer);
    }

    private static double money(String s) {
        try { return Double.parseDouble(s); } catch (RuntimeException e) { return 0; }
    }

    private static String answer(StandInServer.Request r) {
        Matcher m = ORDER.matcher(r.path);
        if (m.matches()) {
            Map<String, String> p = r.json();
            if (!p.containsKey("sign")) return "{\"code\":400,\"msg\":\"sign required\"}";
            String cpOrderNo = p.getOrDefault("cpOrderNo", ""), no = m.group(1) + "-" + next.getAndIncrement();
            orders.put(no, cpOrderNo);
            return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderNo\":\"" + no + "\",\"amount\":"
                    + (p.containsKey("amount") ? money(p.get("amount")) : 0) + ",\"attach\":{\"extension\":\"" + m.group(2) + ":" + cpOrderNo + "\"}}}";
        }
        Map<String, String> f = r.form();
        String host = "http://" + r.headers.getOrDefault("Host", "127.0.0.1:" + StandInServer.PORT);
        String page = "<html><body>%s<a id=\"back\" href=\"" + host + "/paid?pay_result=0\">未支付，返回</a></body></html>";
        switch (r.path) {
            case "/payments":
                if (money(f.get("money")) <= 0) return ChannelRoutes.fail("金额错误");
                return ChannelRoutes.ok("{\"list\":[" + item("wxpay", "微信支付", "1", host) + "," + item("alipay", "支付宝", "0", host)
                        + "," + item("webpay", "网页支付", "0", host) + "," + item("yxpay", "平台币", "0", host)
                        + "," + item("custom", "兑换", "0", host) + "," + item("gopay", "Google Play", "0", host) + "]}");
            case "/vouchersList":
                String t = f.getOrDefault("payType", "");
                return ChannelRoutes.ok("{\"list\":[{\"vname\":\"满5元减\",\"vouchersid\":\"" + t + "-5\",\"vmoney\":\"5\"},"
                        + "{\"vname\":\"满50元减\",\"vouchersid\":\"" + t + "-50\",\"vmoney\":\"50\"},"
                        + "{\"vname\":\"新人券（未生效）\",\"vouchersid\":\"" + t + "-0\",\"vmoney\":\"0\"}]}");
            case "/pay": {
                if (f.get("uid") == null || f.get("token") == null) return "{\"code\":400,\"message\":\"请先登录\"}";
                String ext = f.getOrDefault("ext", ""), type = f.getOrDefault("payType", "");
                double due = money(f.get("money")) - (ext.startsWith(type + "-") ? money(ext.substring(type.length() + 1)) : 0);
                String url = host + "/paypage?order=" + f.get("order") + "&due=" + due;
                String mode = type.equals("alipay") ? "alipay" : type.equals("wxpay") ? "webview" : type.equals("webpay") ? "browser" : type;
                if (!mode.equals("alipay") && !mode.equals("webview") && !mode.equals("browser") && !mode.equals("yxpay"))
                    return ChannelRoutes.fail("不支持的支付方式");
                return ChannelRoutes.ok("{\"mode\":\"" + mode + "\",\"url\":\"" + (mode.equals("alipay") ? "alipays://pay?order=" + f.get("order") : url)
                        + "\",\"referer\":\"" + host + "\",\"due\":" + due + "}");
            }
            case "/paypage":
                return String.format(page, "<p>订单 " + f.get("order") + " 应付 " + f.get("due") + "</p>");
            case "/conversion":
                return String.format(page, "<p>兑换 " + f.get("payId") + "（订单 " + f.get("order") + "）</p>");
            default:
                return null;
        }
    }

    private static String item(String type, String name, String vouchers, String host) {
        return "{\"payType\":\"" + type + "\",\"payName\":\"" + name + "\",\"payImg\":\"" + host + "/img/" + type
                + ".png\",\"isvouchers\":\"" + vouchers + "\"}";
    }
}
