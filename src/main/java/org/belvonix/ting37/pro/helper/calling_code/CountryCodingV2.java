/*
 * An immutable value for one selectable country: calling code, region code and names.
 * JCountryUtils fills langEn with the English name and nameLocal with the name in the default
 * language, and leaves pinyin and letter empty and flag null.
 */
package org.belvonix.ting37.pro.helper.calling_code;

/** 国家/地区与电话区号 */
public class CountryCodingV2 {
    /** 电话区号，如 +86 */
    public final String onCode;
    /** 地区代码，如 CN */
    public final String code;
    public final String langEn;
    public final String nameLocal;
    public final String pinyin;
    public final String letter;
    public final String flag;

    public CountryCodingV2(String onCode, String code, String langEn, String nameLocal, String pinyin, String letter, String flag) {
        this.onCode = onCode;
        this.code = code;
        this.langEn = langEn;
        this.nameLocal = nameLocal;
        this.pinyin = pinyin;
        this.letter = letter;
        this.flag = flag;
    }

    public String getOnCode() {
        return onCode;
    }

    public String getCode() {
        return code;
    }
}
