// Stand-in for DateUtils of the maker's library com.chaopin.commoncore, written anew from the app's
// calls: times as "yyyy-MM-dd HH:mm:ss" and as epoch milliseconds.
package com.chaopin.commoncore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Reads "yyyy-MM-dd HH:mm:ss"; null when s is not such a time. */
    public static Date YmdHmsToDate(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    public static long dateToLong(Date d) {
        return d.getTime();
    }

    public static long getTime(Date d) {
        return d.getTime();
    }
}
