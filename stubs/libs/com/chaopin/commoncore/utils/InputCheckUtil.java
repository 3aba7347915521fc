// Stand-in for InputCheckUtil of the maker's library com.chaopin.commoncore, written anew from the app's
// calls: checks of what the user typed.
package com.chaopin.commoncore.utils;

import java.util.regex.Pattern;

public class InputCheckUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** True for a mainland mobile number: 11 digits, starting 13 to 19. */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
