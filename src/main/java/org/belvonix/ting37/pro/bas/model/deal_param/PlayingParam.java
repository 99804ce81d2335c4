/*
 * Serializable holder for one payment's fields. The constructor sets every field, and none changes
 * afterwards. toMap turns the string fields into request parameters.
 */
package org.belvonix.ting37.pro.bas.model.deal_param;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** 一次支付的参数（下单 /pay 与支付页面用） */
public class PlayingParam implements Serializable {
    private final String payId, order, payType, money, level, roleName, roleId, info, ext, extV2, server, uid, token;
    /**
     * Never goes into toMap; it is read only through isOnlyQueryHistory.
     */
    private final boolean onlyQueryHistory;

    public PlayingParam(String payId, String order, String payType, String money, String level, String roleName,
                        String roleId, String info, String ext, String extV2, String server, String uid, String token,
                        boolean onlyQueryHistory) {
        this.payId = payId; this.order = order; this.payType = payType; this.money = money; this.level = level;
        this.roleName = roleName; this.roleId = roleId; this.info = info; this.ext = ext; this.extV2 = extV2;
        this.server = server; this.uid = uid; this.token = token; this.onlyQueryHistory = onlyQueryHistory;
    }

    public String getPayId() { return payId; }
    public String getOrder() { return order; }
    public String getPayType() { return payType; }
    public String getMoney() { return money; }
    public String getLevel() { return level; }
    public String getRoleName() { return roleName; }
    public String getRoleId() { return roleId; }
    public String getInfo() { return info; }
    public String getExt() { return ext; }
    public String getExtV2() { return extV2; }
    public String getServer() { return server; }
    public String getUid() { return uid; }
    public String getToken() { return token; }
    public boolean isOnlyQueryHistory() { return onlyQueryHistory; }

    /** 下单参数（空值不传） */
    public Map<String, String> toMap() {
        Map<String, String> m = new LinkedHashMap<>();
        // The LinkedHashMap keeps this order, so the map iterates from payId to token.
        String[][] kv = {{"payId", payId}, {"order", order}, {"payType", payType}, {"money", money}, {"level", level},
                {"roleName", roleName}, {"roleId", roleId}, {"info", info}, {"ext", ext}, {"extV2", extV2},
                {"server", server}, {"uid", uid}, {"token", token}};
        // Skips null or empty values, e.g. money "" and ext null leave both keys out, while money
        // "0" is kept.
        for (String[] p : kv) if (p[1] != null && !p[1].isEmpty()) m.put(p[0], p[1]);
        return m;
    }
}
