// Stand-in for StringUtils of the maker's library com.chaopin.commoncore, written anew from the app's
// calls: emptiness checks and counts written in 万 (ten thousands).
package com.chaopin.commoncore.utils;

import java.text.DecimalFormat;

public class StringUtils {

    /** True for null, "" or only whitespace. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** A count as text: below 10000 as it is (123), from 10000 in 万 with one decimal (12345 gives 1.2万). */
    public static String getWanStr(double count) {
        if (count < 10000) {
            return new DecimalFormat("0").format(count);
        }
        return new DecimalFormat("0.#").format(count / 10000) + "万";
    }
}
