/*
 * A fixed table from region code to calling code digits, read in insertion order so lists keep the
 * array's order.
 */
package org.belvonix.ting37.pro.helper.calling_code;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** 地区到电话区号 */
public final class JCountryUtils {
    private static final Map<String, String> CODES = new LinkedHashMap<>();

    static {
        // A flat array of alternating region and calling codes. The loop steps by two, so the
        // length must stay even. US and CA both map to 1.
        String[] pairs = {"CN", "86", "HK", "852", "MO", "853", "TW", "886", "US", "1", "CA", "1", "JP", "81",
                "KR", "82", "SG", "65", "MY", "60", "TH", "66", "VN", "84", "ID", "62", "PH", "63", "GB", "44",
                "AU", "61", "DE", "49", "FR", "33", "RU", "7", "IN", "91"};
        for (int i = 0; i < pairs.length; i += 2) CODES.put(pairs[i], pairs[i + 1]);
    }

    /** 可选的国家/地区与区号（名称用当前语言） */
    public static List<CountryCodingV2> getCountryList() {
        List<CountryCodingV2> ls = new ArrayList<>();
        for (Map.Entry<String, String> e : CODES.entrySet()) {
            // A Locale built from a region alone is used only to get display names.
            Locale l = new Locale("", e.getKey());
            ls.add(new CountryCodingV2("+" + e.getValue(), e.getKey(), l.getDisplayCountry(Locale.US), l.getDisplayCountry(), "", "", null));
        }
        return ls;
    }

    /** 未知地区按中国大陆 */
    public static String getCountryCodeByLanguage(Locale locale) {
        // The country is upper-cased before lookup, so country jp gives +81. A locale with no
        // country, or an unlisted one, gives +86.
        String code = CODES.get(locale.getCountry().toUpperCase(Locale.ROOT));
        return "+" + (code == null ? "86" : code);
    }
}
