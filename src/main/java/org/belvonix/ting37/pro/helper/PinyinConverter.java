/*
 * Normalizes a name by stripping non-letters. A result with no CJK characters is kept, an all-CJK
 * result becomes pinyin, and anything else returns the input unchanged.
 */
package org.belvonix.ting37.pro.helper;

import net.sourceforge.pinyin4j.PinyinHelper;

public class PinyinConverter {

    private static boolean checkIfChineseOnly(String c) {
        return c.matches("^[\u4e00-\u9fa5]+$");
    }

    public static boolean checkIfEnglishOnly(String c) {
        // True when no character in U+4E00 to U+9FA5 appears, so digits or other scripts also
        // count.
        return !c.matches(".*[\\u4e00-\\u9fa5]+.*");
    }

    private static String converterPinyin(String c) {
        StringBuilder builder = new StringBuilder();
        for (char chinese : c.toCharArray()) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(chinese);
            if (pinyin != null && pinyin.length > 0) {
                // Only the first reading from pinyin4j is used, and characters with no reading are
                // dropped.
                builder.append(pinyin[0]);
            }
        }

        return builder.toString();
    }

    public static String onConverter(String name) {
        if (name == null || name.isEmpty()) return "";

        // For example, "张 三!" strips to "张三" and is converted, "Tom_1" becomes "Tom", and "Tom张"
        // is mixed and returned as given.
        String c = onDeleteEx(name);
        if (c.isEmpty()) {
            // Input with no letters, such as "123", is returned as given rather than as an empty
            // string.
            return name;
        }

        if (checkIfEnglishOnly(c)) {
            return c;
        }

        if (checkIfChineseOnly(c)) {
            try {
                return converterPinyin(c);
            } catch (Exception e) {
                e.printStackTrace();
                return name;
            }
        }

        return name;
    }

    private static String onDeleteEx(String c) {
        StringBuilder builder = new StringBuilder();
        for (char chinese : c.toCharArray()) {
            if (Character.isLetter(chinese) || checkIfChineseOnly(String.valueOf(chinese))) {
                builder.append(chinese);
            }
        }

        return builder.toString();
    }

}
